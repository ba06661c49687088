/*
 * Coin store callback for the match screen. Matching stops with source "match_connect_page" when
 * loading finishes or a dismiss is requested, and a true loading flag does nothing.
 */
package com.rendanex.video.live.chat.module.match;

import app.billing.CoinStoreCallback;

public final class MatchCoinStoreListener implements CoinStoreCallback {
    public final MatchFragment fragment;

    public MatchCoinStoreListener(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
        if (!loading) {
            fragment.stopMatching("match_connect_page");
        }
    }

    @Override
    public final void onDismissRequested() {
        fragment.stopMatching("match_connect_page");
    }
}
