/*
 * Toggle for the filter panel. It shows the panel when the fragment marks it as not shown, and
 * otherwise calls the same static slide helper that the select callback uses.
 */
package com.rendanex.video.live.chat.module.match;

import android.view.View;

public final class MatchToggleClickListener implements View.OnClickListener {
    public final MatchFragment fragment;

    public MatchToggleClickListener(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.isFilterShown) {
            fragment.showFilterPanel();
        } else {
            MatchFragment.slideFilterPanel(fragment);
        }
    }
}
