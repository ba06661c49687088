package app.chat.message

import android.os.Bundle
import app.chat.model.ChatMessageModel
import app.sensitive.SensitiveInfo

/**
 * Open base for messages carrying content and translation state. Each instance gets its own extras
 * Bundle, which is never replaced.
 */
open class BaseMessage : ChatMessageModel() {

    /** The text the row shows; its own field (the row's id is ChatMessageModel's getMessageId). */
    @get:JvmName("getMessageText") @set:JvmName("setMessageText")
    var messageId: String? = null
    var content: String? = null
    var originalText: String? = null
    var translatedText: String? = null

    var translateExtra: SensitiveInfo? = null
    var isTranslating: Boolean = false

    /**
     * The setter only stores the value; new messages start at NoTranslate.
     */
    var translateState: TranslateState =
        TranslateState.NoTranslate
        set(value) {
            field = value
        }

    val extras: Bundle = Bundle()

    /** Send flags of the text (passed on with a resend). */
    var flags: Int = 0

}
