package payintent

import android.content.Context
import app.SessionManager
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import intents.IntentChannelChecker
import io.reactivex.functions.Consumer

/**
 * Warms up the payment channel lookup before the channel request: resolves, once, the apps that
 * answer the UPI intent schema main info names (the result is not kept). tag names the caller.
 */
class ChannelPreloadConsumer(private val context: Context, private val tag: String) : Consumer<Int> {
    override fun accept(ignored: Int) {
        val schema = SessionManager.get().mainInfo?.commonConfig?.upiIntentSchema ?: return
        val channel = VCProto.PaymentChannel()
        channel.intentConfig = VCProto.IntentConfig().apply {
            uRI = schema.upiIntentSchema
            appBlockList = schema.appBlockList
        }
        IntentChannelChecker.resolve(context, channel, tag)
    }
}
