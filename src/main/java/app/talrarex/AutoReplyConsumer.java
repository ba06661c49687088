/*
 * Runs after the greeting message has been stored and asks the server whether the entity answers
 * with an auto-reply. A per-account counter in PreferenceStore caps how often this happens. The
 * request is made only while the counter is below the limit, and the counter goes up only when the
 * server reports a hit, so a counter of 5 allows one more request, and a hit then raises it to 6,
 * which blocks every later request.
 */
package app.talrarex;

import android.util.Log;

import com.rendanex.video.live.chat.module.api.ApiCallback;
import com.rendanex.video.live.chat.module.api.ApiHelper;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

import app.cachekey.CommonUtils;
import prefs.PreferenceStore;
import io.reactivex.functions.Consumer;
public final class AutoReplyConsumer implements Consumer {

    public final SendGreetConsumer pending;

    public AutoReplyConsumer(SendGreetConsumer sendGreet) {
        this.pending = sendGreet;
    }

    @Override
    public final void accept(Object thread) throws Exception {
        SendGreetConsumer send = this.pending;
        CommonUtils.formatMessage("数据库记录消息成功！消息为:" + send.info);
        send.picker.observable.state.getClass();
        // Stop once the stored reply counter has reached six.
        if ((PreferenceStore.getInstance().getInt(GreetSettings.getReplyCountKey(), 0) < 6 ? 1 : 0) == 0) {
            CommonUtils.formatMessage("无需自动发送问候消息!最大发送数量条件不满足");
            return;
        }
        ApiHelper apiHelper = ApiHelper.INSTANCE;
        // The chosen greeting's typeId is sent along with the entity id, so the server judges the
        // reply for that greeting type.
        String typeId = send.info.typeId;
        ApiCallback callback = new ApiCallback() {
            @Override
            public final void onFail(String message) {
                Log.w("VideoChat", CommonUtils.formatMessage("处理自动回复消息失败！reason = " + message));
            }

            @Override
            public final void onSuccess(Object response) {
                VCProto.MsgAutoGreetReplyResponse autoReplyResp = (VCProto.MsgAutoGreetReplyResponse) response;
                // Status 1 is the only success case. Any other status is logged as a warning, and
                // the counter stays unchanged.
                if (autoReplyResp.status == 1) {
                    if (autoReplyResp.msgFlag == 1) {
                        AutoReplyConsumer.this.pending.picker.observable.state.getClass();
                        int count = PreferenceStore.getInstance().getInt(GreetSettings.getReplyCountKey(), 0);
                        // A negative stored value is clamped, so -3 becomes 0 and is then saved as
                        // 1.
                        if (count <= 0) {
                            count = 0;
                        }
                        int newCount = count + 1;
                        // This store takes the value first and the key second, the reverse of the
                        // getInt call above.
                        PreferenceStore.getInstance().putInt(newCount, GreetSettings.getReplyCountKey());
                        CommonUtils.formatMessage("处理自动回复消息成功！概率命中");
                    } else {
                        CommonUtils.formatMessage("处理自动回复消息成功！未命中");
                    }
                } else {
                    Log.w("VideoChat", CommonUtils.formatMessage("处理自动回复消息失败！"));
                }
            }
        };
        apiHelper.requestMsgAutoGreetReply(send.entityId, typeId, callback);
    }
}
