package app.chat.handlers

import event.GiftEvent

/**
 * This filter keeps only incoming messages from other users.
 * i.e., it removes own sent messages and those without sender.
 */
internal object IncomingMessageFilter : (GiftEvent) -> Boolean {
    /**
     * The checks run in order so each null test guards the next dereference.
     */
    override fun invoke(giftEvent: GiftEvent): Boolean {
        return giftEvent.message != null
            && giftEvent.message.sender != null
            && !android.text.TextUtils.equals(giftEvent.message.sender.entityID, auth.AuthManager.currentUserJid())
    } 
}
