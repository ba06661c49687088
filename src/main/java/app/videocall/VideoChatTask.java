/*
 * Runnable with two jobs selected by type. Type 0 creates the fragment's mask animator once and
 * starts it. Other types show the screenshot frame and open a report dialog whose
 * ScreenshotDismissListener removes the cached screenshot and hides the frame again on dismiss,
 * then log a report event and hide the loading dialog.
 */
package app.videocall;

import videocall.VideoChatFragment;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.utility.BitmapCache;

import app.databinding.LiveFragmentBinding;

import analytics.EventReporter;

import dialog.ReportDialog;

public final class VideoChatTask implements Runnable {
    public final int type;
    public final VideoChatFragment owner;

    public VideoChatTask(VideoChatFragment videoChatFragment, int type) {
        this.type = type;
        this.owner = videoChatFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoChatFragment fragment = this.owner;
        switch (this.type) {
            case 0: {
                // The animator is built only on first use and kept on the fragment, so later runs
                // restart the same instance instead of adding more listeners.
                if (fragment.maskAnimator == null) {
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 0.8F);
                    fragment.maskAnimator = animator;
                    if (animator != null) {
                        // Animates from 0 to 0.8 over 5000 ms with ease-in-out;
                        // VideoChatAnimatorListener type 0 applies each value.
                        animator.setDuration(5000L);
                        animator.addUpdateListener(new VideoChatAnimatorListener(fragment, 0));
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    }
                }
                ValueAnimator maskAnimator = fragment.maskAnimator;
                if (maskAnimator != null) {
                    maskAnimator.start();
                }
                return;
            }
            default: {
                // A null binding skips the frame and dialog entirely, but the event and
                // hideLoadingDialog below still run.
                LiveFragmentBinding binding = fragment.binding;
                if (binding != null) {
                    // The frame is shown with the bitmap cached under video_screenshot.
                    binding.appearFrame.changeVisibility(View.VISIBLE);
                    Bitmap bitmap = BitmapCache.getInstance().getBitmap("video_screenshot");
                    binding.closeIcon.setImageBitmap(bitmap);
                    UserProfile profile = fragment.remoteProfile;
                    // The avatar is null when no remote profile is loaded, and it is still put
                    // into the bundle.
                    String avatarUrl = profile != null ? profile.getAvatarUrl() : null;
                    String targetJid = fragment.getTargetJid();
                    ReportDialog reportDialog = new ReportDialog();
                    Bundle bundle = co.chatsdk.xmpp.webrtc.xmpp.a_2.b("target_jid", targetJid, "source", "video");
                    bundle.putString("avatar", avatarUrl);
                    reportDialog.setArguments(bundle);
                    // Pairs with the frame shown above: dismissing the dialog clears the
                    // video_screenshot cache entry and hides the frame.
                    reportDialog.setDismissListener2(new ScreenshotDismissListener(binding));
                    FragmentActivity activity = fragment.getActivity();
                    // Without an attached activity the dialog is not shown, but the report event
                    // and hideLoadingDialog still run.
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            // The dialog is added under its class's simple name as the fragment
                            // tag.
                            reportDialog.show(supportFragmentManager, ReportDialog.class.getSimpleName());
                        }
                    }
                }
                // Logged with true and empty details every time this branch runs.
                EventReporter.reportReportDialogResult(true, "", null, fragment.getTargetJid(), fragment.getRefer());
                fragment.hideLoadingDialog();
                return;
            }
        }
    }
}
