/*
 * Dialog that shows one gift-picture product, found through ChatHelper by productId, with its
 * image, gem price and click handlers. Callers must set productId and dismissAction before the
 * fragment's activity is created, otherwise it closes itself. onCreateView builds and fills the
 * view. onStart then sets the window to the screen width minus side margins.
 */
package app.callbacks

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.billing.ViewClickHandler
import app.call.video.ChatHelper
import app.databinding.InfoRowBinding2
import gift.DemandGiftFormatter
import image.ImageLoader
import app.videocall.BaseDialogFragment
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DensityUtils
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper

class UnlockGiftPicDialog : BaseDialogFragment() {

    var productId: String? = null
    var dismissAction: Runnable? = null
    var binding: InfoRowBinding2? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dismissAllowingStateLoss lets this close the dialog even after state was saved; either
        // field missing is enough.
        if (productId == null || dismissAction == null) {
            this.dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unlock_gift_pic_message, container, false)

        binding!!.textFirst.setOnClickListener(com.google.android.material.textfield.s_2(this, 6))

        val starDrawable = MiApp.instance.resources.getDrawable(R.drawable.ic_star)
        // setCompoundDrawables draws using the bounds rather than the intrinsic size, so these
        // bounds make the star 16dp square.
        starDrawable.setBounds(0, 0, DimensionUtils.dp(16), DimensionUtils.dp(16))
        binding!!.textSecond.setCompoundDrawables(starDrawable, null, null, null)

        val vcProductInfo = ChatHelper.findPropById(productId)
        // When the id matches no product, the image, price, selected state and textThird click
        // handler stay unset, while textFirst keeps its listener.
        if (vcProductInfo != null) {
            ImageLoader.display(binding!!.imageView, DemandGiftFormatter.imageUrl(vcProductInfo))

            binding!!.textSecond.text = vcProductInfo.gemsPrice.toString()
            binding!!.layout.isSelected = true
            binding!!.textThird.setOnClickListener(ViewClickHandler(this, 8))
        }

        applyDialogWindow()

        return binding!!.root
    }

    /**
     * extends BaseDialogFragment
     * override onDismiss
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    override fun onStart() {
        super.onStart()

        // safety check
        val dialog = dialog ?: return
        val window = dialog.window ?: return

        // Example: on a 1080px screen at density 3, 20dp is 60px, so the window is 1080 − 2 × 60 =
        // 960px wide, with its height wrapping the content.
        val displayWidth = UIHelper.getScreenWidth(MiApp.instance) - DensityUtils.dpToPx(20f) * 2
        window.setLayout(displayWidth, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
