/*
 * First registration step, which collects a nickname. initView attaches a NicknameWatcher, which
 * writes name and enables the next button once the text is non-empty. Clicking next reports an
 * event and pushes RegisterGenderFragment with the isVisitor flag and the name.
 */
package agepicker

import analytics.EventReporter
import android.os.Bundle
import app.databinding.ChatInputDialogBinding
import base.BaseBindingFragment
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.UIHelper

class RegisterNameFragment : BaseBindingFragment<ChatInputDialogBinding>() {
    /**
     * Only the watcher sets this. The next button stays disabled until the watcher has run, so
     * name is assigned before goToNextStep reads it.
     */
    lateinit var name: String
    /**
     * initView overwrites this with the argument, or with false when the argument is missing.
     */
    var visitor: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_register_name
    }

    override fun initView() {
        val top = binding?.contentLayout
        UIHelper.fixStatusBar(top)
        visitor = arguments?.getBoolean("isVisitor") ?: false

        // The button starts disabled until the watcher sees non-empty text.
        binding?.cancelView?.isEnabled = false
        binding?.inputEdit?.addTextChangedListener(NicknameWatcher(this))
        binding?.cancelView?.setOnClickListener { goToNextStep() }
        EventReporter.reportEvent("event_registered_nickname_page", EventReporter.createBaseParams())
    }

    private fun goToNextStep() {
        EventReporter.reportEvent("event_nickname_page_next", EventReporter.createBaseParams())
        val fragment = RegisterGenderFragment()
        val bundle = Bundle()
        bundle.putBoolean("isVisitor", visitor)
        bundle.putString("name", name)
        fragment.arguments = bundle
        // add keeps this fragment under the new one, and the back stack entry returns to it.
        // commitAllowingStateLoss lets the commit go through even after the state is saved, at the
        // cost of losing it on restore.
        parentFragmentManager.beginTransaction()
            .add(R.id.fragment, fragment, "RegisterGenderFragment")
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
