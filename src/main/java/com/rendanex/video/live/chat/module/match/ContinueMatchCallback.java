/*
 * Result callback that ignores the account info it receives and sets the shared match state to
 * CONTINUE_MATCH, so observers of that state get the action.
 */
package com.rendanex.video.live.chat.module.match;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.utility.ResultCallback;

public final class ContinueMatchCallback implements ResultCallback<VCProto.AccountInfo> {
    public ContinueMatchCallback() {
    }

    @Override
    public final void onResult(VCProto.AccountInfo accountInfo) {
        MatchStateHolder.INSTANCE.getState().setValue(MatchAction.CONTINUE_MATCH);
    }
}
