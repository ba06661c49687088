/*
 * Click handler that only dismisses the exit dialog, allowing state loss, and never calls its
 * confirm listener.
 */
package com.rendanex.video.live.chat.module.match;

import android.view.View;

public final class ExitDialogDismissClickListener implements View.OnClickListener {
    public final ExitDialogFragment fragment;

    public ExitDialogDismissClickListener(ExitDialogFragment exitDialogFragment) {
        this.fragment = exitDialogFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismissAllowingStateLoss();
    }
}
