/*
 * RxJava mapping step that runs after a chat message has been stored. It decides whether an
 * automatic greeting reply is still allowed, and returns the source the chain continues with:
 * either a reply request or one that completes at once.
 */
package com.rendanex.video.live.chat.module.match;

import com.rendanex.video.live.chat.module.api.ApiHelper;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

import app.chat.model.ChatMessageModel;
import app.cachekey.CommonUtils;
import prefs.PreferenceStore;

public final class AutoGreetFunction implements io.reactivex.functions.Function {
    public final VCProto.MsgAutoGreetInfo randomGreetInfo;
    public final AutoGreetManager owner;
    public final String targetJid;

    public AutoGreetFunction(VCProto.MsgAutoGreetInfo randomGreetInfo, AutoGreetManager owner, String targetJid) {
        this.randomGreetInfo = randomGreetInfo;
        this.owner = owner;
        this.targetJid = targetJid;
    }

    @Override
    public final Object apply(Object value) {
        ChatMessageModel it = (ChatMessageModel) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(randomGreetInfo, "$randomGreetInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetJid, "$targetJid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        CommonUtils.formatMessage("数据库记录消息成功！消息为:" + randomGreetInfo);
        // The stored count under the manager's key limits automatic greetings to six, and a
        // missing value reads as 0. For example, a count of 5 lets the request through, while 6
        // ends the chain here.
        if (!(PreferenceStore.getPreferences().getInt(owner.getCountKey(), 0) < 6)) {
            CommonUtils.formatMessage("无需自动发送问候消息!最大发送数量条件不满足");
            // This source completes its subscriber immediately, so no reply is requested and
            // nothing is emitted.
            return new CompleteConsumer();
        }
        // The greeting's typeId is sent along with the target jid to request the reply.
        return ApiHelper.requestMsgAutoGreetReply(targetJid, randomGreetInfo.typeId);
    }
}
