/*
 * Wraps one rotating story message and prepares its styled text at construction, using the
 * application context. Type 3 messages become an emoji-rendered copy of content in spanString;
 * every other type gets the localized rose message, with its '#' marker drawn as a rose icon, in
 * roseSpanString and does not use content for display. Only one of the two strings is filled per
 * instance; the other stays empty. toString prints every field, including both spannables.
 */
package story.model

import android.text.Spannable
import android.text.SpannableString
import androidx.core.content.res.ResourcesCompat
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils
import app.emoji.EmojiStickerCache
import chat.listeners.VerticallyCenteredImageSpan

class RotationMessageModel(
    timeStamp: Long, avatarUrl: String,
    messageId: Int, messageType: Int,
    content: String,
) {

    val messageId: Int = messageId
    val messageType: Int = messageType
    val avatarUrl: String = avatarUrl
    val content: String = content
    val timeStamp: Long = timeStamp
    var spanString: SpannableString = SpannableString("")
    var roseSpanString: SpannableString = SpannableString("")

    init {
        // Type 3 is the only type routed through the emoji cache; any other value, unknown ones
        // included, takes the rose branch.
        if (messageType == 3) {
            // lazily create the shared instance (double-checked locking)
            if (EmojiStickerCache.instance == null) {
                synchronized(EmojiStickerCache::class.java) {
                    if (EmojiStickerCache.instance == null) {
                        EmojiStickerCache.instance = EmojiStickerCache()
                    }
                }
            }
            EmojiStickerCache.instance?.let {
                spanString = it.buildSpannable(MiApp.getInstance(), content)
            }
        } else {
            val str: String = MiApp.getInstance().getString(R.string.send_a_rose)
            // This local shadows the spanString property, so the property stays empty in this
            // branch and the result lands in roseSpanString.
            val spanString = SpannableString(str)
            // Only the first '#' gets the icon; without any '#', the message is kept as unstyled
            // text.
            val pos = spanString.indexOf("#")
            if (pos >= 0) {
                try {
                    val drawable = ResourcesCompat.getDrawable(
                        MiApp.getInstance().resources,
                        R.drawable.ic_rose,
                        MiApp.getInstance().theme
                    )
                    // The !! throws if the drawable can't be loaded, and the empty catch then
                    // keeps the unstyled text; otherwise the icon is sized to an 18dp square.
                    drawable!!.setBounds(
                        0,
                        0,
                        DimensionUtils.dpToPx(18),
                        DimensionUtils.dpToPx(18)
                    )
                    val span = VerticallyCenteredImageSpan(0, drawable)
                    // The span covers exactly the one '#' character, from pos up to pos + 1, so
                    // the icon is drawn in its place.
                    spanString.setSpan(
                        span,
                        pos,
                        pos + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } catch (e: Exception) {
                }
            }
            roseSpanString = spanString
        }
    }

    override fun toString(): String {
        val builder = StringBuilder("CustomRotationMessageModel(")
        builder.append("messageId=").append(messageId)
        builder.append(", messageType=").append(messageType)
        builder.append(", url='").append(avatarUrl).append('\'')
        builder.append(", content='").append(content).append('\'')
        builder.append(", timeStamp=").append(timeStamp)
        builder.append(", spanString=").append(spanString)
        builder.append(", roseSpanString=").append(roseSpanString)
        builder.append(')')
        return builder.toString()
    }


}
