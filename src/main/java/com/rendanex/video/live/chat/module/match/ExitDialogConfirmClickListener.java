/*
 * Click handler for the exit dialog's confirm text. It forwards the click to the dialog's confirm
 * listener when one is set, then dismisses the dialog.
 */
package com.rendanex.video.live.chat.module.match;

import android.view.View;

public final class ExitDialogConfirmClickListener implements View.OnClickListener {
    public final ExitDialogFragment fragment;

    public ExitDialogConfirmClickListener(ExitDialogFragment exitDialogFragment) {
        this.fragment = exitDialogFragment;
    }

    @Override
    public void onClick(View view) {
        View.OnClickListener onClickListener = fragment.confirmListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        // The dialog is dismissed even when no listener was set, and state loss is allowed.
        fragment.dismissAllowingStateLoss();
    }
}
