/*
 * Hosts a single dialog chosen by the integer type extra: 1001 gives MissCallTipDialog, 1002
 * LikePageDialog and 1003 RequestNotifyDialog, the last sent by
 * NotificationHelper.showRequestDialog.
 */
package com.rendanex.video.live.chat.module.notify;

import android.content.Intent;

import app.databinding.FrameOnlyBinding;
import app.videocall.BaseDialogFragment;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.base.MiVideoChatActivity;
import dialog.LikePageDialog;
import dialog.MissCallTipDialog;
import dialog.RequestNotifyDialog;

public class NotifyRequestDialogActivity extends MiVideoChatActivity<FrameOnlyBinding> {

    public static final int DEFAULT_TYPE = 0;

    public BaseDialogFragment dialog;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_container;
    }

    @Override
    public final void init() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        // A missing extra reads as -1 and finishes the activity at once.
        int type = intent.getIntExtra("type", -1);
        if (type != -1) {
            switch (type) {
                case 1001:
                    dialog = new MissCallTipDialog();
                    break;
                case 1002:
                    dialog = new LikePageDialog();
                    break;
                case 1003:
                    dialog = new RequestNotifyDialog();
                    break;
                default:
                    break;
            }
        } else {
            finish();
        }
        // The dialog is shown in this activity's fragment manager under the tag RatingFragment,
        // then given a NotifyDialogDismissListener bound to this activity.
        if (dialog != null) {
            dialog.show(getSupportFragmentManager(), "RatingFragment");
            dialog.setDismissListener(new NotifyDialogDismissListener(this));
        }
    }

}
