/*
 * Carries the adapter and card holder that a like tap needs; CardLikeButton casts its
 * OnLikeListener to this type to reach them.
 */
package com.rendanex.video.live.chat.module.card;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

public final class CardLikeListener implements MatchCardAdapter.OnLikeListener {
    public final MatchCardAdapter adapter;
    public final MatchCardAdapter.CardViewHolder holder;

    public CardLikeListener(MatchCardAdapter adapter, MatchCardAdapter.CardViewHolder holder, VCProto.MatchAnchorItem item) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
