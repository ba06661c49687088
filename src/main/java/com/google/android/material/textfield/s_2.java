package com.google.android.material.textfield;

import android.view.View;

import analytics.EventReporter;
import com.rendanex.video.live.chat.module.api.ApiHelper;
import com.rendanex.video.live.chat.module.mine.detail.MineDetailFragment;
import com.rendanex.video.live.chat.module.upgrade.MiUpgradeDialogActivity;
import com.rendanex.video.live.chat.module.upgrade.UpgradeVersions;

/** Click listeners of the app, chosen by number; the target's type goes with the number. */
public final class s_2 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public s_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 9:
                // Cancelling the mutual-like card's call closes the card.
                ((app.matching.faceconnect.FaceConnectFragment) target).closeActivity();
                break;
            case 15: {
                // The reward dialog's button: the dialog goes, then its listener hears the click.
                com.rendanex.video.live.chat.module.match.MatchRewardDialog dialog = (com.rendanex.video.live.chat.module.match.MatchRewardDialog) target;
                dialog.dismissDialog();
                if (dialog.clickListener != null) {
                    dialog.clickListener.onClick(v);
                }
                break;
            }
            case 20: {
                // The block confirmation: blocks the profile's user.
                MineDetailFragment fragment = (MineDetailFragment) target;
                ApiHelper.INSTANCE.blockUser(null, fragment.getUser() != null ? fragment.getUser().getJId() : null, new MineDetailFragment.BlockUserCallback(fragment));
                break;
            }
            case 24: {
                // The forced upgrade's only button: opens the download and keeps the dialog up.
                MiUpgradeDialogActivity activity = (MiUpgradeDialogActivity) target;
                activity.startActivity(UpgradeVersions.create(activity.getDownUrl()));
                EventReporter.reportEventByName("event_upgrade_dialog_do_upgrade_forced");
                break;
            }
            default:
                break;
        }
    }
}
