/*
 * Callback contract for when a story message's content view is bound or unbound, and when its data
 * becomes ready.
 */
package app.chat.prop;

import android.view.View;

import app.chat.model.ChatMessageModel;

public interface StoryItemListener {
    void onItemBound(ChatMessageModel message, View content);
    void onItemUnbound(ChatMessageModel message, View content);
    void onDataReady(ChatMessageModel message);
}
