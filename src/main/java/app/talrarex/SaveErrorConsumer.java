package app.talrarex;

import app.cachekey.CommonUtils;
import io.reactivex.functions.Consumer;
/**
 * Logs the error raised while storing the greeting message, with a fixed message.
 */
public final class SaveErrorConsumer implements Consumer {
    @Override
    public final void accept(Object error) throws Exception {
        CommonUtils.logError((Throwable) error, "数据库记录消息失败");
    }
}
