package dialog

import android.view.View
import app.databinding.MixedRowBinding
import base.BaseDataBindingDialog
import com.rendanex.video.live.chat.R

/**
 * Asks before a story draft is thrown away: yes runs the listener, then both buttons close the dialog.
 */
class DeleteStoryDialog : BaseDataBindingDialog<MixedRowBinding>() {
    var listener: View.OnClickListener? = null

    override fun getLayoutId(): Int = R.layout.fragment_delete_story_reminder

    override fun initView() {
        binding?.fourthText?.setOnClickListener {
            listener?.onClick(it)
            dismissAllowingStateLoss()
        }
        binding?.firstText?.setOnClickListener { dismissAllowingStateLoss() }
    }
}
