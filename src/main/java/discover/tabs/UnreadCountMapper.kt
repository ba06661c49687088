package discover.tabs

import android.text.TextUtils
import functions.ResultFunction

class UnreadCountMapper(val defaultValue: Int, val matchCount: Int, val storyCount: Int, val messageCount: Int, val meCount: Int) : ResultFunction<String, Int> {
    override fun apply(key: String): Int {
        // An empty key gets defaultValue without reaching the label cases.
        if (TextUtils.isEmpty(key)) return defaultValue
        // Unknown labels and "card" both fall back to defaultValue.
        return when (key) {
            "match" -> matchCount
            "story" -> storyCount
            "message" -> messageCount
            "me" -> meCount
            "card" -> defaultValue
            else -> defaultValue
        }
    }
}
