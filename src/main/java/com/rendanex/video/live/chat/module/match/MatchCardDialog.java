/*
 * Full-screen dialog fragment that cannot be canceled and shows an anchor card taken from its
 * arguments. The card has media (muted looping video or an image), avatar, cover, nickname, age,
 * country, gender icon and like count. onCreateView fills the views, sets click handlers and posts
 * a task that runs after the match timeout from the session's main info. The video player is
 * handled only when hasVideo is set: it is paused in onPause, resumed in onResume, and stopped and
 * released in onDestroyView. onDestroyView also drops every pending handler task and ends the
 * animator.
 */
package com.rendanex.video.live.chat.module.match;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.h1_2;
import androidx.databinding.DataBindingUtil;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.rendanex.video.live.chat.ui.widgets.video.VideoPlayer;
import com.rendanex.video.live.chat.utility.TimeFormatter;

import app.payment2.ClickRouter;
import app.payment2.DispatchClickListener;
import app.databinding.MatchingCardBaseBinding;
import app.videocall.BaseDialogFragment;
import image.ImageLoader;
import app.profile.complete.CountryCodeMapper;
import app.SessionManager;

public class MatchCardDialog extends BaseDialogFragment implements VideoPlayer.OnPreparedListener, VideoPlayer.CompletionListener {
    /**
     * Passed to the matching progress view's setParentBackground in onCreateView.
     */
    public static final int DEFAULT_FLAG = 0;
    public MatchingCardBaseBinding binding;
    /**
     * Read from the "extra_data" parcelable argument. It stays null when there are no arguments or
     * that key is missing, and then only the site text is filled.
     */
    public VeegoProto.AnchorCardInfoResponse cardInfo;
    public ValueAnimator animator;
    /**
     * Jid from the card's like info. When it is set, the media image and cover URLs are chosen
     * through the session helper instead of being used directly.
     */
    public String likeJid;
    /**
     * The handler is bound to the looper of the thread that creates the fragment. It runs the
     * timeout task, and onDestroyView empties it.
     */
    public final Handler handler = new Handler();

    public MatchCardDialog() {
    }

    @Override
    public final void applyDialogWindow() {
        // Setup is skipped when the dialog or its window does not exist yet.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Feature 1 is Window.FEATURE_NO_TITLE, and requestFeature must be called before the
            // window's content is set.
            getDialog().getWindow().requestFeature(1);
            getDialog().getWindow().setWindowAnimations(R.style.MatchCardDialog);
        }

    }

    @Override
    public final void onCompletion(VideoPlayer mp) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        long start = SystemClock.elapsedRealtime();
        this.applyDialogWindow();
        this.binding = (MatchingCardBaseBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_mtach_card, null, false);
        this.binding.matchingProgress.setParentBackground(MatchCardDialog.DEFAULT_FLAG);
        this.binding.getRoot().post(new androidx.activity.TaskRunnable(this, 7));
        // Without arguments, no card content or click handlers are set, but the timeout below is
        // still scheduled.
        if (this.getArguments() != null) {
            this.cardInfo = (VeegoProto.AnchorCardInfoResponse) this.getArguments().getParcelable("extra_data");
            String location = this.getArguments().getString("extra_site");
            // The site text is shown only when it is non-empty. Otherwise the name text keeps the
            // visibility from the layout.
            if (!TextUtils.isEmpty(location)) {
                this.binding.nameText.setVisibility(View.VISIBLE);
                this.binding.nameText.setText(location);

            }
            if (cardInfo != null) {
                VeegoProto.LikeNumInfo likeNumInfo = cardInfo.likeNumInfo;
                if (likeNumInfo != null) {
                    likeJid = likeNumInfo.jid;
                    // The like count is shown as a plain integer, for example 42 as "42".
                    binding.countryText.setText(String.valueOf(likeNumInfo.likeNum));
                }
                String headUrl = null;
                if (this.cardInfo.anchorCardInfoMedia != null) {
                    String url;
                    // Media type 1 with a non-empty URL plays as muted, looping video. Every other
                    // case, including type 1 with an empty URL, loads the media URL as an image.
                    if (this.cardInfo.anchorCardInfoMedia.mediaType == 1 && !TextUtils.isEmpty(url = this.cardInfo.anchorCardInfoMedia.url)) {
                        // This flag guards every later player call in onPrepared, onPause,
                        // onResume and onDestroyView.
                        this.hasVideo = true;
                        this.binding.videoView.initPlayer();
                        this.binding.videoView.setMute(true);
                        this.binding.videoView.setOnPreparedListener(this);
                        this.binding.videoView.setOnCompletionListener(this);
                        this.binding.videoView.setLooping(true);
                        this.binding.videoView.prepare(url);
                        this.binding.videoView.start();
                    } else if (TextUtils.isEmpty(this.likeJid)) {
                        ImageLoader.loadImage(this.binding.genderIcon, this.cardInfo.anchorCardInfoMedia.url);
                    } else {
                        VeegoProto.AnchorCardInfoResponse cardInfo = this.cardInfo;
                        if (cardInfo.vCard != null) {
                            kotlin.jvm.internal.Intrinsics.checkNotNull(this.likeJid);
                            // With a like jid and a vCard, the session helper picks between the
                            // media URL and the vCard avatar for that jid. Without a vCard, the
                            // media URL is used.
                            headUrl = SessionManager.SessionHelper.chooseAvatarUrl(this.likeJid, cardInfo.anchorCardInfoMedia.url, cardInfo.vCard.avatarUrl);
                            ImageLoader.loadImage(this.binding.genderIcon, headUrl);
                        } else {
                            ImageLoader.loadImage(this.binding.genderIcon, this.cardInfo.anchorCardInfoMedia.url);
                        }
                    }
                }

                if (this.cardInfo.vCard != null) {
                    ImageLoader.loadRoundedImage(this.binding.coverImage, this.cardInfo.vCard.avatarUrl, 16, 5);
                    String jid = this.likeJid;
                    // The cover follows the same rule as the media image: the cover URL is used
                    // directly without a like jid, and otherwise the helper picks between cover
                    // and avatar.
                    if (TextUtils.isEmpty(jid)) {
                        ImageLoader.loadCoverImage(this.binding.avatarImage, this.cardInfo.vCard.coverUrl);
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jid, "jid");
                        ImageLoader.loadCoverImage(this.binding.avatarImage, SessionManager.SessionHelper.chooseAvatarUrl(jid, this.cardInfo.vCard.coverUrl, this.cardInfo.vCard.avatarUrl));
                    }
                    this.binding.hintText.setText(this.cardInfo.vCard.nickName);
                    String birthStr = this.cardInfo.vCard.dateOfBirth;
                    // Age is worked out from the server time in the session's main info and the
                    // parsed birth date. Any exception, such as a birth date that cannot be parsed
                    // or a missing main info, is swallowed and leaves the age view as it was.
                    try {
                        int age = TimeFormatter.calculateAge(SessionManager.SessionHelper.getInstance().getMainInfo().serverTime, UserProfile.Birthday.parseFormatedString(birthStr));
                        String ageStr = String.valueOf(age);
                        if (!TextUtils.isEmpty(ageStr)) {
                            this.binding.statusText.setText(ageStr);
                            this.binding.statusText.setVisibility(View.VISIBLE);
                        } else {
                            this.binding.statusText.setVisibility(View.GONE);
                        }
                    } catch (Exception ignored) {

                    }

                    // The country code is turned into a name for the age text.
                    String countryName = CountryCodeMapper.getCountryName(this.cardInfo.vCard.countryCode);
                    this.binding.ageText.setText(countryName);
                    int gender = this.cardInfo.vCard.gender;
                    if (this.binding != null) {
                        // Gender 2 shows the female icon, and any other value, 0 included, shows
                        // the male icon.
                        if (gender == 2) {
                            this.binding.closeIcon.setImageResource(R.drawable.ic_female);
                        } else {
                            this.binding.closeIcon.setImageResource(R.drawable.ic_male);
                        }
                    }
                }
            }

            this.binding.background.setOnClickListener(new com.google.android.material.textfield.c_2(this, 15));
            this.binding.videoFrame.setOnClickListener(new ClickRouter(this, 9));
            this.binding.subtitleText.setOnClickListener(new DispatchClickListener(this, 10));
        }

        // The timeout defaults to 10000 ms. When the main info carries match info, matchTimeOut is
        // read as seconds, so a value of 15 gives 15000 ms.
        long duration = 10000L;
        VCProto.MainInfoResponse mainInfo = SessionManager.SessionHelper.getInstance().getMainInfo();
        if (mainInfo != null && mainInfo.matchInfo != null) {
            duration = mainInfo.matchInfo.matchTimeOut * 1000;
        }
        // If the view is destroyed first, removeCallbacksAndMessages in onDestroyView drops this
        // task before it runs.
        this.handler.postDelayed(new h1_2(this, 12), duration);
        // Back presses and touches outside the dialog do not cancel it, so it closes only through
        // code.
        this.setCancelable(false);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Pending tasks are cleared first, so the timeout cannot fire against a dialog that is
        // being torn down.
        this.handler.removeCallbacksAndMessages(null);
        long start = SystemClock.elapsedRealtime();
        super.onDestroyView();
        if (this.binding != null) {
            this.binding.lottieView.cancelAnimation();
            // The player is stopped and released only if it was started in onCreateView. Its
            // listeners are then cleared so it no longer calls back into this fragment.
            if (this.hasVideo) {
                this.binding.videoView.stopPlayback();
                this.binding.videoView.release();
                this.binding.videoView.setOnPreparedListener(null);
                this.binding.videoView.setOnCompletionListener(null);
            }
        }

        // Listeners are removed before end(), so ending the animator does not trigger their end
        // callbacks.
        if (this.animator != null) {
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
            this.animator.end();
            this.animator = null;
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.hasVideo) {
            this.binding.videoView.pause();
        }

    }

    /**
     * Set only in onCreateView when the card has a playable video URL, and false otherwise.
     */
    public boolean hasVideo;

    @Override
    public final void onPrepared(VideoPlayer mp) {
        if (this.binding != null && this.hasVideo) {
            // Once the player is prepared, a task runs on the root view 200 ms later, but only
            // while the binding exists and video is in use.
            this.binding.getRoot().postDelayed(new androidx.activity.l_2(this, 10), 200L);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.hasVideo) {
            this.binding.videoView.resume();
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // MATCH_PARENT for both width and height makes the dialog full screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // FLAG_HARDWARE_ACCELERATED is set as both value and mask.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

    }

}
