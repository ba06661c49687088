/*
 * Chat row type that adds no fields to ChatMessageModel.
 */
package app.chat.message

import app.chat.model.ChatMessageModel

class EmptyMessage : ChatMessageModel()
