/*
 * Handles the result of saving the profile during registration. It hides the progress indicator,
 * turns off the "enable_edit_manual_personal_info" preference and opens the home activity. After
 * that it reports success or failure of the data upload to analytics.
 */
package agepicker;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.Observer;

import com.rendanex.video.live.chat.utility.UIHelper;

import analytics.EventReporter;

import runtime.Checks;

import prefs.PreferenceStore;

public final class ProfileSaveObserver implements Observer<Object> {
    public final RegisterPhotoFragment fragment;
    public final FragmentActivity activity;

    public ProfileSaveObserver(RegisterPhotoFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        RegisterPhotoFragment registerPhotoFragment = this.fragment;
        FragmentActivity fragmentActivity = this.activity;
        Boolean success = (Boolean) value;
        int i = RegisterPhotoFragment.DEFAULT_VALUE;
        Checks.checkNotNullParameter(registerPhotoFragment, "this$0");
        // These three steps run whatever the result, so the user reaches the home screen even when
        // the upload failed.
        registerPhotoFragment.dismissProgress();
        PreferenceStore.getInstance().putBoolean("enable_edit_manual_personal_info", false);
        UIHelper.launchHomeActivity(fragmentActivity);
        // The value must be a non-null Boolean, and it is checked before it is unboxed.
        Checks.checkNotNullExpressionValue(success, "it");
        if (success.booleanValue()) {
            EventReporter.reportRegisteredDataUploadResult("success", "");
            return;
        }
        // On failure the view model's text is reported as the reason. The view model must already
        // be initialized, or an uninitialized-property exception is thrown.
        ProfileViewModel profileViewModel = registerPhotoFragment.viewModel;
        if (profileViewModel != null) {
            EventReporter.reportRegisteredDataUploadResult("failed", profileViewModel.text);
        } else {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
