package com.rendanex.video.live.chat.module.faceu;

/** A card's way back to the stack that holds it. */
public final class FaceLayoutListener implements FaceItemView.FaceListener {
    public final FaceLayout layout;

    public FaceLayoutListener(FaceLayout layout) {
        this.layout = layout;
    }
}
