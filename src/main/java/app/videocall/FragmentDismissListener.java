package app.videocall;

import androidx.fragment.app.FragmentActivity;

import coinstore.CoinStoreManager;
import timer.CountdownTimer;
import runtime.Checks;

import com.rendanex.video.live.chat.utility.UIHelper;

/**
 * When the coin store is dismissed, the countdown starts only if the activity is valid and the
 * store manager is still active. A fragment with no activity does nothing.
 */
public final class FragmentDismissListener implements CoinStoreManager.CoinStoreListener {
    public final AnchorVideoFragment2 fragment;

    public FragmentDismissListener(AnchorVideoFragment2 anchorVideoFragment) {
        this.fragment = anchorVideoFragment;
    }

    @Override
    public final void onDismiss() {
        AnchorVideoFragment2 target = fragment;
        int i = AnchorVideoFragment2.DEFAULT_MODE;
        Checks.checkParameterIsNotNull(target, "this$0");
        FragmentActivity activity = target.getActivity();
        if (activity != null) {
            FragmentActivity target2 = activity;
            if (UIHelper.isValidActivity(activity) && CoinStoreManager.getInstance().isActive()) {
                Object tracker = CountdownTimer.Companion;
                CountdownTimer.getInstance().show(target2);
            }
        }
    }

}
