package com.rendanex.video.live.chat.module.match;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.utility.ResultCallback;

public final class ContinueMatchCallback implements ResultCallback {
    public ContinueMatchCallback() {
    }

    @Override
    public final void onResult(Object obj) {
        // The account info is ignored; any result continues matching.
        VCProto.AccountInfo accountInfo = (VCProto.AccountInfo) obj;
        int i = MatchVideoFragment.DEFAULT_INDEX;
        MatchStateHolder.INSTANCE.getState().setValue(MatchAction.CONTINUE_MATCH);
    }
}
