/*
 * LiveData observer that maps each MatchAction, by ordinal, to changes in the match fragment's
 * handler queue of connecting and live-timeout messages. Ordinals 0, 3 and 4 clear all three
 * pending messages. After that, 0 queues an immediate match-starting message and aborts the call,
 * 3 stops matching and aborts, and 4 only clears. Ordinals 1 and 2 chain timeouts. The cases
 * depend on MatchAction's declaration order, so reordering the enum changes what each action does.
 */
package com.rendanex.video.live.chat.module.match;

import androidx.lifecycle.Observer;

public final class MatchStateObserver implements Observer {
    public final MatchFragment fragment;

    public MatchStateObserver(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        MatchAction matchAction = (MatchAction) value;
        int ordinal = matchAction.ordinal();
        MatchFragment matchFragment = fragment;
        switch (ordinal) {
            case 0:
                matchFragment.handler.removeMessages(MatchFragment.CONNECTING_PAGE_SHOW_MSG);
                matchFragment.handler.removeMessages(MatchFragment.FRIEND_LIVE_TIME_OUT_MSG);
                matchFragment.handler.removeMessages(MatchFragment.GODDESS_LIVE_TIME_OUT_MSG);
                // The message's obj carries the source string "match_videochat_over" to the
                // handler.
                matchFragment.handler.sendMessage(matchFragment.handler.obtainMessage(MatchFragment.MATCH_STARTING_MSG, "match_videochat_over"));
                matchFragment.onCallAbort();
                return;
            case 1:
                // Replaces a pending CONNECTING_PAGE_SHOW_MSG with a FRIEND_LIVE_TIME_OUT_MSG timeout due
                // in 15 seconds.
                matchFragment.handler.removeMessages(MatchFragment.CONNECTING_PAGE_SHOW_MSG);
                matchFragment.handler.sendMessageDelayed(matchFragment.handler.obtainMessage(MatchFragment.FRIEND_LIVE_TIME_OUT_MSG), 15000);
                return;
            case 2:
                // Replaces a pending FRIEND_LIVE_TIME_OUT_MSG with a GODDESS_LIVE_TIME_OUT_MSG timeout due
                // in 15 seconds.
                matchFragment.handler.removeMessages(MatchFragment.FRIEND_LIVE_TIME_OUT_MSG);
                matchFragment.handler.sendMessageDelayed(matchFragment.handler.obtainMessage(MatchFragment.GODDESS_LIVE_TIME_OUT_MSG), 15000);
                return;
            case 3:
                matchFragment.handler.removeMessages(MatchFragment.CONNECTING_PAGE_SHOW_MSG);
                matchFragment.handler.removeMessages(MatchFragment.FRIEND_LIVE_TIME_OUT_MSG);
                matchFragment.handler.removeMessages(MatchFragment.GODDESS_LIVE_TIME_OUT_MSG);
                // Matching stops with source "videoOver" before the call abort runs.
                matchFragment.stopMatching("videoOver");
                matchFragment.onCallAbort();
                return;
            case 4:
                matchFragment.handler.removeMessages(MatchFragment.CONNECTING_PAGE_SHOW_MSG);
                matchFragment.handler.removeMessages(MatchFragment.FRIEND_LIVE_TIME_OUT_MSG);
                matchFragment.handler.removeMessages(MatchFragment.GODDESS_LIVE_TIME_OUT_MSG);
                return;
            // Any later ordinal is ignored.
            default:
                return;
        }
    }
}
