/*
 * Shows a header video entry by loading videoInfo.a into the left image. A tap on the right image
 * opens VideoClickListener with the video info, the albums and the jid. Nothing is set up when the
 * jid or the video info is missing.
 */
package app.mine.handlers

import app.databinding.DualImageBinding
import base.BaseBindingFragment
import co.chatsdk.core.types.AnchorVideoInfo
import com.rendanex.video.live.chat.R
import image.ImageLoader

class MineHeaderVideoFragment : BaseBindingFragment<DualImageBinding>() {

    override fun initView() {
        val jid = arguments?.getString("jid") ?: return
        arguments?.let {
            val videoInfo = it.getParcelable<AnchorVideoInfo>("video")
            if (videoInfo != null) {
                val albums = arguments?.getStringArrayList("albums")
                ImageLoader.load(binding?.leftImage, videoInfo.a)
                binding?.rightImage?.setOnClickListener(VideoClickListener(this, videoInfo, albums, jid))
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_mine_header_video

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
