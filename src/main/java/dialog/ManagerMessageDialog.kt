package dialog

import analytics.EventReporter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTitleBinding
import app.payment2.DispatchClickListener
import app.videocall.BaseDialogFragment
import com.facebook.k_2
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DensityUtils
import com.rendanex.video.live.chat.utility.UIHelper

class ManagerMessageDialog : BaseDialogFragment() {
  /**
   * Shows a message dialog built from the "title", "body" and "action" arguments. A title and a
   * body are required; without both, dismiss() is requested. The view is still inflated, filled
   * and returned. The image and the OK button pass this fragment to click handlers with the codes
   * 5 and 10.
   */
  override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
    applyDialogWindow()
    val arguments = arguments
    val title = arguments?.getString("title")
    val body = arguments?.getString("body")
    val action = arguments?.getString("action")
    if (TextUtils.isEmpty(title) || TextUtils.isEmpty(body)) {
      dismiss()
    }
    val imageTitleBinding: ImageTitleBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_manager_message_success, null, false)
    imageTitleBinding.subtitleView.setText(title)
    imageTitleBinding.titleView.setText(body)
    imageTitleBinding.image.setOnClickListener(DispatchClickListener(this, 5))
    if (TextUtils.isEmpty(action)) {
      // The success event is reported only when no action argument is given.
      EventReporter.reportEventByName("event_review_dialog_success_show")
    }
    val button = imageTitleBinding.actionView
    button.visibility = View.VISIBLE
    button.setText(R.string.ok)
    button.setOnClickListener(k_2(this, 10))
    return imageTitleBinding.root
  }

  override fun onStart() {
    super.onStart()
    val dialog = dialog
    if (dialog != null) {
      val window = dialog.window
      if (window != null) {
        // Sets the width to the screen width minus 30 dp on each side, with the height wrapping
        // the content; e.g. if 30 dp is 90 px on a 1080 px screen, the width is 900.
        window.setLayout(UIHelper.getScreenWidth(MiApp.AppHolder.getInstance()) - 2 * DensityUtils.dpToPx(30.0f), ViewGroup.LayoutParams.WRAP_CONTENT)
      }
    }
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }


}
