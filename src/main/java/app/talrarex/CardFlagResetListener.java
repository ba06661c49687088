/*
 * Resets the fragment's permissionRequested flag to false on each dismissal of the dialog it is
 * attached to.
 */
package app.talrarex;

import android.content.DialogInterface;

import com.rendanex.video.live.chat.module.card.CardDiscoverFragment;

public final class CardFlagResetListener implements DialogInterface.OnDismissListener {
    public final CardDiscoverFragment fragment;

    public CardFlagResetListener(CardDiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.fragment.permissionRequested = false;
    }
}
