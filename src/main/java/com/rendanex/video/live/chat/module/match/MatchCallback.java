/*
 * Callback for filter choices, either a selected type with its match type or a request to slide.
 */
package com.rendanex.video.live.chat.module.match;

public interface MatchCallback {
    void onSelect(int type, String matchType);

    void onSlideRequested();
}
