/*
 * Logs a throwable from the greeting send chain with a fixed message, and skips null errors.
 */
package app.talrarex;

import app.cachekey.CommonUtils;
import io.reactivex.functions.Consumer;
public final class ErrorLogConsumer implements Consumer {
    @Override
    public final void accept(Object error) throws Exception {
        Throwable t = (Throwable) error;
        if (t != null) {
            CommonUtils.logError(t, "数据库记录消息失败");
        }
    }
}
