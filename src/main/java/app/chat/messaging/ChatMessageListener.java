package app.chat.messaging;

import co.chatsdk.core.dao.Thread;

import app.chat.model.ChatMessageModel;

/**
 * Callbacks for message changes. updateTranslateState notifies every registered listener on each
 * translate state change.
 */
public interface ChatMessageListener {
    void onMessageStateChanged(ChatMessageModel chatMessageModel);

    void onThreadMessageAdded(Thread thread, ChatMessageModel chatMessageModel);

    void onTranslateStateChanged(ChatMessageModel chatMessageModel);
}
