/*
 * Binds swipe cards from a list of MatchAnchorItem entries. bindView reuses a CardViewHolder
 * through the view tag, and bindCard resets the card, fills its album pager, name and country, and
 * installs new click and like listeners for the item. The video callbacks act on the public fields
 * currentHolder, videoView, currentItem and startTime, which nothing in this class assigns, so
 * callers set them before playback. Load results go to the fragment through the page callback, and
 * each reported load carries its elapsed time.
 */
package com.rendanex.video.live.chat.module.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.card.view.CardViewPagerIndicator;
import com.rendanex.video.live.chat.module.live.adapter.LiveAlbumViewPagerAdapter;
import com.rendanex.video.live.chat.module.live.view.LiveViewPager;
import com.rendanex.video.live.chat.ui.widgets.AppearFrameLayout;
import com.rendanex.video.live.chat.ui.widgets.RoundFrameLayout;
import com.rendanex.video.live.chat.ui.widgets.video.ExoVideoView;
import com.rendanex.video.live.chat.ui.widgets.video.VideoPlayer;
import com.rendanex.video.live.chat.utility.UIHelper;

import app.adapter.ItemAdapter;
import analytics.EventReporter;
import app.profile.complete.CountryCodeMapper;
import prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  滑卡视图
 */
public final class MatchCardAdapter extends ItemAdapter implements VideoPlayer.CompletionListener, VideoPlayer.OnPreparedListener, VideoPlayer.ErrorListener {
    /**
     * When non-null, this is cast to CardDiscoverFragment.CardEventListener here and in the
     * listeners, so other implementations fail at run time.
     */
    public PageCallback pageCallback;
    /**
     * Raw list that only grows, through addItems; getItem casts nothing and bindView checks the
     * type.
     */
    public final ArrayList items;
    public final Context context;
    /**
     * Every video callback does nothing while this is null.
     */
    public CardViewHolder currentHolder;
    public ExoVideoView videoView;
    /**
     * Load time is reported as the current time minus this value, in milliseconds.
     */
    public long startTime;
    public VCProto.MatchAnchorItem currentItem;

    /**
     * Empty marker interface; code reaches the real object by casting to CardLikeListener.
     */
    public interface OnLikeListener {

    }

    /**
     * Empty marker interface; code reaches the fragment by casting to
     * CardDiscoverFragment.CardEventListener.
     */
    public interface PageCallback {

    }

    public MatchCardAdapter(FragmentActivity context) {
        this.items = new ArrayList<>();
        this.context = context;
    }

    @Override
    public final void bindView(int position, View view) {
        // The holder is created once per view and stored as its tag, so findViewById runs only on
        // first bind.
        Object holderObject = view.getTag();
        CardViewHolder holder;
        if (holderObject != null) {
            holder = (CardViewHolder) holderObject;
        } else {
            holder = new CardViewHolder(view);
            view.setTag(holder);
        }

        Object data = getItem(position);
        // Null data, from a position past the end, or any other type leaves the view as last
        // bound.
        if (data instanceof VCProto.MatchAnchorItem) {
            final VCProto.MatchAnchorItem item = (VCProto.MatchAnchorItem) data;
            final LiveViewPager viewPager = holder.viewPager;
            // Both flags are cleared for the new item, so its first onPrepared reports a load
            // again.
            holder.isFirstPlayed = false;
            holder.isVideoReady = false;
            bindCard(view, viewPager, item, holder);
        }
    }

    private void bindCard(View view, LiveViewPager viewPager, VCProto.MatchAnchorItem item, CardViewHolder holder) {
        CardLikeButton likeButton = holder.likeButton;
        // Clears like animations left from the item this recycled view showed before.
        likeButton.reset();
        holder.guideImage.setVisibility(View.GONE);
        holder.tipText.setVisibility(View.GONE);
        holder.videoLayout.setVisibility(View.VISIBLE);
        holder.loadingLayout.setVisibility(View.VISIBLE);
        holder.loadingView.setVisibility(View.VISIBLE);

        if (item.vcard != null) {
            try {
                // The album list is replaced only when the item has at least one album; otherwise
                // the pager is left unchanged.
                if (item.vcard.albums.length > 0) {
                    PagerAdapter pagerAdapter = viewPager.getAdapter();
                    if (pagerAdapter instanceof LiveAlbumViewPagerAdapter) {
                        LiveAlbumViewPagerAdapter adapter = (LiveAlbumViewPagerAdapter) pagerAdapter;
                        // Cleared, resized, refilled, then notified, so the pager and indicator
                        // see the new count before returning to page 0 and starting the loop.
                        adapter.getAlbumList().clear();
                        viewPager.setAlbumSize(item.vcard.albums.length);
                        adapter.getAlbumList().addAll(Arrays.asList(item.vcard.albums));
                        adapter.notifyDataSetChanged();
                        holder.indicator.setViewPager(viewPager);
                        viewPager.setCurrentItem(0);
                        viewPager.startLoop();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        if (item.vcard != null) {
            // An age above 0 uses the name_and_age string with the nickname and age; 0 or less
            // shows only the nickname.
            int age = UIHelper.getAge(item.vcard.dateOfBirth);
            if (age > 0) {
                holder.nicknameView.setText(context.getString(R.string.name_and_age,
                        item.vcard.nickName, age));
            } else {
                holder.nicknameView.setText(item.vcard.nickName);
            }
            String country = CountryCodeMapper.getCountryName(item.vcard.countryCode);
            TextView countryView = holder.countryView;
            // A blank result, such as "  " which trims to empty, hides the country view instead of
            // showing spaces.
            if (country == null || TextUtils.isEmpty(country) || TextUtils.isEmpty(country.trim())) {
                countryView.setVisibility(View.GONE);
            } else {
                countryView.setText(country);
                countryView.setVisibility(View.VISIBLE);
            }
        }

        // New listeners are made on every bind so they hold this item, replacing those from the
        // view's earlier item.
        UIHelper.setOnClickListener(view, new MatchCardClickListener(this, item));
        likeButton.setOnLikeListener(new CardLikeListener(this, holder, item));
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Positions at or past the end return null rather than throwing.
        if (position < getCount()) {
            return this.items.get(position);
        }
        return null;
    }

    public void addItems(List<VCProto.MatchAnchorItem> arrayList) {
        // A null or empty list is ignored and observers are not notified.
        if (arrayList != null && arrayList.size() > 0) {
            this.items.addAll(arrayList);
            observable.notifyChanged();
        }
    }

    public void notifyFragmentReady() {
        PageCallback callback = this.pageCallback;
        if (callback != null) {
            ((CardDiscoverFragment.CardEventListener) callback).fragment.onVideoLoaded(true);
        }
    }

    /**
     * Marks the video not ready, shows the failure icon and text on the loading overlay, takes the
     * player off the card and stops it, then reports a failed load. The fragment is still told the
     * video loaded, with true, so it can go on even after a failure.
     */
    public void onConnectFailed(String errorMessage) {
        if (this.currentHolder != null) {
            this.currentHolder.isVideoReady = false;
            this.currentHolder.videoStateIcon.setImageResource(R.drawable.ic_card_camera_failed);
            this.currentHolder.videoStateText.setText(R.string.video_connect_fail);
            this.currentHolder.loadingLayout.changeVisibility(View.VISIBLE);
            View playerView = this.videoView;
            if (playerView != null) {
                // The player is removed from its current parent so it no longer appears on this
                // card.
                if (playerView.getParent() != null) {
                    ((ViewGroup) playerView.getParent()).removeView(this.videoView);
                }
                this.videoView.stopPlayback();
            }
            notifyFragmentReady();
            EventReporter.reportCardVideoLoadResult(this.currentItem, false, errorMessage, System.currentTimeMillis() - this.startTime);
        }
    }


    @Override
    public void onCompletion(VideoPlayer videoPlayer) {
        if (this.currentHolder != null) {
            this.currentHolder.loadingLayout.changeVisibility(View.VISIBLE);
            View playerView = this.videoView;
            if (playerView != null) {
                if (playerView.getParent() != null) {
                    ((ViewGroup) playerView.getParent()).removeView(this.videoView);
                }
                this.videoView.stopPlayback();
            }
        }
    }

    @Override
    public void onError(VideoPlayer videoPlayer, String errorMessage) {
        onConnectFailed(errorMessage);
    }

    @Override
    public void onPrepared(VideoPlayer videoPlayer) {
        if (this.currentHolder != null) {
            this.currentHolder.isVideoReady = true;
            this.currentHolder.loadingLayout.changeVisibility(View.GONE);
            CardViewHolder holder = this.currentHolder;
            if (!holder.isFirstPlayed) {
                holder.isFirstPlayed = true;
                notifyFragmentReady();
                EventReporter.reportCardVideoLoadResult(this.currentItem, true, "", System.currentTimeMillis() - this.startTime);
            }
        }
    }


    /**
     * Inner class, so it reads the adapter's context for resources and the pager adapter.
     */
    public final class CardViewHolder {
        public final TextView nicknameView;
        public final TextView countryView;
        public final CardLikeButton likeButton;
        public final AppearFrameLayout loadingLayout;

        public final View loadingView;
        public final ImageView videoBackground;
        public final View bottomMask;
        public final ImageView guideImage;
        public final ImageView videoStateIcon;
        public final TextView videoStateText;
        public final TextView tipText;
        public final RoundFrameLayout videoLayout;
        public final LiveViewPager viewPager;
        public final CardViewPagerIndicator indicator;

        public boolean isFirstPlayed;
        /**
         * Set by onPrepared and cleared on bind and on failure.
         */
        public boolean isVideoReady = false;

        public CardViewHolder(View view) {
            ConstraintLayout contentLayout = view.findViewById(R.id.content_layout);

            this.videoLayout = view.findViewById(R.id.video_layout);
            this.viewPager = view.findViewById(R.id.live_view_pager);
            this.indicator = view.findViewById(R.id.ci_indicator);
            this.nicknameView = view.findViewById(R.id.tv_swipe_nickname);
            this.countryView = view.findViewById(R.id.tv_swipe_country);
            this.likeButton = view.findViewById(R.id.btn_like);
            this.loadingLayout = view.findViewById(R.id.video_loading_layout);
            this.loadingView = view.findViewById(R.id.video_loading_sfl);
            this.videoBackground = view.findViewById(R.id.video_bg);
            this.bottomMask = view.findViewById(R.id.bottom_mask);
            this.guideImage = view.findViewById(R.id.tv_guide);
            this.videoStateIcon = view.findViewById(R.id.iv_video_state);
            this.videoStateText = view.findViewById(R.id.tv_video_state);
            this.tipText = view.findViewById(R.id.tv_tip);

            // The cast requires the mask's parent to be a ConstraintLayout.
            ViewGroup.MarginLayoutParams bottomMaskLayoutParams = (ConstraintLayout.LayoutParams) bottomMask.getLayoutParams();
            // The mask is half the screen height; on a 1920 px display it becomes 960 px.
            bottomMaskLayoutParams.height = context.getResources().getDisplayMetrics().heightPixels / 2;
            bottomMask.setLayoutParams(bottomMaskLayoutParams);
            this.viewPager.setNoScroll(true);
            ArrayList<String> list = new ArrayList<>();
            // The pager starts with an empty album list, which bindCard clears and refills for
            // each item.
            this.viewPager.setAdapter(new LiveAlbumViewPagerAdapter(context, list));
        }

        /**
         * Once the shared guide flag is set, this hides the guide, stops its animation and hides
         * the tip only when isMatch is false. Before that, it shows both and starts the guide
         * animation. This method never sets the flag; CardLikeButton does.
         */
        public void showLikeGuide(boolean isMatch) {
            if (PreferenceStore.getInstance().getBoolean("has_show_card_like_guide")) {
                guideImage.setVisibility(View.GONE);
                if (!isMatch) {
                    tipText.setVisibility(View.GONE);
                }
                guideImage.clearAnimation();
                return;
            }
            tipText.setVisibility(View.VISIBLE);
            guideImage.setVisibility(View.VISIBLE);
            if (guideImage != null) {
                Animation animation = AnimationUtils.loadAnimation(guideImage.getContext(), R.anim.anim_card_guide);
                animation.setInterpolator(new LinearInterpolator());
                guideImage.startAnimation(animation);
            }
        }

    }
}
