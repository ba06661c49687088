/*
 * When run, builds a MatchRewardDialog on the fragment's activity and, if the dialog has a
 * binding, writes the given seconds into its primary text. It then wires the dialog's click to the
 * fragment's matchForNext and shows it.
 */
package com.rendanex.video.live.chat.module.match;

import app.databinding.AnimatedButtonBinding;

public final class CountTextRunnable implements Runnable {

    public final MatchFragment fragment;

    public final int seconds;

    public CountTextRunnable(MatchFragment fragment, int seconds) {
        this.fragment = fragment;
        this.seconds = seconds;
    }

    @Override
    public final void run() {
        MatchRewardDialog dialog = new MatchRewardDialog(fragment.getActivity());
        AnimatedButtonBinding binding = dialog.binding;
        if (binding != null) {
            binding.primaryText.setText(String.valueOf(seconds));
        }
        dialog.clickListener = fragment::matchForNext;
        dialog.show();
    }
}
