/*
 * Edits the user's avatar, birthday, gender and nickname. MineViewModel loads the current profile;
 * the loaded values are shown in the rows and kept as originals. updateSaveButtonState compares
 * the current row text with these originals. Nickname and gender edits come back from
 * NameEditFragment and GenderPickerSheet through the activity-scoped ProfileEditViewModel. The
 * birthday is set with a bounded DatePickerDialog, and avatar choices arrive through the
 * ChoosePhotoDialog.Listener callbacks. Saving sends the row texts and avatarUrl to
 * ApiProvider.updateUserInfoV2 while a loading dialog is shown.
 */
package app.profile.complete

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import agepicker.ChoosePhotoDialog
import analytics.EventReporter
import prefs.PreferenceStore
import app.cachekey.CommonUtils
import app.callbacks.CallbackRegistry
import app.callbacks.DispatchObserver
import app.config.PhotoPermissions
import app.databinding.UserItemsBinding
import app.init.CallbackDispatcher
import base.BaseBindingFragment
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.ApiDispatchCallback
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.mine.MineViewModel
import com.rendanex.video.live.chat.utility.UIHelper
import java.io.File
import java.util.Calendar
import permission.PermissionHelper

class UserProfileEditFragment : BaseBindingFragment<UserItemsBinding>(), ChoosePhotoDialog.Listener, View.OnClickListener {

    lateinit var editViewModel: ProfileEditViewModel
    lateinit var mineViewModel: MineViewModel
    var pendingPhotoRequest: Int = 0
    @JvmField
    var photoFile: File? = null
    /** Rotation in degrees of the camera photo, undone before cropping. */
    @JvmField
    var rotationDegree: Int = 0
    /**
     * This field is replaced only by a non-blank loaded URL; it is sent on save and compared with
     * originalAvatarUrl.
     */
    var avatarUrl: String? = null
    /**
     * A value of 0 means not yet set; it is filled from the device clock when first needed and is
     * the base for the default birthday and the picker limits.
     */
    @JvmField
    var serverTime: Long = 0
    var originalAvatarUrl: String? = null
    var originalNickname: String? = null
    /**
     * This value comes from the loaded profile's type; 2 is shown as female and any other value as
     * male.
     */
    var userGender: Int = 0
    var originalBirthday: String? = null
    /**
     * These are placeholders until the profile loads; birthMonth is 1-based, unlike Calendar and
     * DatePickerDialog.
     */
    var birthYear: Int = 2003
    var birthMonth: Int = 1
    var birthDay: Int = 1

    /**
     * Without camera permission, the method only requests it and returns; a photo is taken only on
     * a call where the permission is already held.
     */
    override fun onTakePhoto() {
        if (!PermissionHelper.hasPermissions(requireActivity(), "android.permission.CAMERA")) {
            PermissionHelper.requestPermissions(this, "", 5, "android.permission.CAMERA")
            return
        }

        if (UIHelper.isActivityAlive(activity)) {
            // photoFile keeps the file returned for the camera shot.
            photoFile = UIHelper.takePhoto(requireActivity())
        }
    }

    override fun initView() {

        UIHelper.fixStatusBar(binding?.topDivider)

        if (!isAdded) {
            activity?.finish()
        }
        // Whenever the registry invokes this with a null bundle while the activity is alive, the
        // screen closes.
        CallbackRegistry.getInstance().registerCallback { bundle: Bundle? ->
            val activity = activity

            if (UIHelper.isActivityAlive(activity) && bundle == null) {
                activity?.finish()
            }
        }

        if (!UIHelper.isActivityAlive(activity)) {
            activity?.finish()
        } else {
            editViewModel = ViewModelProvider(requireActivity()).get(ProfileEditViewModel::class.java)
            mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)

            // Every gender change relabels the row and recomputes the save button.
            editViewModel.gender.observe(this) { value: Int? ->
                binding?.userItemSecond?.rightTextView?.text =
                    getString(
                        if (value == 2) {
                            R.string.female
                        } else {
                            R.string.male
                        },
                    )
                updateSaveButtonState()
            }

            editViewModel.nickname.observe(this) { v: String? ->
                binding?.userItemThird?.rightTextView?.text = v
                updateSaveButtonState()
            }

            editViewModel.updateResult.observe(this, DispatchObserver(this, 5))

            // saveEnabled sets the save button directly, bypassing the comparison in
            // updateSaveButtonState.
            editViewModel.saveEnabled.observe(this) { enabled: Boolean? ->
                binding?.descText?.isEnabled = enabled == true
            }

            // The order of steps matters here. originalNickname is read back from the row after
            // setRightText, so it has the same text form that updateSaveButtonState compares.
            // originalAvatarUrl is captured last, so avatarUrl equals it until a new avatar is
            // set.
            mineViewModel.personalInfo.observe(this) { info ->
                if (!info.avatarUrl.isNullOrBlank()) {
                    avatarUrl = info.avatarUrl
                }
                // Resetting serverTime makes setDefaultBirthday and the date picker read the clock
                // again.
                serverTime = 0
                binding?.userItemThird?.setRightText(info.nickname)
                originalNickname = binding?.userItemThird?.rightTextView?.text?.toString()
                userGender = info.type
                binding?.userItemSecond?.setRightText(
                    getString(
                        if (userGender == 2) {
                            R.string.female
                        } else {
                            R.string.male
                        },
                    ),
                )
                // Without a stored birthday, the row shows a default date and originalBirthday is
                // null, so the birthday counts as changed whenever updateSaveButtonState runs.
                if (!info.birthday.isNullOrBlank()) {
                    binding?.userItemFirst?.setRightText(info.birthday)
                    originalBirthday = info.birthday
                    applyBirthday(info.birthday!!)
                } else {
                    setDefaultBirthday()
                    originalBirthday = null
                }
                originalAvatarUrl = avatarUrl
            }
            // The load is triggered only after the observer is registered, so its result reaches
            // the rows.
            mineViewModel.loadPersonalInfo()
        }

        binding?.userItemThird?.setOnClickListener(this)
        binding?.shapedAvatar?.setOnClickListener(this)
        binding?.avatarImage?.setOnClickListener(this)
        // Save starts disabled until updateSaveButtonState or saveEnabled turns it on.
        binding?.descText?.isEnabled = false
        binding?.descText?.setOnClickListener(this)
        binding?.userItemSecond?.setOnClickListener(this)
        binding?.userItemFirst?.setOnClickListener(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine_user_edit

    override fun onPickFromAlbum() {
        // From Android 13 the system photo selector is opened with no storage permission check;
        // older versions need ALBUM_PERMISSIONS first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            UIHelper.openPhotoSelector(requireActivity())
        } else {
            val fragmentActivity = requireActivity()
            val permissions = PhotoPermissions.ALBUM_PERMISSIONS
            if (!PermissionHelper.hasPermissions(fragmentActivity, *permissions)) {
                PermissionHelper.requestPermissions(this, "", 5, *permissions)
            } else if (UIHelper.isActivityAlive(activity)) {
                UIHelper.getPhotoFromAlbum(requireActivity())
            }
        }
    }

    /**
     * A string that fails to parse leaves the fields and the raw row text unchanged; a parsed one
     * is written back in toFormatedString form.
     */
    fun applyBirthday(birthdayStr: String) {
        val birthday = UserProfile.Birthday.parseFormatedString(birthdayStr) ?: return
        birthYear = birthday.year
        birthMonth = birthday.month
        birthDay = birthday.day
        binding?.userItemFirst?.setRightText(
            UserProfile.Birthday(
                birthYear,
                birthMonth,
                birthDay,
            ).toFormatedString(),
        )
    }

    /**
     * If the clock reads year Y, Calendar month 2 and day 15, the fields become Y-18, 3 and 15,
     * because Calendar.MONTH is 0-based.
     */
    fun setDefaultBirthday() {
        val default = Calendar.getInstance()
        if (serverTime == 0L) {
            serverTime = System.currentTimeMillis()
        }
        default.setTimeInMillis(serverTime)
        birthYear = default.get(Calendar.YEAR) - 18
        birthMonth = default.get(Calendar.MONTH) + 1
        birthDay = default.get(Calendar.DAY_OF_MONTH)
        binding?.userItemFirst?.setRightText(
            UserProfile.Birthday(
                birthYear,
                birthMonth,
                birthDay,
            ).toFormatedString(),
        )
    }

    /**
     * Save is enabled when any row is non-blank and differs from its loaded value. For example, a
     * nickname changed from "Ann" to "Bo" enables it. The gender text is compared with the label
     * of the loaded userGender rather than a stored string.
     */
    fun updateSaveButtonState() {
        val genderLabel = getString(if (userGender == 2) R.string.female else R.string.male)
        val nicknameText = binding?.userItemThird?.rightTextView?.text?.toString()
        val genderText = binding?.userItemSecond?.rightTextView?.text?.toString()
        val birthdayText = binding?.userItemFirst?.rightTextView?.text?.toString()
        binding?.descText?.isEnabled = (!avatarUrl.isNullOrBlank() && avatarUrl != originalAvatarUrl) ||
            (!nicknameText.isNullOrBlank() && nicknameText != originalNickname) ||
            (!genderText.isNullOrBlank() && genderText != genderLabel) ||
            (!birthdayText.isNullOrBlank() && birthdayText != originalBirthday)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Opening the nickname row pushes NameEditFragment over cl_whole_area.
        if (id == binding?.userItemThird?.id) {
            if (this.isAdded) {
                EventReporter.reportEventByName("event_me_click_nickname")
                val fragmentManager = fragmentManager
                if (fragmentManager != null) {
                    // Add operation (1) with the fragment-open transition (4097), kept on the back stack
                    val transaction = fragmentManager.beginTransaction()
                    transaction.add(R.id.cl_whole_area, NameEditFragment(), null)
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    transaction.addToBackStack(null)
                    transaction.commitAllowingStateLoss()
                }
            }
        } else if (id != binding?.shapedAvatar?.id && id != binding?.coverImage?.id) {
            if (id == binding?.avatarImage?.id) {
                // The avatarImage view closes the screen instead of editing the avatar.
                activity?.finish()
            } else if (id == binding?.descText?.id) {
                // The gender is sent as 2 when the row shows the female label and as 0 otherwise,
                // the same values GenderPickerSheet writes.
                val reportAction = if (binding?.userItemSecond?.rightTextView?.text.toString() == getString(
                        R.string.female,
                    )
                ) {
                    2
                } else {
                    0
                }
                val viewModel = editViewModel
                val nickname = binding?.userItemThird?.rightTextView?.text.toString()
                val birthday = binding?.userItemFirst?.rightTextView?.text.toString()

                // The request is built from the displayed row texts, and the loading dialog is
                // shown right after subscribing.
                CommonUtils.subscribeWithErrorHandler(
                    ApiProvider.updateUserInfoV2(
                        nickname,
                        avatarUrl,
                        reportAction,
                        birthday,
                    ),
                    ApiDispatchCallback(viewModel, 13),
                    CallbackDispatcher(viewModel, 13),
                )
                (activity as? MiVideoChatActivity<*>)?.showLoadingDialog(false)
            } else if (id == binding?.userItemSecond?.id) {
                EventReporter.reportEventByName("event_me_click_gender")
                // After one gender edit the event is still reported, but the picker stays closed.
                if (PreferenceStore.getInstance().getBoolean("has_edit_gender")) {
                    return
                }
                val bundle = Bundle()
                val sheet = GenderPickerSheet()
                sheet.arguments = bundle
                if (isAdded) {
                    sheet.show(requireFragmentManager(), "MineEditGenderFragment")
                }
            } else if (id == binding?.userItemFirst?.id) {
                EventReporter.reportEventByName("event_me_click_birthday")
                val context = context
                if (context != null) {
                    // birthMonth - 1 converts the stored 1-based month to the 0-based month the
                    // dialog expects.
                    val dialog = DatePickerDialog(
                        context,
                        BirthdayPickerListener(this),
                        birthYear,
                        birthMonth - 1,
                        birthDay,
                    )
                    if (serverTime == 0L) {
                        serverTime = System.currentTimeMillis()
                    }
                    val calendar = Calendar.getInstance()
                    calendar.setTimeInMillis(serverTime)
                    val i = calendar.get(Calendar.YEAR)
                    // The pickable range runs from 80 to 18 years before serverTime, on the same
                    // month and day. For year Y, dates from Y-80 to Y-18 can be chosen.
                    calendar.set(Calendar.YEAR, i - 80)
                    dialog.datePicker.setMinDate(calendar.getTimeInMillis())
                    calendar.set(Calendar.YEAR, i - 18)
                    dialog.datePicker.setMaxDate(calendar.getTimeInMillis())
                    dialog.show()
                }
            }
        } else {
            EventReporter.reportEventByName("event_me_click_profile")
            // The shapedAvatar and coverImage views reach this branch and open the photo source
            // dialog.
            if (context != null) {
                val dialog = ChoosePhotoDialog()
                dialog.listener = this
                if (isAdded) {
                    val fragmentManager = requireFragmentManager()
                    dialog.show(fragmentManager, "ChoosePhotoDialogFragment")
                }
            }
        }
    }

    /**
     * The loading dialog is shown only when the host is a MiVideoChatActivity; otherwise the call
     * does nothing.
     */
    fun showLoading() {
        (activity as? MiVideoChatActivity<*>)?.showLoadingDialog(false)
    }

    fun hideLoading() {
        (activity as? MiVideoChatActivity<*>)?.dismissLoadingDialog()
    }

    /** The picked photo is ready (turned and cropped): the loading shown for it ends. */
    fun onRequestComplete() = hideLoading()

    /** Preparing the picked photo failed: the loading ends and the old avatar stays. */
    fun onRequestFailed() = hideLoading()

    companion object {
        const val DEFAULT_STATE: Int = 0
        const val DEFAULT_FLAG = 0
        const val DEFAULT_VALUE = 0
    }
}
