package app.talrarex;

import app.cachekey.CommonUtils;
import wn.f_2;

/**
 * Logs a failed local message save. The argument must be a Throwable.
 */
public final class SaveErrorConsumer implements f_2 {
    @Override
    public final void accept(Object error) throws Exception {
        CommonUtils.logError((Throwable) error, "数据库记录消息失败");
    }
}
