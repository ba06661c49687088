package androidx.emoji2.text;

import com.rendanex.video.live.chat.module.match.MatchVideoFragment;
import billing.PurchaseManager;

/**
 * The app's Runnable by number (R8 placed it in this package): the case picks what runs.
 * 6: on a new main info, PurchaseManager's billing client connects (again) on the main thread.
 */
public final class m_2 implements Runnable {
    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15: {
                // The peer's face check was waived on a match call: its video shows again.
                MatchVideoFragment fragment = (MatchVideoFragment) target;
                fragment.setCallBlurred(false);
                fragment.refreshRemoteBlur(fragment.mainPanelShown);
                break;
            }
            case 13: {
                // 5 s after the match card was accepted, its next and skip buttons show again.
                com.rendanex.video.live.chat.module.match.MatchCardDialog dialog = (com.rendanex.video.live.chat.module.match.MatchCardDialog) target;
                if (dialog.binding != null) {
                    dialog.binding.titleText.setVisibility(android.view.View.VISIBLE);
                    dialog.binding.subtitleText.setVisibility(android.view.View.VISIBLE);
                }
                break;
            }
            case 6: {
                PurchaseManager manager = PurchaseManager.instance;
                if (manager != null) {
                    manager.getBillingManager().connect();
                }
                break;
            }
            default:
                break;
        }
    }
}
