/*
 * Lets the user edit the nickname in a fragment that UserProfileEditFragment pushes onto the back
 * stack. NameTextWatcher keeps currentName in step with the input and turns the action button on
 * or off. saveName rejects a blank name by setting nameValid to false, which the observer turns
 * into visible helper text. It writes a valid name into the shared view model's nickname and pops
 * back to the profile screen.
 */
package app.profile.complete

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.EditInputBinding2
import base.BaseBindingFragment
import com.facebook.login.f_2
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.UIHelper
import listener.ClickDispatcher

class NameEditFragment : BaseBindingFragment<EditInputBinding2>() {

    var currentName: String = ""
    lateinit var viewModel: ProfileEditViewModel

    override fun getLayoutId(): Int = R.layout.fragment_mine_edit_name

    override fun initView() {
        super.initView()
        UIHelper.fixStatusBar(
            binding?.divider,
        )
        // viewModel is assigned only here, so saveName assumes this branch ran.
        if (UIHelper.isActivityAlive(activity)) {
            viewModel = ViewModelProvider(requireActivity()).get(ProfileEditViewModel::class.java)
            // This observer only shows the helper text; NameTextWatcher hides it again once the
            // input is non-empty.
            viewModel.nameValid.observe(this) { valid: Boolean? ->
                if (valid == false) {
                    binding?.helperText?.visibility = View.VISIBLE
                }
            }
        }
        // The button starts disabled because currentName is empty until the first text change.
        binding?.actionText?.isEnabled = false
        binding?.clearIcon?.setOnClickListener(ClickDispatcher(this, 17))
        binding?.actionText?.setOnClickListener(f_2(this, 13))
        binding?.inputEdit?.addTextChangedListener(NameTextWatcher(this))
    }

    /** The typed name goes back to the profile editor, which shows it until saved. */
    fun saveName() {
        // The watcher stores currentName already trimmed, so input made only of spaces counts as
        // blank here.
        if (currentName.isBlank()) {
            viewModel.nameValid.value = false
            return
        }
        viewModel.nameValid.value = true
        viewModel.nickname.value = currentName
        // The profile screen observes nickname, so its row already shows the new name when it
        // comes back into view.
        parentFragmentManager.popBackStack()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
