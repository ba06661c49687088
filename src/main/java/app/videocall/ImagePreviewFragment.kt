/*
 * Shows the "imageUrl" argument through ImageLoader.loadImage. Missing arguments or a missing
 * binding are tolerated, and a null url is passed on as is.
 */
package app.videocall

import base.BaseBindingFragment
import app.databinding.ImageBaseBinding
import image.ImageLoader
import com.rendanex.video.live.chat.R

class ImagePreviewFragment : BaseBindingFragment<ImageBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_image
    }

    override fun initView() {
        val url = arguments?.getString("imageUrl")
        binding?.let { ImageLoader.loadImage(it.imageView, url) }
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
