package com.rendanex.video.live.chat.ui.widgets.onerecycler;

/** A list's loading layout; its listener is told to load the list's data. */
public final class OneLoadingLayout {
    public interface LoadListener {
        void onLoad();
    }
}
