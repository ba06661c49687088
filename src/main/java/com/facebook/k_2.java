package com.facebook;

import android.view.View;

import app.matching.faceconnect.FaceConnectFragment;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.mine.MineDetailActivity;

/** Click listeners of the app, chosen by number; the target's type goes with the number. */
public final class k_2 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public k_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 22: {
                // A search hit opens that user's profile.
                VCProto.SearchAnchorResponse hit = (VCProto.SearchAnchorResponse) target;
                MineDetailActivity.MineDetailLauncher.INSTANCE.startWithJid(v.getContext(), hit.jid, "search", "search");
                break;
            }
            case 15:
                // Confirming the flash-match offer turns the match call into a flash chat.
                ((com.rendanex.video.live.chat.module.match.MatchVideoFragment) target).confirmFlashMatch();
                break;
            case 11:
                // Skipping the mutual-like card closes it.
                ((FaceConnectFragment) target).closeActivity();
                break;
            default:
                break;
        }
    }
}
