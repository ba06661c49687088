/*
 * Dialog fragment inflated from the match exit layout. Its second text confirms and its first text
 * just dismisses, and both paths close the dialog. A caller sets confirmListener before the user
 * clicks. The field is cleared when the view is destroyed, so it has to be set again for each new
 * view.
 */
package com.rendanex.video.live.chat.module.match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.rendanex.video.live.chat.R;

import app.databinding.ThreeTextBinding2;
import app.videocall.BaseDialogFragment;

public class ExitDialogFragment extends BaseDialogFragment {
    public ThreeTextBinding2 binding;
    public View.OnClickListener confirmListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's window setup is called directly.
        super.applyDialogWindow();
        binding = (ThreeTextBinding2) DataBindingUtil.inflate(inflater, R.layout.match_exit_dialog, container, false);
        binding.secondText.setOnClickListener(new ExitDialogConfirmClickListener(this));
        binding.firstText.setOnClickListener(new ExitDialogDismissClickListener(this));
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the listener drops the reference to the caller's handler once the view is gone.
        confirmListener = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void applyDialogWindow() {
        throw null;
    }
}
