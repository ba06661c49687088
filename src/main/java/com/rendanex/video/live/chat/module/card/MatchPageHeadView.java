/*
 * Shows the header for a successful match. setAnchorInfo fills the description text and heart
 * avatars, then schedules delayed animations. The gift image and text move in at 150 and 200 ms.
 * In wait mode the third avatar container scales in at 150 ms; otherwise containers one and two
 * scale in at 350 and 500 ms. dismiss slides the header out through a posted SlideInOutRunnable,
 * and detaching releases the shared audio player.
 */
package com.rendanex.video.live.chat.module.card;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.utility.AudioPlayerManager;

import app.call.video.ChatHelper;
import app.databinding.LiveHeartsBinding;
import image.ImageLoader;

/**
 * 匹配页面头部内容视图
 */
public class MatchPageHeadView extends FrameLayout {
    private VCProto.AnchorInfo mAnchorInfo;
    private LiveHeartsBinding mDataBinding;

    /**
     * Set by setMyAvatar; setAnchorInfo prefers it over the chat helper's current avatar for the
     * second heart.
     */
    private String mAvatarUrl = null;
    private boolean isWaitMode = false;

    public MatchPageHeadView(Context context) {
        this(context, null);
    }

    public MatchPageHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Posts a ScaleAvatarRunnable on the view after delay milliseconds.
     */
    private void animAvatar(View avatar, boolean inOut, long delay) {
        ScaleAvatarRunnable runnable = new ScaleAvatarRunnable(avatar);
        avatar.postDelayed(runnable, delay);
    }

    private void animAvatarWait(View avatar, long delay) {
        DropAvatarRunnable runnable = new DropAvatarRunnable(avatar);
        avatar.postDelayed(runnable, delay);
    }

    /**
     * The slide is posted to the view's queue rather than run at once.
     */
    private void animInOut(boolean showOrHide) {
        final SlideInOutRunnable runnable = new SlideInOutRunnable(this, showOrHide);
        post(runnable);
    }

    private void initView() {
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.match_head_view_layout, this, true);
    }

    public void dismiss() {
        animInOut(false);
    }

    @Override
    public void onDetachedFromWindow() {
        // This releases the single AudioPlayerManager instance, not something owned by this view.
        AudioPlayerManager.getInstance().release();
        super.onDetachedFromWindow();
    }

    public void setAnchorInfo(VCProto.AnchorInfo anchorInfo, boolean isWaitMode) {
        this.isWaitMode = isWaitMode;
        this.mAnchorInfo = anchorInfo;
        // With no anchor or no vcard, text and images stay as they are, but the animations below
        // still run.
        if (mAnchorInfo != null && mAnchorInfo.vcard != null) {
            mDataBinding.countText.setText(String.format(getResources().getString(R.string.match_success_desc),
                    mAnchorInfo.vcard.nickName));

            if (isWaitMode) {
                ImageLoader.load(mDataBinding.heartThird, mAnchorInfo.vcard.avatarUrl);
            } else {
                // An avatar from setMyAvatar wins; otherwise the chat helper's current avatar is
                // used.
                if (!TextUtils.isEmpty(mAvatarUrl)) {
                    ImageLoader.load(mDataBinding.heartSecond, mAvatarUrl);
                } else {
                    ImageLoader.load(mDataBinding.heartSecond, ChatHelper.INSTANCE.getCurrentAvatarUrl());
                }
                ImageLoader.load(mDataBinding.heartFirst, mAnchorInfo.vcard.avatarUrl);
            }

            String[] albums = mAnchorInfo.vcard.albums;
            if (albums.length > 0) {
                String firstUrl = albums[0];
            }
        }

        // These two entrance animations run in both modes.
        animAvatarWait(mDataBinding.giftImage, 150);
        animAvatarWait(mDataBinding.countText, 200);

        if (isWaitMode) {
            animAvatar(mDataBinding.animContainerThree, false, 150);
        } else {
            animAvatar(mDataBinding.animContainerOne, true, 350);
            animAvatar(mDataBinding.animContainerTwo, false, 500);
        }
    }

    public void setMyAvatar(String avatarUrl) {
        mAvatarUrl = avatarUrl;
        // A non-empty URL loads at once if the layout exists; it is stored either way for a later
        // setAnchorInfo.
        if (!TextUtils.isEmpty(mAvatarUrl) && mDataBinding != null) {
            ImageLoader.load(mDataBinding.heartSecond, mAvatarUrl);
        }
    }
}
