/*
 * Shows the like control on a match card: a static icon plus two Lottie animations, a one-shot
 * start animation and a looping one. A tap goes through handleLikeClick, which reaches the card
 * holder and the fragment by casting its listener and the adapter's page callback, then sets the
 * fragment's like state to I_LIKE. onLikeStateChange turns each state into visible animations and
 * records the state, and the BOTH_LIKE case depends on that recorded value. bindCard calls reset
 * before a card is reused, so animations from the previous item do not carry over.
 */
package com.rendanex.video.live.chat.module.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

import analytics.EventReporter;

import app.databinding.LottieDualBinding;
import prefs.PreferenceStore;

/**
 * 卡片滑动点赞
 */
public class CardLikeButton extends FrameLayout {
    /**
     * When it fires, this re-applies the last recorded like state through changeLottie after an
     * animation ends.
     */
    private Animator.AnimatorListener animationListener;
    private LottieDualBinding binding;
    private MatchCardAdapter.OnLikeListener onLikeListener;
    /**
     * Assigned only at the end of onLikeStateChange, so while that switch runs it still holds the
     * previous state.
     */
    private CardDiscoverFragment.LikeState mLikeStatus = CardDiscoverFragment.LikeState.NO_LIKE;

    public CardLikeButton(Context context) {
        super(context);
        init();
    }

    /**
     * Static entry that runs the same handler as the view's own click listener, for callers that
     * hold the button and the clicked view.
     */
    public static void onLikeClicked(CardLikeButton button, View view) {
        button.handleLikeClick(view);
    }

    private void init() {
        // Attaching to this view makes the inflated layout its child; the binding exposes
        // iconView, startAnimation and loopAnimation.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.button_card_like, this, true);
        // 点赞
        setOnClickListener(this::handleLikeClick);

        animationListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                changeLottie(mLikeStatus);
            }
        };
    }

    private void handleLikeClick(View v) {
        MatchCardAdapter.OnLikeListener onLikeListener = this.onLikeListener;
        if (onLikeListener != null) {
            // The listener must be a CardLikeListener or this cast throws; bindCard always
            // installs one.
            CardLikeListener likeListener = (CardLikeListener) onLikeListener;
            MatchCardAdapter.CardViewHolder holder = likeListener.holder;
            // The holder's like button is disabled before anything else, so further taps are not
            // handled while this like is processed.
            holder.likeButton.setEnabled(false);
            // Show the like guide only the first time
            if (!PreferenceStore.getInstance().getBoolean("has_show_card_like_guide")) {
                // The flag is written before showLikeGuide runs, and that method reads the same
                // flag; with it now true, showLikeGuide(true) hides and stops the guide image and
                // leaves the tip text as it is.
                PreferenceStore.getInstance().putBoolean("has_show_card_like_guide", true);
                holder.showLikeGuide(true);
            }
            MatchCardAdapter.PageCallback callback = likeListener.adapter.pageCallback;
            if (callback != null) {
                // A non-null page callback must be a CardDiscoverFragment.CardEventListener,
                // because the cast gives no other path to the fragment.
                CardDiscoverFragment fragment = ((CardDiscoverFragment.CardEventListener) callback).fragment;
                VCProto.MatchAnchorItem item = fragment.getTopItem();
                // With no top item the event is still reported, with an empty jid.
                if (item == null) {
                    EventReporter.reportCardLike("");
                } else {
                    EventReporter.reportCardLike(item.jid);
                }
                // Swiping is locked before the like state changes, so the card cannot be swiped
                // away while the like is applied.
                fragment.binding.cardPanelLayout.lockSwipe(true);
                fragment.setLikeState(CardDiscoverFragment.LikeState.I_LIKE);
            }
        }
    }

    /**
     * Applies a state to the views without recording it: I_LIKE hides the icon and starts the
     * loop, LIKE_I plays the start animation over whatever is shown, BOTH_LIKE changes nothing,
     * and NO_LIKE or any other value resets. It returns early if the binding is not yet inflated.
     */
    public void changeLottie(CardDiscoverFragment.LikeState state) {
        if (binding == null) {
            return;
        }

        switch (state) {

            case I_LIKE:
                binding.iconView.setVisibility(View.GONE);
                binding.loopAnimation.setVisibility(View.VISIBLE);
                binding.loopAnimation.playAnimation();
                break;

            case LIKE_I:
                binding.startAnimation.setVisibility(View.VISIBLE);
                binding.startAnimation.playAnimation();
                break;

            case BOTH_LIKE:

                break;

            case NO_LIKE:
            default:
                reset();
                break;
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * For BOTH_LIKE, this plays the animation for the side not shown yet: after I_LIKE it adds the
     * LIKE_I start animation on top of the running loop, and from any other previous state it
     * plays I_LIKE.
     */
    public void onLikeStateChange(CardDiscoverFragment.LikeState state) {
        switch (state) {
            case I_LIKE:
            case LIKE_I:
                changeLottie(state);
                break;
            case BOTH_LIKE:
                if (mLikeStatus == CardDiscoverFragment.LikeState.I_LIKE) {
                    changeLottie(CardDiscoverFragment.LikeState.LIKE_I);
                } else {
                    changeLottie(CardDiscoverFragment.LikeState.I_LIKE);
                }
                break;

            case NO_LIKE:
            default:
                reset();
                break;
        }
        // Recorded after the switch so the BOTH_LIKE branch compares against the previous state,
        // not the new one.
        mLikeStatus = state;
    }

    /**
     * Unlike changeLottie, this has no null check on the binding; it works because every
     * constructor calls init first.
     */
    public void reset() {
        binding.iconView.setVisibility(View.VISIBLE);
        binding.startAnimation.setVisibility(View.INVISIBLE);
        binding.loopAnimation.setVisibility(View.INVISIBLE);
        binding.startAnimation.cancelAnimation();
        binding.loopAnimation.cancelAnimation();
    }

    public void setOnLikeListener(MatchCardAdapter.OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    /**
     * Each constructor calls init, so the binding and click listener exist as soon as the view is
     * built.
     */
    public CardLikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardLikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
