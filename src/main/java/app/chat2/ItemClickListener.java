/*
 * Handles a click on a gift picture row in ReceiverGiftPicAdapter. It tags the row's view with its
 * holder, then passes the message and the view to the adapter's onItemClickListener through
 * onItemBound.
 */
package app.chat2;

import android.view.View;

import app.chat.prop.StoryItemListener;

import app.chat.message.ReceiverGiftPicMessage;

import kotlin.jvm.internal.Intrinsics;
import binder.BaseViewHolder;

public final class ItemClickListener implements View.OnClickListener {
    public final ReceiverGiftPicAdapter owner;
    public final BaseViewHolder holder;
    public final ReceiverGiftPicMessage item;

    public ItemClickListener(ReceiverGiftPicAdapter receiverGiftPicAdapter, BaseViewHolder baseViewHolder, ReceiverGiftPicMessage receiverGiftPicMessage) {
        this.owner = receiverGiftPicAdapter;
        this.holder = baseViewHolder;
        this.item = receiverGiftPicMessage;
    }

    @Override
    public final void onClick(View view) {
        ReceiverGiftPicAdapter receiverGiftPicAdapter = this.owner;
        BaseViewHolder baseViewHolder = this.holder;
        ReceiverGiftPicMessage receiverGiftPicMessage = this.item;
        Intrinsics.checkNotNullParameter(receiverGiftPicAdapter, "this$0");
        Intrinsics.checkNotNullParameter(baseViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(receiverGiftPicMessage, "$item");
        // The listener is read at click time, so one set after the row was bound still gets
        // clicks. With none set, the click does nothing.
        StoryItemListener storyItemListener = receiverGiftPicAdapter.onItemClickListener;
        if (storyItemListener != null) {
            // The tag lets code that receives only the view get back to its holder. It is set just
            // before the listener is called.
            baseViewHolder.itemView.setTag(baseViewHolder);
            storyItemListener.onItemBound(receiverGiftPicMessage, baseViewHolder.itemView);
        }
    }
}
