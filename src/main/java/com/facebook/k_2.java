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
            case 2: {
                // The channel picker's confirm pays with the checked channel; the picker closes once it is launched.
                app.chat.handlers2.ChannelSelectFragment picker = (app.chat.handlers2.ChannelSelectFragment) target;
                for (app.payment.PaymentChannel channel : picker.getItems()) {
                    if (channel.getPaymentItem() == picker.getSelectedItem() && picker.getSkuItem() != null) {
                        channel.setFragmentManager(picker.getParentFragmentManager());
                        channel.pay(picker.requireActivity(), picker.getSkuItem(), new app.chat.handlers2.ChannelSelectFragment.DismissCallback(picker));
                    }
                }
                break;
            }
            case 3:
                // The pending payment dialog's refresh asks for the order's status again.
                ((app.payment2.PaymentResultDialog2) target).restartLoading();
                break;
            case 18: {
                // The language screen's confirm stores the picked locale; the screen hears the change and applies it.
                com.rendanex.video.live.chat.module.mine.edit.MiLanguageEditActivity activity =
                        (com.rendanex.video.live.chat.module.mine.edit.MiLanguageEditActivity) target;
                prefs.PreferenceStore.getInstance().putString("user_locale", activity.getSelectedLocale());
                break;
            }
            case 11:
                // Skipping the mutual-like card closes it.
                ((FaceConnectFragment) target).closeActivity();
                break;
            default:
                break;
        }
    }
}
