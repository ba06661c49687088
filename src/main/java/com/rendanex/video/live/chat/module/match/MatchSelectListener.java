/*
 * Filter callback for the match fragment. A selection stores the match type and updates the sex
 * view, and both callbacks then call the fragment's static slide helper.
 */
package com.rendanex.video.live.chat.module.match;

public final class MatchSelectListener implements MatchCallback {
    public final MatchFragment fragment;

    public MatchSelectListener(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelect(int type, String matchType) {
        fragment.matchType = matchType;
        fragment.updateSexView(type);
        MatchFragment.slideFilterPanel(fragment);
    }

    @Override
    public final void onSlideRequested() {
        MatchFragment.slideFilterPanel(fragment);
    }
}
