/*
 * Shows one header image for a user and hands the album list, image URL, optional video info and
 * starting album index to AlbumClickListener when the image is tapped. All of these values come
 * from the fragment arguments. Without both a non-empty jid and a non-empty url, no image loads
 * and no listener is set.
 */
package app.mine.handlers

import app.databinding.ImageViewBinding
import base.BaseBindingFragment
import co.chatsdk.core.types.AnchorVideoInfo
import com.rendanex.video.live.chat.R
import image.ImageLoader
import kotlin.jvm.internal.Ref

class MineHeaderImageFragment : BaseBindingFragment<ImageViewBinding>() {

    override fun initView() {
        val jid = arguments?.getString("jid")
        val url = arguments?.getString("url")
        if (!jid.isNullOrEmpty() && !url.isNullOrEmpty()) {
            // Holders shared with the click listener
            val albumList = Ref.ObjectRef<ArrayList<String>?>()
            albumList.element = arguments?.getStringArrayList("albums")
            val anchorVideoInfo: AnchorVideoInfo? = arguments?.getParcelable("video")
            val albumPosition = Ref.IntRef()
            var currentPhotoPosition = arguments?.getInt("currentPhotoPosition") ?: 0
            albumPosition.element = currentPhotoPosition
            // When video info is present, the index passed on is one higher: a
            // currentPhotoPosition of 2 is passed as 3.
            if (anchorVideoInfo != null) {
                albumPosition.element = ++currentPhotoPosition
            }
            ImageLoader.load(binding?.icon, url)
            binding?.icon?.setOnClickListener(
                AlbumClickListener(this, albumList, url, albumPosition, anchorVideoInfo, jid)
            )
        }
    }

    override fun getLayoutId() = R.layout.fragment_mine_header_image

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
