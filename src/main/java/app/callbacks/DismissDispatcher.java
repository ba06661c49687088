/*
 * One dismiss listener shared by several screens: the constructor stores a target object and an
 * integer kind, and onDismiss casts the target by kind and runs that screen's reaction. Each kind
 * must be paired with a target of the matching class, or the cast throws ClassCastException when
 * the dialog closes.
 */
package app.callbacks;

import android.content.DialogInterface;

import runtime.Checks;
import com.rendanex.video.live.chat.base.MiVideoChatActivity;
import com.rendanex.video.live.chat.module.display.TransparentActionsActivity;
import com.rendanex.video.live.chat.module.home.RecommendPresenter;
import com.rendanex.video.live.chat.module.live.MiLiveActivity;

// Shared dismiss listener; "kind" selects which screen's callback runs against "target".
public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.kind;
        Object target = this.target;
        // Only kinds 0, 1 and 2 have their own branch. Any other value, such as 3 or -1, falls
        // through to the MiLiveActivity branch.
        switch (i) {
            case 0:
                UnlockReminderDialog unlockReminderDialog = (UnlockReminderDialog) target;
                int unset = UnlockReminderDialog.UNSET;
                Checks.checkParameterNotNull(unlockReminderDialog, "this$0");
                // The SKU observer in DispatchObserver kind 0 starts a purchase only while
                // pendingUnlock is true, so clearing it on dismiss stops a purchase that was still
                // waiting for prices.
                unlockReminderDialog.pendingUnlock = false;
                return;
            case 1:
                MiVideoChatActivity miVideoChatActivity = (TransparentActionsActivity) target;
                Checks.checkParameterNotNull(miVideoChatActivity, "this$0");
                miVideoChatActivity.finish();
                return;
            case 2:
                RecommendPresenter recommendPresenter = (RecommendPresenter) target;
                Checks.checkParameterNotNull(recommendPresenter, "this$0");
                recommendPresenter.advanceState();
                return;
            default:
                MiLiveActivity miLiveActivity = (MiLiveActivity) target;
                MiLiveActivity.Launcher launcher = MiLiveActivity.LAUNCHER;
                Checks.checkParameterNotNull(miLiveActivity, "this$0");
                miLiveActivity.finish();
                return;
        }
    }
}
