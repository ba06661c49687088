/*
 * Full-screen dialog that cannot be canceled by back or by a touch outside. Its content comes from
 * the reward count layout, whose button gets a click handler. An analytics "receive coin" show
 * event is reported each time the content is created. show() clears any dismiss listener on the
 * dialog and switches the window to the bottom animation.
 */
package com.rendanex.video.live.chat.module.match;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.BaseDialog;

import analytics.EventReporter;
import app.databinding.AnimatedButtonBinding;

public final class MatchRewardDialog extends BaseDialog {
    public View.OnClickListener clickListener;
    public AnimatedButtonBinding binding;

    public MatchRewardDialog(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final boolean shouldCancelOnTouchOutside() {
        return false;
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final View createContent(FrameLayout frameLayout) {
        binding = (AnimatedButtonBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.match_reward_count_dialog, frameLayout, false);
        binding.button.setOnClickListener(new com.google.android.material.textfield.s_2(this, 15));
        EventReporter.reportEventByName("event_receivecoin_show");
        return binding.getRoot();
    }

    @Override
    public final void show() {
        super.show();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Any dismiss listener set on the dialog before this point is removed.
            dialog.setOnDismissListener(null);
            // The animation is set only after super.show(), and only when a dialog and window
            // exist.
            dialog.getWindow().setWindowAnimations(R.style.dialogBottomAnim);
        }
    }
}
