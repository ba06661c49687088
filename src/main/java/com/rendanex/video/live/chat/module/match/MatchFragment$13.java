package com.rendanex.video.live.chat.module.match;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Broadcast receiver bound to its MatchFragment; onReceive compares the action against
 * com.social.rtc_next_match.
 */
class MatchFragment$13 extends BroadcastReceiver {
    public final MatchFragment $owner;

    public MatchFragment$13(MatchFragment matchfragment) {
        super();
        $owner = matchfragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (TextUtils.equals("com.social.rtc_next_match", intent.getAction())) {
        }
    }
}
