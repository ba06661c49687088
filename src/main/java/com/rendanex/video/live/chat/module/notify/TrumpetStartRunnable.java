/*
 * Moves the holder's inner view back to the start x from getInnerStart, and only then starts the
 * outer animation from there.
 */
package com.rendanex.video.live.chat.module.notify;

public final class TrumpetStartRunnable implements Runnable {

    public final TrumpetQueueView.Holder holder;

    public TrumpetStartRunnable(TrumpetQueueView.Holder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.outer.binding.innerView.setX(holder.outer.getInnerStart());
        holder.outer.startOuterAnim();
    }
}
