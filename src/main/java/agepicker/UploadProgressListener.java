/*
 * Turns byte counts from an upload into a percentage and posts it to the fragment's activity on
 * the UI thread.
 */
package agepicker;

import android.app.Activity;

import runtime.Checks;

import progress.UploadProgressRunnable;

import upload.ProgressListener;

public final class UploadProgressListener implements ProgressListener {
    public final RegisterPhotoFragment fragment;

    public UploadProgressListener(RegisterPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUploadProgress(long uploadedLength, long totalLength) {
        int i1 = RegisterPhotoFragment.DEFAULT_VALUE;
        RegisterPhotoFragment registerPhotoFragment = this.fragment;
        Checks.checkNotNullParameter(registerPhotoFragment, "this$0");
        // A total of zero or less is ignored, which also keeps the division below from dividing by
        // zero.
        if (totalLength > 0) {
            // The scale is 99, not 100, so progress stays below 100 while uploading. For example,
            // 512 of 1024 bytes gives 50688 / 1024 = 49.
            int percent = (int) ((uploadedLength * 99) / totalLength);
            Activity activity = registerPhotoFragment.getActivity();
            // A detached fragment has no activity, so that update is dropped.
            if (activity != null) {
                activity.runOnUiThread(new UploadProgressRunnable(registerPhotoFragment, percent));
            }
        }
    }
}
