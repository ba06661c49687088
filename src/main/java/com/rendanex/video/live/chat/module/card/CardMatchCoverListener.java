package com.rendanex.video.live.chat.module.card;

/** What the card cover tells the card page about (implemented by CardDiscoverFragment.CoverCallback). */
public interface CardMatchCoverListener {
}
