/*
 * Reacts to the coin store closing by showing the countdown timer over the activity of the anchor
 * video fragment.
 */
package app.videocall;

import androidx.fragment.app.FragmentActivity;

import coinstore.CoinStoreManager;
import timer.CountdownTimer;
import runtime.Checks;

import com.rendanex.video.live.chat.utility.UIHelper;

public final class FragmentDismissListener implements CoinStoreManager.CoinStoreListener {
    public final AnchorVideoFragment2 fragment;

    public FragmentDismissListener(AnchorVideoFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        AnchorVideoFragment2 target = fragment;
        Checks.checkParameterIsNotNull(target, "this$0");
        // getActivity returns null once the fragment is detached, so the timer shows only while
        // the fragment still has a valid host activity and the coin store manager still reports
        // itself active.
        FragmentActivity activity = target.getActivity();
        if (activity != null) {
            if (UIHelper.isValidActivity(activity) && CoinStoreManager.getInstance().isActive()) {
                CountdownTimer.getInstance().show(activity);
            }
        }
    }

}
