package androidx.appcompat.widget;

import android.app.Activity;

import app.SessionManager;
import billing.BillingManager;
import dialog.BlockDialogManager;
import dialog.MainInfoListener;

/**
 * The app's Runnable by number (R8 placed it in this package): the case picks what runs on target.
 * 6: BillingManager's reconnect task.
 */
public final class h1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public h1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                // The match card's time ran out: the card closes.
                ((com.rendanex.video.live.chat.module.match.MatchCardDialog) target).dismissAllowingStateLoss();
                break;
            case 14: {
                // The waiting page goes into the match connect page: the user's avatar over its
                // playing animation.
                com.rendanex.video.live.chat.module.match.MatchFragment fragment = (com.rendanex.video.live.chat.module.match.MatchFragment) target;
                com.rendanex.video.live.chat.module.match.MatchOverlayAnimator controller = fragment.connectPageController;
                if (controller == null || controller.connectBinding == null) {
                    break;
                }
                controller.matchBinding = androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(controller.context),
                        com.rendanex.video.live.chat.R.layout.match_waiting_page, controller.connectBinding.parentLayout, true);
                controller.matchBinding.lottieView.playAnimation();
                image.ImageLoader.loadAvatar(controller.matchBinding.avatarImage, app.call.video.ChatHelper.INSTANCE.getCurrentAvatarUrl());
                break;
            }
            case 6:
                // connect() only starts again from STOP, ERROR or DISCONNECTED.
                ((BillingManager) target).connect();
                break;
            case 8: {
                // Main info came: while the account is blocked, the open screens hear of it and the
                // block dialog covers the current one (it goes once the block is lifted).
                MainInfoListener listener = (MainInfoListener) target;
                BlockDialogManager manager = BlockDialogManager.getInstance();
                if (SessionManager.isBlocked()) {
                    for (BlockDialogManager.OnBlockListener l : new java.util.ArrayList<>(manager.getListeners())) {
                        l.onBlock();
                    }
                }
                java.lang.ref.WeakReference<?> ref = listener.getPrompter().getActivityRef();
                Activity activity = ref != null ? (Activity) ref.get() : null;
                if (activity != null || !SessionManager.isBlocked()) {
                    manager.showBlockDialog(activity);
                }
                break;
            }
            default:
                break;
        }
    }
}
