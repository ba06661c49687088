/*
 * Starts the card match once the camera permission dialog is dismissed, however it was closed.
 */
package match;

import android.content.DialogInterface;

import com.rendanex.video.live.chat.module.card.CardDiscoverFragment;

import app.databinding.CardLayoutBinding;
import app.talrarex.MatchState;

/** When the camera permission dialog of the card page closes, the card match starts. */
public final class CameraPermissionCallback implements DialogInterface.OnDismissListener {
    public final CardDiscoverFragment fragment;

    public CameraPermissionCallback(CardDiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Without a binding there is no cover layout to animate, so the match is not started.
        if (fragment.binding == null) {
            return;
        }
        ((CardLayoutBinding) fragment.binding).coverLayout.startMatch();
        fragment.matchState = MatchState.MATCH_LOADING;
        fragment.requestMatchList();
    }
}
