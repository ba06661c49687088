/*
 * A single Runnable that dispatches on an integer kind to one of many unrelated actions, with the
 * target stored untyped and cast inside the chosen branch. The constructor fixes both the target
 * and the kind, so a target that does not match its kind fails with ClassCastException only when
 * run. Branches range from one-line delegations to heavier steps: polling a device login dialog
 * through reflection, ending a timed-out call, building and caching a circular reveal, and
 * trimming a card's width.
 */
package androidx.activity;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

import androidx.appcompat.widget.i1;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.databinding.LiveFragmentBinding;
import app.databinding.MatchingCardBaseBinding;
import app.databinding.ProfileCardBinding2;
import videocall.BaseCallFragment;
import app.videocall.BaseCallbackFragment;
import app.videocall.VideoCallFragment2;

import com.facebook.login.DeviceAuthDialog;
import com.facebook.react.uimanager.UIManagerModule;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.billing.ui.webview.WebPaymentActivity;
import com.rendanex.video.live.chat.module.chat.footer.MessageChatFooter;
import com.rendanex.video.live.chat.module.match.AnimatorClearListener;
import com.rendanex.video.live.chat.module.match.MatchFragment;
import com.rendanex.video.live.chat.module.match.MatchCardDialog;
import com.rendanex.video.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.rendanex.video.live.chat.module.story.my.MyStoryFragment;
import com.rendanex.video.live.chat.ui.widgets.LBEToast;
import com.rendanex.video.live.chat.ui.widgets.TipsView;
import com.rendanex.video.live.chat.utility.DimensionUtils;
import com.th3rdwave.safeareacontext.SafeAreaView;

import java.nio.ByteBuffer;
import java.util.Objects;

import org.webrtc.JavaI420Buffer;
import org.webrtc.VideoFileRenderer;

import runtime.Checks;

public final class l_2 implements Runnable {
    /**
     * Selector for run(): 0 to 17 each have a case, and any other value, negative ones included,
     * takes the default VideoFileRenderer branch.
     */
    public final int a;
    public final Object b;

    /**
     * Arguments come as target first, kind second, the reverse of the field order.
     */
    public l_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ((OnBackPressedDispatcher) this.b).onBackPressed();
                return;
            case 1:
                ((i1) this.b).a();
                return;
            case 2:
                ((ContentLoadingProgressBar) this.b).show();
                return;
            case 3:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) this.b;
                int authState = DeviceAuthDialog.Companion.getLOGIN_ERROR_SUBCODE_AUTHORIZATION_PENDING$facebook_common_release();
                Checks.checkParameterNotNull(deviceAuthDialog, "this$0");
                // The dialog's poll runnable; poll() is private in the served facebook-common.
                try {
                    // getDeclaredMethod finds only a no-argument poll declared on DeviceAuthDialog
                    // itself, not an inherited one, and setAccessible lets it be called despite
                    // private access.
                    java.lang.reflect.Method poll = DeviceAuthDialog.class.getDeclaredMethod("poll");
                    poll.setAccessible(true);
                    poll.invoke(deviceAuthDialog);
                } catch (ReflectiveOperationException e) {
                    // Any reflective failure, including an exception thrown inside poll and
                    // wrapped as InvocationTargetException, surfaces as an unchecked
                    // IllegalStateException.
                    throw new IllegalStateException(e);
                }
                return;
            case 4:
                WebPaymentActivity webPaymentActivity = (WebPaymentActivity) this.b;
                int resultDefault = WebPaymentActivity.RESULT_DEFAULT;
                Checks.checkParameterNotNull(webPaymentActivity, "this$0");
                try {
                    new Bundle();
                    // Finishes with result code -1, the value of Activity.RESULT_OK, and passes
                    // the activity's extras back.
                    webPaymentActivity.finishWithResult(-1, webPaymentActivity.getExtras());
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                ((MessageChatFooter) this.b).startAnimator();
                return;
            case 6:
                BaseCallbackFragment connectingFragment = (BaseCallbackFragment) this.b;
                Checks.checkParameterNotNull(connectingFragment, "this$0");
                // The toast is shown only while attached, because requireActivity() throws
                // IllegalStateException when getActivity() is null.
                if (connectingFragment.getActivity() != null) {
                    FragmentActivity requireActivity = connectingFragment.requireActivity();
                    Checks.checkExpressionNotNull(requireActivity, "requireActivity()");
                    LBEToast.makeToastFromResource(requireActivity, R.string.video_chat_caller_cancel, 0).show();
                }
                BaseCallFragment baseCallFragment = connectingFragment.getVideoFragment();
                // The timeout reason goes into the video fragment's eventParams only if that
                // fragment exists.
                if (baseCallFragment != null) {
                    baseCallFragment.eventParams.put("error_reason", connectingFragment.getTimeoutReason());
                }
                // endCall gets code 5 and the reason timeout regardless of the two guards above.
                connectingFragment.endCall(5, "timeout");
                return;
            case 7:
                LiveFragmentBinding liveFragmentBinding = (LiveFragmentBinding) this.b;
                Checks.checkParameterNotNull(liveFragmentBinding, "$this_run");
                // Both overlays are removed from layout.
                liveFragmentBinding.shadowView.setVisibility(View.GONE);
                liveFragmentBinding.maskView.setVisibility(View.GONE);
                return;
            case 8:
                VideoCallFragment2 videoCallFragment2 = (VideoCallFragment2) this.b;
                Checks.checkParameterNotNull(videoCallFragment2, "this$0");
                videoCallFragment2.showRechargeDialog();
                return;
            case 9:
                ((BaseCallFragment) this.b).releaseCall();
                return;
            case 10:
                MatchCardDialog matchingCardHolder = (MatchCardDialog) this.b;
                MatchingCardBaseBinding matchingCardBaseBinding = matchingCardHolder.binding;
                // Both views are hidden only while the binding is still set; otherwise nothing
                // happens.
                if (matchingCardBaseBinding != null) {
                    matchingCardBaseBinding.loadingBar.setVisibility(View.GONE);
                    matchingCardBaseBinding.overlay.setVisibility(View.GONE);
                    return;
                }
                return;
            case 11:
                MatchFragment matchFragment = (MatchFragment) this.b;
                Objects.requireNonNull(matchFragment);
                try {
                    // The reveal is built once and cached in matchFragment.animator; later runs
                    // skip straight to starting the cached animator.
                    if (matchFragment.animator == null) {
                        ViewDataBinding viewDataBinding = matchFragment.connectPageController.connectBinding;
                        View view = viewDataBinding != null ? viewDataBinding.getRoot() : null;
                        int screenWidth = DimensionUtils.getScreenWidth();
                        int screenHeight = DimensionUtils.getScreenHeight();
                        // The end radius is the screen diagonal, so the circle grows from the
                        // center until it covers the screen; e.g. 1080 by 1920 gives center (540,
                        // 960) and a radius of about 2202.9.
                        float hypot = (float) Math.hypot((double) screenWidth, (double) screenHeight);
                        // Integer division rounds odd sizes down, e.g. a width of 1081 gives
                        // centerX 540.
                        int centerX = screenWidth / 2;
                        int centerY = screenHeight / 2;
                        Animator animator = null;
                        // createCircularReveal needs an attached view, so with no root or a
                        // detached one the cache stays null and the next run tries to build it
                        // again.
                        if (view != null && view.isAttachedToWindow()) {
                            Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0.0f, hypot);
                            createCircularReveal.setDuration(800);
                            createCircularReveal.addListener(new AnimatorClearListener(matchFragment));
                            animator = createCircularReveal;
                        }
                        matchFragment.animator = animator;
                    }
                    Animator revealAnimator = matchFragment.animator;
                    if (revealAnimator != null) {
                        revealAnimator.start();
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 12:
                MiMessageVideoHistoryFragment miMessageVideoHistoryFragment = (MiMessageVideoHistoryFragment) this.b;
                Checks.checkParameterNotNull(miMessageVideoHistoryFragment, "this$0");
                miMessageVideoHistoryFragment.reloadFirstPage();
                return;
            case 13:
                ViewDataBinding cardBinding = (ViewDataBinding) this.b;
                // The new width is the current laid-out width minus DimensionUtils.dpToPx(2); e.g.
                // if that returns 6, a 600 px card becomes 594 px, and each further run shrinks it
                // again from its latest width.
                int width = ((ProfileCardBinding2) cardBinding).getRoot().getWidth();
                View cardView = ((ProfileCardBinding2) cardBinding).getRoot();
                ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
                layoutParams.width = width - DimensionUtils.dpToPx(2);
                // setLayoutParams is needed so the view requests a new layout with the changed
                // width.
                cardView.setLayoutParams(layoutParams);
                return;
            case 14:
                MyStoryFragment myStoryFragment = (MyStoryFragment) this.b;
                Checks.checkParameterNotNull(myStoryFragment, "this$0");
                myStoryFragment.updateEmptyState();
                return;
            case 15:
                TipsView.showFailFromTimeout((TipsView) this.b);
                return;
            case 16:
                SafeAreaView.a((UIManagerModule) this.b);
                return;
            case 17:
                JavaI420Buffer.a((ByteBuffer) this.b);
                return;
            default:
                VideoFileRenderer.a((VideoFileRenderer) this.b);
                return;
        }
    }
}
