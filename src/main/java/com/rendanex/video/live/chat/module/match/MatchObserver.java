/*
 * One LiveData observer class serving a MatchFragment through two sources, chosen by type: 0
 * handles match-count responses, and any other type carries a CallState.
 */
package com.rendanex.video.live.chat.module.match;

import androidx.lifecycle.Observer;

import app.call.video.CallState;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

public final class MatchObserver implements Observer {
    public final int type;
    public final MatchFragment target;

    public MatchObserver(MatchFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        MatchFragment fragment = this.target;
        switch (type) {
            case 0: {
                VCProto.GetMatchCountResponse response = (VCProto.GetMatchCountResponse) value;
                int receiveCount = response.receiveCount;
                // Acts at most once while isActive stays true: status 1 with a positive
                // receiveCount sets isActive and schedules CountTextRunnable 600 ms later on the
                // binding's root view. For example, receiveCount 3 schedules it once, and later
                // updates are ignored.
                if (response.status == 1 && receiveCount > 0 && !fragment.isActive) {
                    fragment.isActive = true;
                    fragment.binding.getRoot().postDelayed(new CountTextRunnable(fragment, receiveCount), 600L);
                }
                return;
            }
            default: {
                CallState state = (CallState) value;
                // Copies each new call state into the fragment's matchHelper without further
                // checks.
                fragment.matchHelper.matchState = state;
                return;
            }
        }
    }
}
