/*
 * Sends the like request once the heart's "liked" animation ends, tied to the activity's lifetime,
 * and hands the reply to ClickLikeCallback. It also stores the flag that makes startGuideAnim skip
 * the guide on later cards.
 */
package com.rendanex.video.live.chat.module.faceu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.rendanex.video.live.chat.base.MiVideoChatActivity;
import com.rendanex.video.live.chat.module.api.ApiProvider;

import prefs.PreferenceStore;

public final class ClickLikeListener extends AnimatorListenerAdapter {

    public final FaceItemView itemView;

    public ClickLikeListener(FaceItemView faceItemView) {
        itemView = faceItemView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        FaceItemView faceItemView = this.itemView;
        // The card's context must be a MiVideoChatActivity, or this cast throws.
        ApiProvider.requestUserClickLike(((MiVideoChatActivity) faceItemView.getContext()).bindUntilDestroy(),
                faceItemView.anchor.jid, faceItemView.anchor.isLikeUser, "card", new ClickLikeCallback(this));
        PreferenceStore.getInstance().putBoolean("has_faceu_click_like", true);
    }
}
