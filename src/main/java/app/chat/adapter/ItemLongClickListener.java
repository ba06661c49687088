/*
 * Forwards a long press on a message row to the holder's StoryItemListener as onItemUnbound, along
 * with the row item and the pressed view.
 */
package app.chat.adapter;

import android.view.View;

import chat.item.receiver.ReceiverExtraTextDelegate;
import app.chat.prop.StoryItemListener;
import app.chat.ui.BaseMessageHolder;
import app.chat.message.BaseMessage;
import app.chat.message.UserModel;
import app.chat.model.ChatMessageModel;

/**
 * Long-click handler for message rows. Type 0 casts owner to ReceiverVideoDelegate and item to
 * UserModel; any other type uses ReceiverExtraTextDelegate and BaseMessage.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {

    public final int type;
    public final BaseMessageHolder owner;
    public final ChatMessageModel item;

    public ItemLongClickListener(final BaseMessageHolder owner, final ChatMessageModel item, final int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        final int type = this.type;
        if (type == 0) {
            // Type 0 needs owner to be a ReceiverVideoDelegate; any other delegate throws
            // ClassCastException here.
            final BaseMessageHolder holder = (ReceiverVideoDelegate) owner;
            final UserModel message = (UserModel) item;

            StoryItemListener itemClickListener = holder.onItemClickListener;
            // With no listener registered the press is ignored.
            if (itemClickListener != null) {
                itemClickListener.onItemUnbound(message, view);
            }
        } else {
            final BaseMessageHolder holder = (ReceiverExtraTextDelegate) owner;
            final BaseMessage message = (BaseMessage) item;

            StoryItemListener itemClickListener = holder.onItemClickListener;
            if (itemClickListener != null) {
                itemClickListener.onItemUnbound(message, view);
            }
        }
        // Returning false tells Android the long click was not consumed, even when the listener
        // ran.
        return false;
    }
}
