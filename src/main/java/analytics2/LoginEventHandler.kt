/*
 * Keeps the reporter's cached user properties tied to the logged-in user in response to gift
 * events. On a FirstLogin event with a session user, it reads the jid stored in the cache and
 * switches the cache and SDK login when the user changed. It then reports identity, jid and phone.
 * On Logout it clears the cache and the lastPropertyJSON preference, and it ignores other event
 * types.
 */
package analytics2

import android.text.TextUtils
import app.SessionManager
import event.GiftEvent
import app.chat.model.MessageType
import org.json.JSONException
import prefs.PreferenceStore

internal class LoginEventHandler(private val tracker: AnalyticsReporter) : Function1<GiftEvent, Unit> {
    override fun invoke(event: GiftEvent) {
        if (event.type == MessageType.FirstLogin) {
            val userInfo = SessionManager.getInstance().userInfo
            if (userInfo != null) {
                // jid of the user the cached properties belong to
                val cachedJid: String? = try {
                    // The cache loads lazily, and later lines assume loadCachedProperties returns
                    // non-null. An empty cache, a missing jid key or a JSONException all give
                    // null.
                    if (tracker.cachedProperties == null) {
                        tracker.cachedProperties = tracker.loadCachedProperties()
                    }
                    if (tracker.cachedProperties!!.length() > 0) {
                        if (tracker.cachedProperties!!.has("jid")) {
                            tracker.cachedProperties!!.getString("jid")
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    null
                }
                // A cache owned by no one or by another user is dropped and reloaded. The SDK
                // login and onUserLogin run only when the current jid is non-empty, and the same
                // jid skips all of this.
                if (TextUtils.isEmpty(cachedJid) || !TextUtils.equals(userInfo.jid, cachedJid)) {
                    tracker.cachedProperties = null
                    PreferenceStore.getInstance().putString("lastPropertyJSON", null)
                    if (!TextUtils.isEmpty(userInfo.jid)) {
                        val jid = userInfo.jid
                        tracker.cachedProperties = tracker.loadCachedProperties()
                        tracker.thinkingSdk!!.login(jid)
                        tracker.onUserLogin()
                    }
                }
                val map = HashMap<String, Any?>()
                // Role 1 maps to star, 2 to user and 3 to visitor, and any other role sends null.
                val identity = when (userInfo.role) {
                    1 -> "star"
                    2 -> "user"
                    3 -> "visitor"
                    else -> null
                }
                map["identity"] = identity
                map["jid"] = userInfo.jid
                map["phone"] = userInfo.phone
                tracker.reportProperties(map)
            }
        } else if (event.type == MessageType.Logout) {
            tracker.cachedProperties = null
            PreferenceStore.getInstance().putString("lastPropertyJSON", null)
        }
    }
}
