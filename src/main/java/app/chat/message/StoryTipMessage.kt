/*
 * Story tip row type adding no fields to ChatMessageModel.
 */
package app.chat.message

import app.chat.model.ChatMessageModel

class StoryTipMessage : ChatMessageModel()
