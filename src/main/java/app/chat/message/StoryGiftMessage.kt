/*
 * Story gift row: the gift info and its id, -1 until assigned.
 */
package app.chat.message

import app.chat.model.ChatMessageModel
import info.GiftInfo

class StoryGiftMessage : ChatMessageModel() {
    var gift: GiftInfo? = null
    var giftId: Long = -1
}
