/*
 * Sends one reward request: the builder supplies the context and request params, and execute
 * subscribes to ApiProvider's reward call, ignoring both its response and any error.
 */
package report;

import android.content.Context;

import com.rendanex.video.live.chat.module.api.ApiProvider;
import com.rendanex.video.live.chat.module.api.RequestParams;

import io.reactivex.disposables.Disposable;

/** Asks the server for the reward (ApiProvider.requestReward) with the builder's params. */
public final class RewardRequest {
    public final Context context;
    public final RequestParams config;
    public Disposable disposable;

    public RewardRequest(Builder builder) {
        this.context = builder.context;
        this.config = builder.config;
    }

    public void execute() {
        // Keeping the subscription lets a caller dispose it; a second execute replaces it.
        disposable = ApiProvider.INSTANCE.requestReward(config).subscribe(response -> { }, error -> { });
    }

    public static final class Builder {
        public Context context;
        public RequestParams config;
    }
}
