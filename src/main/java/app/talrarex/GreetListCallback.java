/*
 * Receives the greeting list for one language and stores that language and list on GreetSettings.
 * A later subscription with the same locale then skips the request. It then hands the list to the
 * picker. On failure it only logs the reason: no greeting is sent and the cache stays as it was.
 */
package app.talrarex;

import com.rendanex.video.live.chat.module.api.ApiCallback;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

import app.cachekey.CommonUtils;

public final class GreetListCallback implements ApiCallback {

    public final GreetSettings owner;
    public final String language;
    public final GreetSettings.GreetCallback callback;

    public GreetListCallback(GreetSettings settings, String lang, AutoGreetObservable.GreetPicker picker) {
        this.owner = settings;
        this.language = lang;
        this.callback = picker;
    }

    @Override
    public final void onFail(String message) {
        CommonUtils.formatMessage("error reason = " + message);
    }

    @Override
    public final void onSuccess(Object response) {
        VCProto.MsgAutoGreetListResponse greetResponse = (VCProto.MsgAutoGreetListResponse) response;
        String lang = this.language;
        GreetSettings settings = this.owner;
        settings.cachedLanguage = lang;
        // The cache is overwritten even with an empty list, and an empty cache fails the
        // isNotEmpty check, so the next subscription requests the list again.
        settings.cachedInfos = greetResponse.msgGreetInfo;
        GreetSettings.GreetCallback cb = this.callback;
        if (cb != null) {
            ((AutoGreetObservable.GreetPicker) cb).sendRandomGreet(settings.cachedInfos);
        }
    }
}
