package app.list.menu;

import android.view.View;

import app.chat.prop.StoryItemListener;

import app.chat.ui.BaseMessageHolder;

import app.chat.model.ChatMessageModel;

/**
 * Every id behaves the same way: the bound item and the view are forwarded to the holder's
 * listener.
 */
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
                BaseMessageHolder baseMessageHolder = this.owner;
                ChatMessageModel chatMessageModel = this.item;
                // The listener is read at click time rather than at construction, so a listener
                // set or cleared later takes effect. When it is null, nothing is called.
                StoryItemListener storyItemListener = baseMessageHolder.onItemClickListener;
                if (storyItemListener != null) {
                    storyItemListener.onItemUnbound(chatMessageModel, view);
                }
                return false;
            case 1:
                BaseMessageHolder baseMessageHolder2 = this.owner;
                ChatMessageModel chatMessageModel2 = this.item;
                StoryItemListener storyItemListener2 = baseMessageHolder2.onItemClickListener;
                if (storyItemListener2 != null) {
                    storyItemListener2.onItemUnbound(chatMessageModel2, view);
                }
                return false;
            case 2:
                BaseMessageHolder baseMessageHolder3 = this.owner;
                ChatMessageModel chatMessageModel3 = this.item;
                StoryItemListener storyItemListener3 = baseMessageHolder3.onItemClickListener;
                if (storyItemListener3 != null) {
                    storyItemListener3.onItemUnbound(chatMessageModel3, view);
                }
                return false;
            default:
                BaseMessageHolder baseMessageHolder4 = this.owner;
                ChatMessageModel chatMessageModel4 = this.item;
                StoryItemListener storyItemListener4 = baseMessageHolder4.onItemClickListener;
                if (storyItemListener4 != null) {
                    storyItemListener4.onItemUnbound(chatMessageModel4, view);
                }
                return false;
        }
    }
}
