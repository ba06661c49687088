package app.talrarex;

import app.cachekey.CommonUtils;
import wn.f_2;

/**
 * Logs failures of the greeting pipeline. A null error is skipped.
 */
public final class ErrorLogConsumer implements f_2 {
    @Override
    public final void accept(Object error) throws Exception {
        Throwable t = (Throwable) error;
        if (t != null) {
            CommonUtils.logError(t, "数据库记录消息失败");
        }
    }
}
