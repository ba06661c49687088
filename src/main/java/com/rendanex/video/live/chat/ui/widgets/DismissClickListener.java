/*
 * Click listener that closes a BaseCenterDialog through the DialogFragment method
 * dismissAllowingStateLoss, so the tap still dismisses it after the host state is saved.
 */
package com.rendanex.video.live.chat.ui.widgets;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final BaseCenterDialog dialog;

    public DismissClickListener(BaseCenterDialog baseCenterDialog) {
        this.dialog = baseCenterDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment fragment = dialog;
        fragment.dismissAllowingStateLoss();
    }
}
