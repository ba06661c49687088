/*
 * Ties a broadcast receiver to one MatchFragment, fixed when it is constructed, and tests each
 * broadcast's action against a single action string.
 */
package com.rendanex.video.live.chat.module.match;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Broadcast receiver bound to its MatchFragment; onReceive compares the action against
 * com.social.rtc_next_match.
 */
class NextMatchReceiver extends BroadcastReceiver {
    public final MatchFragment owner;

    public NextMatchReceiver(MatchFragment fragment) {
        super();
        owner = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // TextUtils.equals gives false for a null action rather than throwing.
        if (TextUtils.equals("com.social.rtc_next_match", intent.getAction())) {
        }
    }
}
