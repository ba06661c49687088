/*
 * Clears the fragment's permissionRequested flag whenever the attached dialog is dismissed,
 * whatever way the dialog was closed.
 */
package app.talrarex;

import android.content.DialogInterface;

import com.rendanex.video.live.chat.module.card.CardDiscoverFragment;

public final class CardDismissResetListener implements DialogInterface.OnDismissListener {
    public final CardDiscoverFragment fragment;

    public CardDismissResetListener(CardDiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.fragment.permissionRequested = false;
    }
}
