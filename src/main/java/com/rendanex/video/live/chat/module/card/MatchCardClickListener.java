/*
 * Handles a tap on a match card. It reports a card-click event with the item's jid. Then, if the
 * adapter has a page callback and the fragment's activity is valid, it marks a pending action on
 * the fragment and opens the detail screen for that jid.
 */
package com.rendanex.video.live.chat.module.card;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.mine.MineDetailActivity;
import com.rendanex.video.live.chat.utility.UIHelper;

import analytics.EventReporter;

import tracking.AnalyticsParams;

public final class MatchCardClickListener implements View.OnClickListener {
    public final MatchCardAdapter adapter;
    public final VCProto.MatchAnchorItem item;

    public MatchCardClickListener(MatchCardAdapter adapter, VCProto.MatchAnchorItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        VCProto.MatchAnchorItem item = this.item;
        // The jid comes from the item captured when the card was bound, not from the current top
        // card.
        String targetJid = item.jid;
        AnalyticsParams params = EventReporter.createBaseParams();
        androidx.activity.result.c_2.i(params, "user_jid", "target_jid", targetJid);
        // The event is sent whether or not the detail screen opens.
        EventReporter.reportEvent("event_home_page_card_click", params);
        MatchCardAdapter.PageCallback callback = this.adapter.pageCallback;
        if (callback != null) {
            String jid = item.jid;
            CardDiscoverFragment fragment = ((CardDiscoverFragment.CardEventListener) callback).fragment;
            // Without a valid activity, neither the pending action nor navigation happens.
            if (UIHelper.isValidActivity(fragment.getActivity())) {
                // pendingAction is set before the detail activity starts.
                fragment.pendingAction = 1;
                FragmentActivity activity = fragment.getActivity();
                // The two trailing strings label where the detail screen was opened from.
                MineDetailActivity.MineDetailLauncher.INSTANCE.startWithJid(activity, jid, "match_card", "discovery");
            }
        }
    }
}
