/*
 * Callback that refreshes a SkuCache when a main-info request succeeds and then tells its listener
 * the cache was cleared.
 */
package app.chat.actions;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.utility.ResultCallback;

public final class MainInfoConsumer implements ResultCallback<VCProto.MainInfoResponse> {

    public final SkuCache owner;

    public MainInfoConsumer(SkuCache skuCache) {
        this.owner = skuCache;
    }

    @Override
    public final void onResult(VCProto.MainInfoResponse response) {
        SkuCache skuCache = this.owner;
        // Status 1 counts as success; a null response or any other status leaves the cache
        // untouched.
        if (response != null && response.status == 1) {
            skuCache.refreshCache();
            SkuCacheListener listener = skuCache.getListener();
            if (listener != null) {
                listener.onCleared();
            }
        }
    }
}
