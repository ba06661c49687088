/*
 * Click handler that opens the language preference dialog with source "me" when the fragment is
 * added and the network is available, or shows a no-network toast otherwise. Both switch branches
 * run the same steps, so every index behaves alike, and a detached fragment makes the click do
 * nothing.
 */
package com.rendanex.video.live.chat.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.utility.DimensionUtils;

import app.language.preference.LanguagePreferenceDialog;

public final class SourceDialogClickListener implements View.OnClickListener {
    public final int index;
    public final MineFragment fragment;
    public SourceDialogClickListener(MineFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                boolean added = fragment.isAdded();
                if (added) {
                    // The dialog is shown only with a network connection; without one the user
                    // gets the toast instead.
                    boolean connected = DimensionUtils.isNetworkAvailable(fragment.getActivity());
                    if (connected) {
                        // Shown through the parent fragment manager, so the dialog belongs to
                        // whatever hosts this fragment.
                        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                        LanguagePreferenceDialog dialog = new LanguagePreferenceDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("source", "me");
                        dialog.setArguments(bundle);
                        // The class name serves as the fragment tag for the dialog.
                        dialog.show(parentFragmentManager, LanguagePreferenceDialog.class.getName());
                    }
                    else {
                        // Uses the application context for both the string and the toast, so it
                        // does not depend on the fragment's context.
                        Toast.makeText(MiApp.AppHolder.getInstance(), MiApp.AppHolder.getInstance().getString(R.string.error_no_network_des), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            default: {
                boolean added = fragment.isAdded();
                if (added) {
                    // Same network check as index 0.
                    boolean hasNet = DimensionUtils.isNetworkAvailable(fragment.getActivity());
                    if (hasNet) {
                        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                        LanguagePreferenceDialog dialog = new LanguagePreferenceDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("source", "me");
                        dialog.setArguments(bundle);
                        dialog.show(parentFragmentManager, LanguagePreferenceDialog.class.getName());
                    } else {
                        // Same application-context toast as index 0.
                        Toast.makeText(MiApp.AppHolder.getInstance(), MiApp.AppHolder.getInstance().getString(R.string.error_no_network_des), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}
