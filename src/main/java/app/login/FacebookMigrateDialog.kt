/*
 * Shows a non-cancelable dialog with an avatar and a name from its arguments, plus two clickable
 * views wired to listeners the caller supplies. The window is sized in onStart, after the dialog
 * exists.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.RoundedImageBinding
import image.ImageLoader
import app.videocall.BaseDialogFragment
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DensityUtils
import com.rendanex.video.live.chat.utility.UIHelper

class FacebookMigrateDialog : BaseDialogFragment() {
    /**
     * Both listeners are read only in onCreateView, so they must be assigned before the view is
     * created. Later assignments do not reach the shown views.
     */
    var confirmListener: View.OnClickListener? = null
    var cancelListener: View.OnClickListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        applyDialogWindow()
        val binding: RoundedImageBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_facebook_migrate, null, false)
        binding.badgeContainer.setOnClickListener(confirmListener)
        binding.ageText.setOnClickListener(cancelListener)
        val arguments = arguments
        if (arguments != null) {
            val avatar = arguments.getString("avatar")
            ImageLoader.loadImage(binding.avatarImage, avatar)
            val name = arguments.getString("name")
            binding.nameText.text = name
        }
        // The dialog can then be closed only through the listeners, not by a back press or a touch
        // outside.
        setCancelable(false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        // This is the screen width minus a 24dp margin per side. For example, at 1080px wide and
        // density 3 the width is 1080 - 72*2 = 936px.
        val width =
            UIHelper.getScreenWidth(MiApp.getInstance()) - DensityUtils.dpToPx(24f) * 2
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
