/*
 * Reports that a manager event was received, taking the message type and target identity from the
 * parsed message when it is category 1 with ManagerContent. The report is sent from the finally
 * block, so each call reports once whether parsing succeeds or throws.
 */
package app.chat.handlers

import analytics.EventReporter
import content.ManagerContent
import event.GiftEvent
import app.chat.messaging.MessageParser

internal object EventReportAction : (GiftEvent) -> Unit {
    override fun invoke(giftEvent: GiftEvent) {
        // These defaults, type -1 and this placeholder target, are reported when the content is
        // not a manager message.
        var targetJid = "UnKnown Id"
        var type = -1
        var senderError = ""
        var senderJid = ""
        var hasException = false
        try {
            MessageParser.parse(giftEvent.message).also {
                val content = it.iCategory
                if (it.categoryType == 1L && content is ManagerContent) {
                    type = content.msgType
                    targetJid = content.msgIdentifyName
                }
            }
            senderJid = giftEvent.message.sender.entityID
        } catch (e: Exception) {
            hasException = true
            senderError = e.toString()
        } finally {
            if (hasException) {
                // On failure the sender is left empty and the exception text is sent in its place.
                EventReporter.reportFalseStoryReceive(type, "", targetJid, senderError)
            } else {
                EventReporter.reportFalseStoryReceive(type, senderJid, targetJid, "")
            }
        }
    }
}
