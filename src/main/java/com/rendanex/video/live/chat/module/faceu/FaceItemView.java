/*
 * Shows one match card: the anchor's profile, a preview video or a countdown, and two hearts for a
 * mutual like. start() fills in the profile and begins play; the hearts and guide appear 300 ms
 * later, and in review mode or the paywall case the countdown runs instead of the video. The
 * user's heart tap and the anchor's like each set a flag, and the anchor's like is shown after a
 * random 3000–6000 ms delay when anchor.isLikeUser. bothLike() proceeds only when both flags are
 * set and the server reply is stored. stop() reports the result, clears pending work and sets
 * isStopOutside, which late callbacks check; stopAndFinish and the countdown hand control back to
 * the owning FaceLayout.
 */
package com.rendanex.video.live.chat.module.faceu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.base.MiVideoChatActivity;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.faceu.player.ShowVideoWrapPlayer;
import com.rendanex.video.live.chat.ui.widgets.CountDownLineView;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;
import com.rendanex.video.live.chat.utility.DensityUtils;
import com.rendanex.video.live.chat.utility.DimensionUtils;
import com.rendanex.video.live.chat.utility.RandomUtil;
import com.rendanex.video.live.chat.utility.UIHelper;
import com.rendanex.video.live.chat.utility.ViewAnimations;

import analytics.EventReporter;
import auth.AuthManager;
import app.profile.complete.CountryCodeMapper;
import app.databinding.ProfileCardBinding4;
import dialog.ReportDialog;
import app.matching.faceconnect.FaceConnectViewModel;
import app.friends.FriendActions;
import image.ImageLoader;
import tracking.AnalyticsParams;
import playback.PlayerListener;
import prefs.PreferenceStore;
import app.MatchConfigHolder.MatchCostCalculator;
import app.SessionManager.SessionHelper;
import com.bumptech.glide.Glide;

import java.util.HashSet;

public class FaceItemView extends FrameLayout {

    /**
     * Bounds, in milliseconds, passed to RandomUtil.randomInt for the delay before the anchor's
     * like appears.
     */
    private static final int ANCHOR_CLICK_MIN = 3000;
    private static final int ANCHOR_CLICK_MAX = 6000;
    /**
     * Reason sent with the video-result event. stopAndFinish and stopOutside fill it only when
     * empty, so the first reason set is kept; stop() blanks it on success.
     */
    public String reason;
    /**
     * Whether the video loaded; startPlay resets it to false before each play.
     */
    public boolean result;
    public String country;
    public VCProto.MatchAnchorItem anchor;
    public ProfileCardBinding4 binding;
    public boolean isValid;
    public int loadDuration;
    /**
     * loadStart is stamped when play begins; stop() derives loadDuration from it only while
     * loadDuration is still 0.
     */
    public long loadStart;
    public ShowVideoWrapPlayer player;
    public HashSet<String> playedUrl;
    /**
     * Set by stop() and never cleared in this class; delayed and animation callbacks check it so
     * they do nothing once the card has ended.
     */
    public boolean isStopOutside;
    /**
     * Runs on the main thread; stop() removes everything posted here, which drops a pending anchor
     * like or heart reveal.
     */
    private Handler delayHandler = new Handler(Looper.getMainLooper());
    private FaceListener listener;
    /**
     * userLike and anchorLike each go from false to true at most once per card; bothLike needs
     * both of them plus likeResponse.
     */
    private boolean userLike;
    private boolean anchorLike;
    private AnimatorSet guideAnim;
    private boolean isForReview;
    private String anchorNoLikeReason;
    private LottieAnimationView rightHeart;
    /**
     * Written by ClickLikeCallback on a successful reply.
     */
    VCProto.UserClickLikeResponse likeResponse;
    /**
     * The hearts and noSoundLeft come from setSharedViews and must be set before start(), because
     * startPlay and stop use them without null checks.
     */
    public LottieAnimationView leftHeart;
    private View noSoundLeft;
    /**
     * Cleared on detach; stop() checks it for null but the paywall test in startPlay does not.
     */
    public FaceConnectViewModel faceViewModel;

    public FaceItemView(Context context) {
        this(context, null);
    }

    public FaceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Review mode is read once here; it hides the group and skips video play in startPlay.
        isForReview = SessionHelper.Companion.isSightEnabled();
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_face, this, true);
        UIHelper.fixStatusBar(binding.spacer);
        binding.getRoot().setOnClickListener(t -> onEmptyClick(t));
        binding.infoLayout.setOnClickListener(t -> onSkipClick(t));
        if (isForReview) {
            binding.group.setVisibility(INVISIBLE);
        }
        binding.coverView.setOnClickListener(t -> onEmptyClick(t));

    }

    private void startHeartAnim() {
        // The translations are reset because stopAndVideoChat slides both hearts sideways at the
        // end of a mutual like.
        leftHeart.setTranslationX(0);
        leftHeart.setOnClickListener(t -> onHeartClick(t));
        leftHeart.setAnimation(R.raw.oncam_user_love);
        leftHeart.setRepeatCount(LottieDrawable.INFINITE);
        leftHeart.playAnimation();

        rightHeart.setVisibility(INVISIBLE);
        rightHeart.setTranslationX(0);
    }

    private void startGuideAnim() {
        // Once the user has liked any card (ClickLikeListener writes this flag), no guide is
        // shown.
        if (PreferenceStore.getInstance().getBoolean("has_faceu_click_like")) {
            binding.levelText.setText("");
            return;
        }
        binding.levelText.setVisibility(VISIBLE);
        binding.badgeImage.setVisibility(VISIBLE);
        binding.avatarImage.setVisibility(VISIBLE);

        // One cycle moves the guide views down 4 dp while fading from 0.7 to 1 over 400 ms, then
        // back over 700 ms, so each loop takes 1.1 s.
        PropertyValuesHolder animUp = PropertyValuesHolder.ofFloat("translationY", 0f, DensityUtils.dpToPx(4.0f));
        PropertyValuesHolder animUp2 = PropertyValuesHolder.ofFloat("alpha", 0.7f, 1.0f);
        PropertyValuesHolder animDown = PropertyValuesHolder.ofFloat("translationY", DensityUtils.dpToPx(4.0f), 0f);
        PropertyValuesHolder animDown2 = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.7f);

        ObjectAnimator arrowUp = ObjectAnimator.ofPropertyValuesHolder(binding.avatarImage, animUp, animUp2);
        ObjectAnimator textUp = ObjectAnimator.ofPropertyValuesHolder(binding.levelText, animUp, animUp2);

        ObjectAnimator arrowDown = ObjectAnimator.ofPropertyValuesHolder(binding.avatarImage, animDown, animDown2);
        ObjectAnimator textDown = ObjectAnimator.ofPropertyValuesHolder(binding.levelText, animDown, animDown2);

        AnimatorSet viewUp = new AnimatorSet().setDuration(400);
        viewUp.playTogether(arrowUp, textUp);

        AnimatorSet viewDown = new AnimatorSet().setDuration(700);
        viewDown.playTogether(arrowDown, textDown);

        guideAnim = new AnimatorSet();
        guideAnim.playSequentially(viewUp, viewDown);
        // The end listener restarts the set, looping it until the user likes; cancelGuideAnim
        // removes this listener before cancelling so the loop cannot restart.
        guideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!userLike) {
                    guideAnim.start();
                }
            }
        });
        guideAnim.start();
    }


    final void bothLike() {
        // Two callers reach this method: ClickLikeCallback after the reply, and the right heart's
        // animation end. The call that finds all three conditions met runs it, and stop() then
        // sets isStopOutside so the other caller is blocked.
        if (!userLike || !anchorLike || likeResponse == null) {
            return;
        }

        stopAndVideoChat();

        // A mutual like also sends a friend accept for the anchor, unless UIHelper already lists
        // them as a friend.
        if (anchor != null && !TextUtils.isEmpty(anchor.jid)) {
            String jid = anchor.jid;
            if (!TextUtils.isEmpty(jid) && !UIHelper.isFriend(jid)) {
                FriendActions.INSTANCE.acceptFriend(jid, "other");
            }
        }

    }

    private String getName() {
        if (anchor != null && anchor.vcard != null) {
            return anchor.vcard.nickName;
        }
        return "";
    }

    private PlayerListener initPlayListener() {
        // A new listener is created for each play.
        return new PlayerCallback();
    }

    /** The card behind its player: the player updates the card on prepared, completion and error. */
    public final class PlayerCallback implements PlayerListener {
        public final FaceItemView view = FaceItemView.this;
    }

    private void cancelHeartScaleAnim() {

    }

    private void cancelGuideAnim() {
        if (guideAnim != null) {
            guideAnim.removeAllListeners();
            guideAnim.cancel();
        }
    }

    public final boolean isVip() {
        MatchCostCalculator.Companion.getInstance();
        return MatchCostCalculator.isVip();
    }

    private void cancelAll() {
        cancelHeartScaleAnim();
        cancelGuideAnim();
    }

    public static void onEmptyClick(View v) {
    }

    public void onSkipClick(View v) {
        // Reports the skip and the anchor's no-like result, then ends the card. "skip" becomes the
        // reason only if no reason was set earlier.
        EventReporter.reportCardDislikeClick(anchor.jid, "skip", country);
        logAnchorNoLike("skip");
        stopAndFinish("skip");
    }

    public void onHeartClick(View v) {
        userClickLike();
    }

    public void onPlayClick(View v) {
    }

    private void userClickLike() {
        // Repeated taps do nothing once the user has liked.
        if (userLike) {
            return;
        }
        EventReporter.reportCardLikeClick(anchor.jid);
        userLike = true;
        cancelAll();
        // If the anchor already liked, the "likes you" text set by anchorClickLike stays in place;
        // otherwise a "you like" line is shown.
        if (!anchorLike) {
            binding.levelText.setText(getResources().getString(R.string.face_you_like, getName()));
            binding.levelText.setVisibility(VISIBLE);
            binding.badgeImage.setVisibility(VISIBLE);
        }
        ViewAnimations.hideView(binding.infoLayout);
        binding.rightIconTwo.setVisibility(View.INVISIBLE);

        // The liked animation plays once. The request goes out only when it ends, through
        // ClickLikeListener. Older listeners are removed so only one request listener is attached.
        leftHeart.setAnimation(R.raw.oncam_liked);
        leftHeart.setRepeatCount(0);
        leftHeart.playAnimation();
        leftHeart.removeAllAnimatorListeners();
        leftHeart.addAnimatorListener(new ClickLikeListener(this));
    }

    public final void anchorClickLike() {
        // Nothing is shown when the anchor does not like the user, so anchorLike stays false and
        // logAnchorNoLike still reports.
        if (!anchor.isLikeUser) {
            return;
        }
        delayHandler.postDelayed(() -> {
            EventReporter.reportCardLikeMeShowResult(anchor.jid, "", country, true);
            binding.countDownLine.showRed();
            // anchorLike is set only when the delayed task runs; a stop() before then removes the
            // task, so the flag never becomes true.
            anchorLike = true;

            if (!userLike) {
                String text = binding.levelText.getText().toString();
                String prefix = getResources().getString(R.string.face_like_you, getName());
                // The "likes you" line goes above any guide text. trim() drops the newline when
                // the text is empty: "" becomes just the prefix.
                String trim = (prefix + "\n" + text).trim();

                binding.levelText.setText(trim);
                binding.levelText.setVisibility(VISIBLE);
                binding.badgeImage.setVisibility(VISIBLE);
            }

            rightHeart.setVisibility(View.VISIBLE);
            rightHeart.setAnimation(R.raw.oncam_liked_user);
            rightHeart.setRepeatCount(0);
            rightHeart.playAnimation();
            rightHeart.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The animation can finish after the card stopped, and bothLike must not run
                    // then.
                    if (isStopOutside) {
                        return;
                    }
                    bothLike();
                }
            });

        }, RandomUtil.randomInt(ANCHOR_CLICK_MIN, ANCHOR_CLICK_MAX));
    }

    private void setAnchorInfo() {
        // Nothing is filled in when vcard is null. Image failures are caught and printed so the
        // text fields are still set.
        VCProto.VCard vcard = anchor.vcard;
        if (vcard != null) {
            try {
                ImageLoader.load(binding.cornerImage, UIHelper.getAnchorHeadUrl(anchor), R.drawable.card_default_head);
                RoundedImageView view = binding.frameImage;
                String anchorHeadUrl = UIHelper.getAnchorHeadUrl(anchor);
                if (view != null && !TextUtils.isEmpty(anchorHeadUrl)) {
                    Glide.with(view.getContext()).load(anchorHeadUrl)
                            .placeholder(R.drawable.video_default_blur_bg).transform(new ImageLoader.Blur(40))
                            .into(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(vcard.dateOfBirth)) {
                // Despite its name, nameText shows the age, statusText the nickname, ageText the
                // country and priceText the about text.
                binding.nameText.setText(String.valueOf(UIHelper.getAge(vcard.dateOfBirth)));
                binding.nameText.setVisibility(VISIBLE);
            }

            if (!TextUtils.isEmpty(vcard.nickName)) {
                // Posted so that nameText has been measured. Example: a 1080 px screen at a
                // density where 20 dp is 60 px, with a 100 px age label, gives 540 − 60 − 100 =
                // 380 px.
                binding.statusText.post(() -> {
                    binding.statusText.setText(vcard.nickName);
                    binding.statusText.setVisibility(VISIBLE);
                    binding.statusText.setMaxWidth((DimensionUtils.getScreenWidth() / 2) - DensityUtils.dpToPx(20) - binding.nameText.getWidth());
                });
            }

            binding.setGender(vcard.gender);

            if (!TextUtils.isEmpty(country)) {
                binding.ageText.setText(country);
                binding.ageText.setVisibility(VISIBLE);
            }

            if (!TextUtils.isEmpty(vcard.about)) {
                binding.priceText.setText(vcard.about);
                binding.priceText.setVisibility(VISIBLE);
            }

            //report click
            binding.leftIcon.setOnClickListener(v -> showReportDialog(vcard, v));
        }
    }

    private void startPlay(ShowVideoWrapPlayer player) {
        this.player = player;
        String jid = anchor.jid;
        boolean isLike = anchor.isLikeUser;
        // Two analytics events are logged on every start: the card show, with the like flag, and
        // the card video.
        AnalyticsParams params = EventReporter.newParams();
        params.put("jid", SessionHelper.Companion.getCurrentUserJid());
        params.put("target_jid", jid);
        params.put("is_like", String.valueOf(isLike));
        params.put("star_country", country);
        EventReporter.logEvent("event_oncam_card_show", params);

        String jid2 = anchor.jid;
        AnalyticsParams params2 = EventReporter.newParams();
        params2.put("jid", SessionHelper.Companion.getCurrentUserJid());
        params2.put("target_jid", jid2);
        params2.put("star_country", country);
        EventReporter.logEvent("event_oncam_card_video", params2);


        // Outside review mode the heart starts disabled; only the paywall branch below enables it
        // here.
        leftHeart.setEnabled(isForReview);
        // After 300 ms the hearts and guide appear. In review mode the sound icon and noSoundLeft
        // stay hidden.
        delayHandler.postDelayed(() -> {
            binding.rightIconTwo.setVisibility(VISIBLE);
            leftHeart.setVisibility(VISIBLE);
            if (!isForReview) {
                binding.rightIconThree.setVisibility(VISIBLE);
                noSoundLeft.setVisibility(VISIBLE);
            }
            startHeartAnim();
            startGuideAnim();
        }, 300);

        // in review mode no video is played
        if (isForReview) {
            startCountDownAnim();
            anchorClickLike();
            return;
        }
        // Paywall case: when "is_show_vip" is set, the user is not VIP and the view model counter
        // is at or below 0, a cover is shown instead of the video and the countdown runs.
        if (PreferenceStore.getInstance().getBoolean("is_show_vip") && !isVip() && faceViewModel.getCounter() <= 0) {
            startCountDownAnim();
            anchorClickLike();
            leftHeart.setEnabled(true);
            binding.roundFrame.setVisibility(GONE);
            binding.coverFrame.setVisibility(VISIBLE);
            binding.coverFrame.setOnClickListener(v -> onPlayClick(v));
            return;
        }
        binding.shimmerFrame.startShimmerAnimation();
        String url = anchor.qcVideoUrl;
        // Load metrics are reset before play so stop() measures this play only.
        loadStart = System.currentTimeMillis();
        loadDuration = 0;
        result = false;
        player.play(url, initPlayListener());
    }

    public void setAnchor(VCProto.MatchAnchorItem anchor) {
        this.anchor = anchor;
        if (anchor != null) {
            if (anchor.vcard != null) {
                // When anchor or its vcard is null, country keeps its previous value.
                this.country = CountryCodeMapper.getCountryName(anchor.vcard.countryCode);
            }
        }
    }

    private void stop() {
        //计算请求时长
        if (loadDuration == 0) {
            // Whole seconds rounded up by one: 2500 ms gives 2 + 1 = 3, and 3000 ms gives 4.
            loadDuration = (int) ((System.currentTimeMillis() - loadStart) / 1000) + 1;
        }
        // A successful load always reports an empty reason, whatever reason was set.
        if (result || reason == null) {
            reason = "";
        }

        FaceConnectViewModel faceViewModel = this.faceViewModel;

        // When the view model has been dropped on detach, the reported count is 0.
        int surplusCount = faceViewModel == null ? 0 : faceViewModel.getCounter();
        String jid = anchor.jid;
        boolean result = this.result;
        String reason = this.reason;
        long loadTime = loadDuration;
        boolean isValid = this.isValid;
        String country = this.country;
        AnalyticsParams params = EventReporter.newParams();
        params.put("target_jid", jid);
        params.put("jid", SessionHelper.Companion.getCurrentUserJid());
        params.put("result", result ? "success" : "failed");
        params.put("reason", reason);
        params.put("load_time", String.valueOf(loadTime));
        params.put("surplus_count", surplusCount);
        params.put("is_valid", String.valueOf(isValid));
        params.put("star_country", country);
        EventReporter.logEvent("event_oncam_card_video_result", params);

        // The flag is set before the cleanup below, so any callback that still arrives sees the
        // card as stopped.
        isStopOutside = true;
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        if (player != null) {
            player.stop();
            player.hide();
            player.setListener(null);
        }
        cancelAll();
        binding.countDownLine.stop();

        // Listeners are removed before cancelling so no end callback from these animations reaches
        // ClickLikeListener or bothLike afterwards.
        leftHeart.removeAllAnimatorListeners();
        leftHeart.cancelAnimation();
        leftHeart.setOnClickListener(null);

        // The left heart stays visible only for a completed mutual like, because stopAndVideoChat
        // animates it after this method.
        if (!userLike || !anchorLike || likeResponse == null) {
            leftHeart.setVisibility(View.INVISIBLE);
        }
        noSoundLeft.setVisibility(View.INVISIBLE);
        rightHeart.removeAllAnimatorListeners();
        rightHeart.cancelAnimation();
        binding.infoLayout.setEnabled(false);
        leftHeart.setEnabled(false);

    }

    public final void stopAndFinish(String reason) {
        // An earlier reason, such as "skip" or "timeout", is kept.
        if (TextUtils.isEmpty(this.reason)) {
            this.reason = reason;
        }
        stop();
        if (listener != null) {
            // The listener must be a FaceLayoutListener. The layout is told the item stopped and
            // dequeues it, then shows the next card and loads more unless the user left.
            FaceLayout layout = ((FaceLayoutListener) listener).layout;
            layout.onItemStopped();
            layout.dequeue();
            if (!layout.isUserLeft) {
                layout.playTop("onFinish");
                layout.loadMore();
            }
        }
    }

    public void stopOutside() {
        // Ends the card without telling the layout, with "load_leave" as the reason when none was
        // set.
        logAnchorNoLike("leave");
        if (TextUtils.isEmpty(reason)) {
            reason = "load_leave";
        }
        stop();
    }

    private void stopAndVideoChat() {
        stop();
        // The hearts slide toward each other. Example: a left heart at 100 px, 200 px wide, gives
        // startPos 200; with a 1080 px screen endPos is 540, so the left heart moves +340 and the
        // right heart −340 over 1000 ms.
        int startPos = leftHeart.getLeft() + leftHeart.getWidth() / 2;
        int endPos = DimensionUtils.getScreenWidth() / 2;
        ObjectAnimator animator = ObjectAnimator.ofFloat(leftHeart, "translationX", 0,
                endPos - startPos);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(rightHeart, "translationX", 0,
                startPos - endPos);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator, animator2);
        set.setDuration(1000);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
        // The listener is added after start(), but it still gets the end callback because the set
        // runs for 1000 ms.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener == null) {
                    return;
                }

                // Without an authenticated connection the chat cannot start, so a toast is shown
                // and the layout moves on, as in stopAndFinish.
                if (!AuthManager.getConnection().isAuthenticated()) {
                    Context instance = MiApp.instance;
                    Toast.makeText(instance, instance.getString(R.string.bad_internet_connection),
                            Toast.LENGTH_SHORT).show();
                    FaceLayout layout = ((FaceLayoutListener) listener).layout;
                    layout.onItemStopped();
                    layout.dequeue();
                    if (!layout.isUserLeft) {
                        layout.playTop("onFinish");
                        layout.loadMore();
                    }
                    return;
                }

                FaceLayout layout = ((FaceLayoutListener) listener).layout;
                // On success the item is not dequeued; the layout is marked as in a video chat
                // instead.
                layout.inVideoChat = true;
                layout.onItemStopped();
            }
        });
    }

    public boolean isAnchorVip() {
        boolean isSuperStar = false;
        if (anchor != null) {
            boolean showStar;
            // The superstar badge counts when "is_show_vip" is set or the user is VIP. VIP comes
            // from the account info, or from the stored "is_vip_user" flag when there is no
            // account info.
            if (!PreferenceStore.getInstance().getBoolean("is_show_vip")) {
                VCProto.AccountInfo info = SessionHelper.Companion.getInstance().getAccountInfo();
                if (info == null) {
                    showStar = PreferenceStore.getInstance().getBoolean("is_vip_user");
                } else {
                    VCProto.UserAccount userAccount = info.userAccount;
                    showStar = userAccount != null && userAccount.isVip;
                }
            } else {
                showStar = true;
            }
            if (showStar) {
                isSuperStar = anchor.superstar > 0;
            }
        }
        return isSuperStar;
    }

    public void setListener(FaceListener listener) {
        this.listener = listener;
    }

    public void setSharedViews(LottieAnimationView leftHeart, LottieAnimationView rightHeart,
                               View noSoundLeft) {
        this.leftHeart = leftHeart;
        this.rightHeart = rightHeart;
        this.noSoundLeft = noSoundLeft;
    }

    public void start(ShowVideoWrapPlayer player) {
        setAnchorInfo();
        startPlay(player);
    }

    public final void logAnchorNoLike(String reason) {
        // Nothing is reported once the anchor's like has been shown.
        if (anchorLike) {
            return;
        }
        // When the anchor does not like the user, every caller's reason is replaced by "dislike".
        String reportReason = anchor.isLikeUser ? reason : "dislike";

        EventReporter.reportCardLikeMeShowResult(anchor.jid, reportReason, country, false);
    }

    private void showReportDialog(VCProto.VCard vcard, View v) {
        String jid = anchor.jid;
        String avatarUrl = vcard.avatarUrl;
        ReportDialog.ReportDialogFactory.newInstance(jid, "FaceU", avatarUrl)
                .show(((MiVideoChatActivity) getContext()).getSupportFragmentManager(), "ReportFragment");
    }

    public final void startCountDownAnim() {
        // When the countdown line finishes it ends the card with the reason "timeout", unless a
        // reason is already set.
        binding.countDownLine.setListener(new CountDownLineView.CountDownListener() {
            @Override
            public void onFinish() {
                // The card's time is up.
                stopAndFinish("timeout");
            }
        });
        binding.countDownLine.start();
    }

    public interface FaceListener {

    }

    public void setPlayedUrl(HashSet<String> playedUrl) {
        this.playedUrl = playedUrl;
    }

    public void setFaceViewModel(FaceConnectViewModel faceViewModel) {
        this.faceViewModel = faceViewModel;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Animations are cancelled and the view model is dropped, so a later stop() reports a
        // remaining count of 0.
        cancelAll();
        faceViewModel = null;
    }
}
