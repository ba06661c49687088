package com.rendanex.video.live.chat.module.match;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

import functions.ActionConsumer;

public final class AvatarUrlConsumer implements ActionConsumer<VCProto.GetManualPersonalInfoV2Response> {

    public final MatchFragment fragment;

    public AvatarUrlConsumer(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(VCProto.GetManualPersonalInfoV2Response response) throws Exception {
        // Only status 1 updates userAvatarUrl. A null response or any other status keeps the
        // previous value.
        if (response != null && response.status == 1) {
            fragment.userAvatarUrl = response.avatarUrl;
        }
    }
}
