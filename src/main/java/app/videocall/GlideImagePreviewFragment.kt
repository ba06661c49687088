/*
 * Shows the image at the "imageUrl" argument, loaded by Glide with fit-center scaling and
 * ImageLoader's request options. requireArguments() throws when the fragment has no arguments, and
 * binding!! throws when there is no binding.
 */
package app.videocall

import android.net.Uri
import base.BaseBindingFragment
import app.databinding.ImageBaseBinding
import image.ImageLoader
import com.bumptech.glide.Glide
import com.rendanex.video.live.chat.R

class GlideImagePreviewFragment : BaseBindingFragment<ImageBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_image
    }

    override fun initView() {
        val imageUrl = requireArguments().getString("imageUrl")
        val imageUri = Uri.parse(imageUrl)
        binding!!.imageView?.let {
            Glide.with(it.context)
                .load(imageUri)
                .fitCenter()
                .apply(ImageLoader.requestOptions())
                .into(it)
        }
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
