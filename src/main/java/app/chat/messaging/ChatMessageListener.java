package app.chat.messaging;

import co.chatsdk.core.dao.Thread;

import app.chat.model.ChatMessageModel;

/**
 * Callbacks for message changes: deleted, added to a thread, or changed (send or translate state). updateTranslateState notifies every registered listener on each
 * translate state change.
 */
public interface ChatMessageListener {
    void onMessageDeleted(ChatMessageModel chatMessageModel);

    void onThreadMessageAdded(Thread thread, ChatMessageModel chatMessageModel);

    void onTranslateStateChanged(ChatMessageModel chatMessageModel);
}
