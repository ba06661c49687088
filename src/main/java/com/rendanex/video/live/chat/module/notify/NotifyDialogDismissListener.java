/*
 * Finishes the NotifyRequestDialogActivity it was built with as soon as the dialog fragment
 * reports its dismissal.
 */
package com.rendanex.video.live.chat.module.notify;

import app.videocall.BaseDialogFragment;

public final class NotifyDialogDismissListener implements BaseDialogFragment.DismissListener{
    public final NotifyRequestDialogActivity activity;
    public NotifyDialogDismissListener(NotifyRequestDialogActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onDismiss() {
        activity.finish();
    }
}
