/*
 * Open voice row: url, local path, length, played and translated flags, transcript; duration stays
 * -1 until assigned.
 */
package app.chat.message

import app.chat.model.ChatMessageModel

open class VoiceMessage : ChatMessageModel() {
    var voiceUrl: String? = null
    var voiceLength: Int = 0
    var voiceName: String? = null
    var voicePath: String? = null
    var isPlayed: Boolean = false
    var voiceExtra: String? = null
    var transcript: String? = null
    var duration: Long = -1L
    var isTranslated = false
}
