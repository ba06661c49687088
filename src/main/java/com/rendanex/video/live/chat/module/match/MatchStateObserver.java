package com.rendanex.video.live.chat.module.match;

import android.os.Handler;

import androidx.lifecycle.Observer;

public final class MatchStateObserver implements Observer {
    public final MatchFragment fragment;

    public MatchStateObserver(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MatchAction matchAction = (MatchAction) obj;
        int ordinal = matchAction.ordinal();
        MatchFragment matchFragment = fragment;
        // Dispatches on the enum ordinal, so reordering the MatchAction constants changes which
        // branch runs.
        switch (ordinal) {
            case 0:
                Handler handler = matchFragment.handler;
                // Clears all three pending timeouts first so none fires after the over message.
                handler.removeMessages(1011);
                Handler handler2 = matchFragment.handler;
                handler2.removeMessages(1009);
                Handler handler3 = matchFragment.handler;
                handler3.removeMessages(1010);
                matchFragment.handler.sendMessage(matchFragment.handler.obtainMessage(1006, "match_videochat_over"));
                matchFragment.onCallAbort();
                return;
            case 1:
                // Replaces a pending 1011 with a 1009 timeout due in 15 seconds.
                Handler handler4 = matchFragment.handler;
                handler4.removeMessages(1011);
                Handler handler5 = matchFragment.handler;
                handler5.sendMessageDelayed(handler5.obtainMessage(1009), 15000);
                return;
            case 2:
                // Replaces a pending 1009 with a 1010 timeout due in 15 seconds.
                Handler handler6 = matchFragment.handler;
                handler6.removeMessages(1009);
                Handler handler7 = matchFragment.handler;
                handler7.sendMessageDelayed(handler7.obtainMessage(1010), 15000);
                return;
            case 3:
                // Same timeout cleanup as the first case, but stops matching directly instead of
                // posting a message.
                Handler handler8 = matchFragment.handler;
                handler8.removeMessages(1011);
                Handler handler9 = matchFragment.handler;
                handler9.removeMessages(1009);
                Handler handler10 = matchFragment.handler;
                handler10.removeMessages(1010);
                matchFragment.stopMatching("videoOver");
                matchFragment.onCallAbort();
                return;
            case 4:
                // Only cancels the pending timeouts; nothing else changes.
                Handler handler11 = matchFragment.handler;
                handler11.removeMessages(1011);
                Handler handler12 = matchFragment.handler;
                handler12.removeMessages(1009);
                Handler handler13 = matchFragment.handler;
                handler13.removeMessages(1010);
                return;
            default:
                return;
        }
    }
}
