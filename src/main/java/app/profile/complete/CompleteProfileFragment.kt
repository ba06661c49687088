/*
 * Lets the user complete a profile by choosing an avatar photo and entering a nickname, then saves
 * both through the PersonalInfoViewModel. initView wires the listeners, observes the view model's
 * personalInfo, error, loading and saving values, starts the user-info fetch and reports the page
 * view. The fetched profile fills nickname, savedAvatarUrl and the two status fields.
 * refreshConfirmButton compares these with the typed name and with uploadedAvatarUrl, which the
 * upload callback sets. A confirm click with a new name first runs a word check whose error
 * handler sets saving, and the saving observer then calls updateUserInfo.
 */
package app.profile.complete

import agepicker.ChoosePhotoDialog
import analytics.EventReporter
import android.Manifest
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.cachekey.CommonUtils
import app.config.PhotoPermissions
import app.databinding.EditTextBinding
import base.BaseBindingFragment
import input.content.CallbackAdapter
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiDispatchCallback
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.ApiResponseConsumer
import com.rendanex.video.live.chat.module.api.ApiResponseHandler
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.ui.widgets.LBEToast
import com.rendanex.video.live.chat.utility.UIHelper
import image.ImageLoader
import personal.data.ResponseDispatcher
import personal.info.ClearErrorFlag
import personal.info.OnInfoError
import personal.info.OnInfoLoaded
import personal.info.PersonalInfoViewModel
import personal.info.SetErrorFlag
import java.io.File
import app.SaveButtonState
import app.SessionManager
import io.reactivex.Observable
import permission.PermissionHelper

internal class CompleteProfileFragment : BaseBindingFragment<EditTextBinding>(), View.OnClickListener,
    ChoosePhotoDialog.Listener {
    override fun getLayoutId(): Int = R.layout.fragment_complete_profile

    /**
     * Nickname stored on the server, filled by the personalInfo observer. A typed name equal to it
     * counts as unchanged.
     */
    var nickname: String? = null
    /**
     * Server avatar URL. The confirm button can only be enabled when uploadedAvatarUrl differs
     * from it, unless the avatar is locked.
     */
    var savedAvatarUrl: String? = null
    /**
     * Values 2 and 3 lock the avatar. It is set from the session's profileState in initView and
     * again from each fetched response, so the later assignment wins.
     */
    var avatarUrlStatus = 0
    /**
     * Value 2 locks the nickname: the edit field stops taking focus and shows the server name.
     */
    var nickNameStatus = 0

    /**
     * File returned by the last takePhoto call. It is replaced on every capture.
     */
    @JvmField
    var photoFile: File? = null
    /** Rotation in degrees of the camera photo, undone before cropping. */
    @JvmField
    var photoRotation = 0
    var retryCount = 0
    /**
     * Server URL of the newly uploaded avatar, set by the upload callback. It stays null until an
     * upload succeeds.
     */
    var uploadedAvatarUrl: String? = null

    /**
     * Analytics context: source and mode come from the fragment arguments and state from the
     * profile status. All three go into the reports made here and in the upload callback.
     */
    var source: String = ""
    var mode: String? = null
    var state: String = ""

    /**
     * Assigned at the start of initView. Reading it before then throws, because it is lateinit.
     */
    lateinit var viewModel: PersonalInfoViewModel
    override fun initView() {
        UIHelper.fixStatusBar(binding?.underline)

        viewModel = ViewModelProvider(this).get(PersonalInfoViewModel::class.java)

        binding?.counterText?.text = getString(R.string.nickname_length_counter, 0)

        val viewBinding = binding
        if (viewBinding != null) {
            viewBinding.clearIcon.setOnClickListener(this)
            viewBinding.helpIcon.setOnClickListener(this)
            viewBinding.titleText.setOnClickListener(this)
            // viewBinding is captured here, so the watcher writes to the binding that existed at
            // setup.
            viewBinding.inputEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Counts the raw length, spaces included, although nicknameInput trims. Each edit
                // also re-checks the confirm button and hides confirmText, which the saving
                // observer shows again.
                override fun afterTextChanged(editable: Editable?) {
                    viewBinding.counterText.text =
                        getString(R.string.nickname_length_counter, editable?.length ?: 0)
                    refreshConfirmButton()
                    this@CompleteProfileFragment.binding?.confirmText?.visibility =
                        View.GONE
                }
            })
        }

        // Fills the shared profile fields and locks whatever the server no longer lets the user
        // change.
        viewModel.personalInfo.observe(this.viewLifecycleOwner) { response: VCProto.GetManualPersonalInfoV2Response? ->
            if (response != null) {
                ImageLoader.loadImage(
                    this.binding?.helpIcon,
                    response.avatarUrl
                )
                savedAvatarUrl = response.avatarUrl
                nickname = response.nickName
                avatarUrlStatus = response.avatarUrlStatus
                nickNameStatus = response.nickNameStatus
                // An avatar under review or approved can no longer be changed here
                if (avatarUrlStatus == 2 || avatarUrlStatus == 3) {
                    // Drops the click listener set earlier so the avatar image stops reacting to
                    // taps. backIcon is hidden as well.
                    this.binding?.helpIcon?.setOnClickListener(null as View.OnClickListener?)
                    this.binding?.backIcon?.visibility = View.GONE
                }
                // A locked name is shown read-only. Otherwise the field is cleared so a new name
                // must be typed. Either setText call fires the text watcher, which refreshes the
                // confirm button.
                if (nickNameStatus == 2) {
                    this.binding?.inputEdit?.isFocusableInTouchMode = false
                    this.binding?.inputEdit?.setText(response.nickName)
                } else {
                    this.binding?.inputEdit?.isFocusableInTouchMode = true
                    this.binding?.inputEdit?.setText("")
                }
            }
        }

        // True is handled as a completed update: the session's profile state and level become 2
        // and the activity finishes. False shows a network toast. Both outcomes are reported.
        viewModel.error.observe(this.viewLifecycleOwner) { success ->
            if (success) {
                val profileInfo = SessionManager.getInstance()
                profileInfo.profileState = 2
                profileInfo.profileLevel = 2
                // finish only schedules the activity's end, so the report below still runs.
                closePage()
                EventReporter.reportPerfectUploadResult(
                    "success",
                    "",
                    source,
                    state,
                    mode
                )
            } else {
                LBEToast.makeToastFromResource(
                    this.requireContext(),
                    R.string.network_error_fetch_data,
                    Toast.LENGTH_SHORT
                )
                    .show()
                EventReporter.reportPerfectUploadResult(
                    "failed",
                    "no_network",
                    source,
                    state,
                    mode
                )
            }
        }

        viewModel.loading.observe(this.viewLifecycleOwner) { loading ->
            if (loading) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // True starts the update with the trimmed name and the uploaded avatar. False shows
        // confirmText.
        viewModel.saving.observe(this.viewLifecycleOwner) { saving ->
            if (saving) {
                updateUserInfo(nicknameInput, uploadedAvatarUrl)
            } else {
                binding?.confirmText?.visibility =
                    View.VISIBLE
            }
        }

        // Set before the request so the loading observer shows the dialog. The response handlers
        // below are each given the view model.
        viewModel.loading.value = true
        val onInfoLoaded = OnInfoLoaded(viewModel)
        val onInfoError = OnInfoError(viewModel)
        // The subscription is held in the view model's disposables.
        viewModel.disposables
            .add(
                CommonUtils.subscribeWithErrorHandler(
                    ApiProvider.getUserInfoV2(),
                    ResponseDispatcher(0, onInfoError, onInfoLoaded),
                    ApiResponseConsumer(onInfoError, 15)
                )
            )

        // A missing source becomes an empty string. mode may stay null.
        source = arguments?.getString("source") ?: ""
        mode = arguments?.getString("mode")

        val profileManager = SessionManager.getInstance()
        // profileState is read into avatarUrlStatus, so the session's value drives the state
        // chosen below.
        avatarUrlStatus = profileManager.profileState
        // Examples for state: status 0 with level 1 gives "both"; status 0 with level 2 gives
        // "photo"; status 3 with level 1 gives "name"; status 2 with level 2 gives an empty
        // string.
        val profileLevel = profileManager.profileLevel

        // Which parts of the profile still have to be completed
        state = if (avatarUrlStatus != 2 && avatarUrlStatus != 3 && profileLevel != 2) "both"
        else if (avatarUrlStatus != 2 && avatarUrlStatus != 3 && profileLevel == 2) "photo"
        else if (profileLevel != 2) "name"
        else ""

        val currentSource = source
        val currentState = state
        val currentMode = mode

        // mode is added only when it holds non-blank text, so a null mode leaves the key out.
        val params = EventReporter.createBaseParams()
        params.put("source", currentSource)
        params.put("state", currentState)
        if (!currentMode.isNullOrBlank()) {
            params.put("mode", currentMode)
        }
        EventReporter.reportEvent("event_perfect_photo_page", params)
    }

    /**
     * Trimmed text of the edit field, so "  Ann " becomes "Ann". It is null when the binding is
     * gone.
     */
    val nicknameInput: String?
        get() {
            return binding?.inputEdit?.text?.toString()?.trim()
        }

    /**
     * Enables titleText by one of three rules. If the avatar is locked, the name must be non-blank
     * and differ from the saved nickname. If only the name is locked, the name must be non-blank
     * and the uploaded avatar must differ from savedAvatarUrl. If nothing is locked, both must be
     * new. Example: nothing locked, saved name "Ann", input "Ann" and a fresh upload leaves it
     * disabled.
     */
    fun refreshConfirmButton() {
        val currentNickname = nicknameInput

        if ((avatarUrlStatus == 2 ||
                    avatarUrlStatus == 3 ||
                    nickNameStatus == 2
                    )
        ) {
            if (avatarUrlStatus == 2 || avatarUrlStatus == 3) {
                if (!currentNickname.isNullOrBlank()) {
                    binding?.titleText?.isEnabled = currentNickname != nickname
                } else {
                    binding?.titleText?.isEnabled = false
                }
            } else {
                if (!uploadedAvatarUrl.isNullOrBlank() && !currentNickname.isNullOrBlank()) {
                    binding?.titleText?.isEnabled = uploadedAvatarUrl != savedAvatarUrl
                } else {
                    binding?.titleText?.isEnabled = false
                }
            }
        } else {
            if (!uploadedAvatarUrl.isNullOrBlank() && !currentNickname.isNullOrBlank()) {
                binding?.titleText?.isEnabled =
                    uploadedAvatarUrl != savedAvatarUrl && currentNickname != nickname
            } else {
                binding?.titleText?.isEnabled = false
            }
        }
    }

    /**
     * Marks loading, then sends the nickname and avatarUrl to the server. The confirm click passes
     * a null nickname to send the avatar alone. The subscription joins the view model's
     * disposables.
     */
    fun updateUserInfo(nickname: String?, avatarUrl: String?) {
        viewModel.loading.value = true

        val onSuccess = SetErrorFlag(viewModel)
        val onFail = ClearErrorFlag(viewModel)
        viewModel.disposables
            .add(
                CommonUtils.subscribeWithErrorHandler(
                    ApiProvider.updateUserInfoV2(
                        nickname,
                        avatarUrl
                    ),
                    ApiResponseHandler(2, onFail, onSuccess),
                    ApiDispatchCallback(this, 12)
                )
            )
    }

    override fun onPickFromAlbum() {
        // From API 33 the system photo selector opens without a storage permission check. Older
        // versions need the album permissions first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            UIHelper.openPhotoSelector(requireActivity())
        } else {
            if (!PermissionHelper.hasPermissions(
                    requireActivity(),
                    *PhotoPermissions.albumPermissions
                )
            ) {
                // Missing permissions are requested with request code 5 instead of opening the
                // album.
                PermissionHelper.requestPermissions(
                    this,
                    "",
                    5,
                    *PhotoPermissions.albumPermissions
                )
            } else {
                if (UIHelper.isActivityAlive(activity)) {
                    UIHelper.getPhotoFromAlbum(requireActivity())
                }
            }
        }
    }

    /**
     * Follows the same flow as the album path, but checks the camera permission on every version.
     */
    override fun onTakePhoto() {
        if (!PermissionHelper.hasPermissions(
                requireActivity(),
                Manifest.permission.CAMERA
            )
        ) {
            PermissionHelper.requestPermissions(
                this,
                "",
                5,
                Manifest.permission.CAMERA
            )
        } else {
            if (UIHelper.isActivityAlive(activity)) {
                photoFile = UIHelper.takePhoto(requireActivity())
            }
        }
    }

    public override fun onClick(view: View?) {
        val id = view?.id

        // Hides the keyboard before finishing and reports a "return" click.
        if (id == R.id.close_button) {
            UIHelper.hideSystemKeyBoard(
                context,
                binding?.inputEdit
            )
            closePage()
            EventReporter.reportPerfectPhotoClick(
                "return",
                source, state, mode
            )
        } else if (id == R.id.user_avatar) {
            // The dialog needs a context and an attached fragment. The "upload" click is reported
            // even when no dialog is shown.
            if (context != null) {
                val choosePhotoDialogFragment = ChoosePhotoDialog()
                choosePhotoDialogFragment.listener = this@CompleteProfileFragment
                if (isAdded) {
                    choosePhotoDialogFragment.show(
                        requireFragmentManager(),
                        "ChoosePhotoDialogFragment"
                    )
                }
            }

            EventReporter.reportPerfectPhotoClick(
                "upload",
                source, state, mode
            )
        } else if (id == R.id.confirm_button) {
            val nickname = nicknameInput
            // Only a new, non-blank name goes through the word check. Example: with saved name
            // "Ann", input "Bob" takes this path, while "Ann" or a blank input goes to the else
            // branch, which saves only the uploaded avatar.
            if (nickname != null && !nickname.isBlank() && nickname != this.nickname) {
                // Marks a save as pending in the shared SaveButtonState before the check runs.
                SaveButtonState.pending = true
                val viewModel = viewModel
                // The nickname is scanned for sensitive words; the result decides saving. If the
                // scan itself fails, the server's own check is left to judge the name.
                CommonUtils.subscribeWithErrorHandler(
                    Observable.create(CallbackAdapter(nickname, 11)),
                    ApiDispatchCallback(viewModel, 14),
                    { viewModel.saving.value = true }
                )
            } else {
                updateUserInfo(null, uploadedAvatarUrl)
            }
            // The "continue" click is reported on both paths.
            EventReporter.reportPerfectPhotoClick(
                "continue",
                source,
                state,
                mode
            )
        }
    }

    /**
     * Both loading helpers do nothing when the host activity is not a MiVideoChatActivity.
     */
    fun showLoading() {
        (activity as? MiVideoChatActivity<*>)?.showLoadingDialog(false)
    }

    fun hideLoading() {
        (activity as? MiVideoChatActivity<*>)?.dismissLoadingDialog()
    }

    fun closePage() {
        activity?.finish()
    }

    /** A failed profile update: the page stays open for another try. */
    fun onRequestComplete() {
        // Clears the error flag through the same handler that updateUserInfo passes as its failure
        // case.
        ClearErrorFlag(viewModel).invoke()
    }

    companion object {
        const val defaultInt = 0
        const val CLASS_INIT = 0
    }
}
