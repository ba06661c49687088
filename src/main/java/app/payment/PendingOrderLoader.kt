/*
 * Reads every stored order back into a Bundle for the restore chain and refuses to run on the main
 * thread. Entries that are not Strings, or that fail to parse, are skipped silently. For example,
 * three entries made of one valid JSON string, one Int and one bad string give a list of one. An
 * empty result throws, which ends the chain through its error callback.
 */
package app.payment

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import app.SessionManager
import com.google.gson.GsonBuilder

class PendingOrderLoader(private val paymentManager: PaymentOrderManager) : (SharedPreferences) -> ArrayList<Bundle> {
    override fun invoke(prefs: SharedPreferences): ArrayList<Bundle> {
        val result = ArrayList<Bundle>()
        synchronized(paymentManager) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw UnsupportedOperationException("accessing THE preference is not allowed on Main")
            }
            if (!TextUtils.isEmpty(SessionManager.currentUserJid())) {
                val all = prefs.all
                if (all != null && all.isNotEmpty()) {
                    val gson = GsonBuilder().registerTypeAdapterFactory(NotifyEventHandler()).create()
                    for ((_, value) in all) {
                        try {
                            if (value is String) {
                                result.add(gson.fromJson(value, Bundle::class.java))
                            }
                        } catch (t: Throwable) {
                        }
                    }
                }
            }
        }
        if (result.isEmpty()) {
            // This is also reached when no user is signed in, because the list then stays empty.
            throw IllegalArgumentException("empty order list")
        }
        return result
    }
}
