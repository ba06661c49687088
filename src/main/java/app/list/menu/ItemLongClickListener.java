/*
 * Long-click handler for a chat message holder that forwards the clicked item and view to the
 * holder's listener. Every id takes the same path, so the id has no effect on behavior.
 */
package app.list.menu;

import android.view.View;

import app.chat.prop.StoryItemListener;

import app.chat.ui.BaseMessageHolder;

import app.chat.model.ChatMessageModel;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final int id;
    public final BaseMessageHolder owner;
    public final ChatMessageModel item;

    public ItemLongClickListener(BaseMessageHolder owner, ChatMessageModel item, int id) {
        this.id = id;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.id) {
            case 0:
                // The listener is read from the holder at click time, so one set or cleared after
                // binding is honored; when it is null the click is ignored.
                StoryItemListener storyItemListener = this.owner.onItemClickListener;
                if (storyItemListener != null) {
                    storyItemListener.onItemUnbound(this.item, view);
                }
                // Returning false leaves the long click unconsumed, so the framework treats it as
                // not handled by this listener.
                return false;
            case 1:
                StoryItemListener storyItemListener2 = this.owner.onItemClickListener;
                if (storyItemListener2 != null) {
                    storyItemListener2.onItemUnbound(this.item, view);
                }
                return false;
            case 2:
                StoryItemListener storyItemListener3 = this.owner.onItemClickListener;
                if (storyItemListener3 != null) {
                    storyItemListener3.onItemUnbound(this.item, view);
                }
                return false;
            default:
                StoryItemListener storyItemListener4 = this.owner.onItemClickListener;
                if (storyItemListener4 != null) {
                    storyItemListener4.onItemUnbound(this.item, view);
                }
                return false;
        }
    }
}
