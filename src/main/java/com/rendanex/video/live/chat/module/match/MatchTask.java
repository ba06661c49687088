/*
 * Runnable whose action is chosen by type, with target, arg and payload read differently per case.
 * Type 0 shows the coin store over a MatchFragment. Type 1 sends a named event with JSON
 * properties through the ThinkingData SDK of an AnalyticsReporter. Any other type delivers a
 * failure to a Retrofit callback. Arguments are cast without checks, so a type paired with the
 * wrong objects throws ClassCastException when run.
 */
package com.rendanex.video.live.chat.module.match;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import analytics2.AnalyticsReporter;

import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment;

import org.json.JSONObject;

public final class MatchTask implements Runnable {
    public final int type;
    /**
     * Depending on type, this is the fragment, the reporter or the Retrofit call.
     */
    public final Object target;
    public final Object arg;
    public final Object payload;

    public MatchTask(int type, Object target, Object arg, Object payload) {
        this.type = type;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object payload = this.payload;
        Object arg = this.arg;
        Object target = this.target;
        switch (type) {
            // Only target is used here; arg and payload are ignored.
            case 0:
                MatchFragment matchFragment = (MatchFragment) target;
                CoinStoreFragment coinStoreFragment = CoinStoreFragment.Launcher.newInstanceWithSource("match", null);
                coinStoreFragment.setListener(new MatchCoinStoreListener(matchFragment));
                coinStoreFragment.show(matchFragment.getChildFragmentManager(), "CoinStoreFragment");
                break;
            case 1:
                AnalyticsReporter reporter = (AnalyticsReporter) target;
                String event = (String) arg;
                JSONObject modifiedJson = (JSONObject) payload;
                ThinkingAnalyticsSDK thinkingSdk = reporter.getThinkingSdk();
                thinkingSdk.track(event, modifiedJson);
                break;
            default:
                retrofit2.Call call = (retrofit2.Call) target;
                retrofit2.Callback callback = (retrofit2.Callback) arg;
                Throwable error = (Throwable) payload;

                // Passes the error to the callback together with its call.
                callback.onFailure(call, error);
        }

    }
}
