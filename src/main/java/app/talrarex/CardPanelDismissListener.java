/*
 * When a dialog is dismissed, reads the index of the card now on top of the fragment's card panel
 * and shows that card again. This keeps the fragment's displayed card in step with the panel.
 */
package app.talrarex;

import android.content.DialogInterface;

import com.rendanex.video.live.chat.module.card.CardDiscoverFragment;

import app.databinding.CardLayoutBinding;

public final class CardPanelDismissListener implements DialogInterface.OnDismissListener {
    public final CardDiscoverFragment fragment;

    public CardPanelDismissListener(CardDiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        CardDiscoverFragment fragment = this.fragment;
        // Throws if the fragment's binding is null or is not a CardLayoutBinding.
        int index1 = ((CardLayoutBinding) fragment.binding).cardPanelLayout.getTopDataIndex();
        fragment.showCard(index1);
    }
}
