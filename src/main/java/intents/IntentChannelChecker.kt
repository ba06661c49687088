package intents

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

/** Finds the installed apps that can open a payment channel's intent URI. */
object IntentChannelChecker {

    /**
     * The apps answering ACTION_VIEW for the channel's intentConfig URI, less those on its block
     * list; null when the channel configures no URI. tag only names the caller.
     */
    @JvmStatic
    fun resolve(context: Context, channel: VCProto.PaymentChannel?, tag: String?): List<ResolveInfo>? {
        val config = channel?.intentConfig ?: return null
        if (TextUtils.isEmpty(config.uRI)) return null
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(config.uRI))
        val blocked = config.appBlockList?.toSet() ?: emptySet()
        return context.packageManager.queryIntentActivities(intent, 0)
            .filter { it.activityInfo != null && it.activityInfo.packageName !in blocked }
    }
}
