/*
 * Shows a bottom sheet with male, female and cancel options, and writes the chosen gender into the
 * activity-scoped ProfileEditViewModel, where UserProfileEditFragment observes it. The view model
 * and the click listeners are set up together in onViewCreated, and only while the activity is
 * alive. So selectMale and selectFemale can only run once viewModel is initialized. Each choice
 * also sets a stored flag and then closes the sheet. The show and dismiss overrides swallow
 * IllegalStateException, so calls made after the host saved its state do not crash.
 */
package app.profile.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import prefs.PreferenceStore
import app.databinding.GenderPickerLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.UIHelper

class GenderPickerSheet : BottomSheetDialogFragment() {

    lateinit var mDataBinding: GenderPickerLayout
    lateinit var viewModel: ProfileEditViewModel

    /**
     * Cancel and both gender choices close the sheet through this method, so an
     * IllegalStateException from a late dismiss is swallowed in each case.
     */
    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine_edit_gender, container, false)
        return mDataBinding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null && dialog.window != null) {
            val window = dialog.window!!
            // With the decor padding set to zero, the sheet content reaches the window edges.
            window.decorView.setPadding(0, 0, 0, 0)
            val view: View? = view
            if (view != null) {
                // This is posted so it runs once the view is attached; view.parent is the sheet
                // container that BottomSheetBehavior.from expects. Setting STATE_EXPANDED opens
                // the sheet fully instead of its peek height.
                view.post {
                    BottomSheetBehavior.from(view.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun show(fragmentManager: FragmentManager, s: String?) {
        try {
            super.show(fragmentManager, s)
        } catch (e: IllegalStateException) {
            // The fallback add runs only when the fragment is not yet added, so a failed show
            // never adds the same fragment twice.
            if (!isAdded) {
                // Fall back to a plain add operation (1) without a container
                val transaction = fragmentManager.beginTransaction()
                transaction.add(this, s)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (UIHelper.isActivityAlive(activity)) {
            viewModel = ViewModelProvider(requireActivity()).get(ProfileEditViewModel::class.java)
            mDataBinding.femaleText.setOnClickListener { selectFemale() }
            mDataBinding.cancelText.setOnClickListener { dismissAllowingStateLoss() }
            mDataBinding.maleText.setOnClickListener { selectMale() }
        }
    }

    private fun selectMale() {
        // UserProfileEditFragment shows 2 as female and any other value, including 0, as male.
        viewModel.gender.value = 0
        // UserProfileEditFragment checks this flag before opening the sheet, so once a gender is
        // picked the gender row no longer opens it.
        PreferenceStore.getInstance().putBoolean("has_edit_gender", true)
        dismissAllowingStateLoss()
    }

    private fun selectFemale() {
        viewModel.gender.value = 2
        PreferenceStore.getInstance().putBoolean("has_edit_gender", true)
        dismissAllowingStateLoss()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
