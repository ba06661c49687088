/*
 * Counts down the dialog's auto hang-up window in one-second ticks and shows the whole seconds
 * left. When it ends, it dismisses the dialog, clears the dialog's timer reference and fires its
 * timeout listener.
 */
package com.rendanex.video.live.chat.module.match;

import android.os.CountDownTimer;

public final class AutoHangUpTimer extends CountDownTimer {

    public final RemainTimeView owner;

    public AutoHangUpTimer(RemainTimeView owner, long timeRemaining) {
        super(timeRemaining, 1000L);
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        owner.dismissDialog();
        owner.timer = null;

        if (owner.timeoutListener != null) {
            owner.timeoutListener.onClick(owner.binding3.cancelView);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left shows as 4.
        int timeRemaining = (int) (millisUntilFinished / 1000L);
        owner.binding3.hintView.setText(String.valueOf(timeRemaining));
    }
}
