/*
 * Runs the swipeable match-card page. It asks the server for 20 anchors, shows them as a stack of
 * cards, plays the top card's video muted, and tracks a like phase and a countdown for each card.
 * Data flows from requestMatchList through the view model's matchAnchors LiveData into
 * onMatchResult, which fills the card adapter and, through showMatchResult, reaches showCard for
 * the top card. Swipes come back through cardSwitchListener into onCardSwiped, which reports
 * analytics, fetches more cards when fewer than three remain, and switches to the empty state when
 * the stack runs out. A main-thread Handler carries every timer, and matchState and likeState are
 * shared by all these paths; showCard acts only in MATCH_RESULT.
 */
package com.rendanex.video.live.chat.module.card;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.base.MiVideoChatActivity;
import com.rendanex.video.live.chat.module.api.ApiFilterMapper;
import com.rendanex.video.live.chat.module.api.ApiLambdaDispatcher;
import com.rendanex.video.live.chat.module.api.ApiLambdaTester;
import com.rendanex.video.live.chat.module.api.ApiProvider;
import com.rendanex.video.live.chat.module.api.RequestParams;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.card.view.DislikeCountDownView;
import com.rendanex.video.live.chat.module.card.view.newcard.CardPanelLayout;
import com.rendanex.video.live.chat.ui.widgets.BackPressListener;
import com.rendanex.video.live.chat.ui.widgets.camera.CameraView;
import com.rendanex.video.live.chat.ui.widgets.video.ExoVideoView;
import com.rendanex.video.live.chat.utility.RandomUtil;
import com.rendanex.video.live.chat.utility.UIHelper;

import app.talrarex.CardDismissResetListener;
import app.talrarex.CardPanelDismissListener;
import app.talrarex.MatchAnchorViewModel;
import app.talrarex.ExpiredRequestHandler;
import app.talrarex.MatchLikeCallback;
import app.talrarex.MatchResponseHandler;
import app.talrarex.MatchState;
import app.databinding.CardLayoutBinding;
import app.language.preference.LanguageConfig;
import app.language.preference.LanguagePreferenceDialog;
import app.permission.PermissionDialogs;

import base.BaseBindingFragment;

import image.ImageLoader;
import analytics.EventReporter;
import dialog.RatingPrompter;
import permission.PermissionHelper;
import app.adapter.ItemAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import tracking.AnalyticsParams;
import prefs.PreferenceStore;
import listener.ClickDispatcher;
import app.AccountInfoListener;
import app.SessionManager;
import common.Resource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The fragment is its own Handler callback, countdown listener, back-press listener and account
 * listener. initView must run before the other methods, since it creates the handler, view model
 * and adapter that they read.
 */
public class CardDiscoverFragment extends BaseBindingFragment<CardLayoutBinding> implements Handler.Callback,DislikeCountDownView.DislikeCountDownListener,BackPressListener,AccountInfoListener {

    /**
     * Value of pendingAction when no action is waiting for the next visible resume.
     */
    public static final int DEFAULT_ZERO = 0;
    /**
     * Jids of cards already swiped. A card whose jid is already in this list is reported with
     * is_valid false. It is filled only in onCardSwiped and recreated by initView.
     */
    public ArrayList viewedJids;

    public MatchCardAdapter cardAdapter;
    /**
     * Fragment-scoped view model. Its matchAnchors LiveData is the one source of card data, read
     * by getMatchList, onCardSwiped and the reset paths.
     */
    public MatchAnchorViewModel viewModel;

    /**
     * Main-looper handler that dispatches to handleMessage. Every timer of this page goes through
     * it, so removing its messages cancels those timers.
     */
    public Handler handler;

    /**
     * Page phase. initView sets NORMAL, the success cover sets MATCH_RESULT_SHOW, cards on screen
     * mean MATCH_RESULT, and an emptied stack sets MATCH_NO_CARD. onMatchResult also branches on
     * MATCH_LOADING.
     */
    public volatile MatchState matchState;

    /**
     * Item last started by showCard. The delayed mutual-like request reads it when it runs, not
     * when it is scheduled.
     */
    public VCProto.MatchAnchorItem currentItem;

    /**
     * Start time of the latest match request in ms. onMatchResult subtracts it to keep the loading
     * cover up for at least 2 s.
     */
    public long lastLoadTime = 0;

    /**
     * Time the top card appeared. Swipe events report the time since then in whole seconds.
     */
    public long cardShownTime = 0;

    /**
     * Set once the camera permission dialog has been shown. While it is true, showCard does
     * nothing and showMatchResult does not ask again.
     */
    public boolean permissionRequested = false;

    /**
     * Action deferred to the next visible resume: 2 makes onResume swipe the top card right. Any
     * non-zero value also stops onVisibilityChanged from clearing the cards.
     */
    public int pendingAction = DEFAULT_ZERO;

    /**
     * Like phases of the top card. setLikeState merges I_LIKE and LIKE_I into BOTH_LIKE when the
     * other one is already set. LIKE_I comes from the item's isLikeUser flag after a random delay.
     */
    public enum LikeState {
        I_LIKE,
        LIKE_I,
        NO_LIKE,
        BOTH_LIKE
    }
    @Override
    public final String getRoot() {
        return "card";
    }
    /**
     * Like phase of the card on top. showCard resets it to NO_LIKE for each new card.
     */
    public volatile LikeState likeState = LikeState.NO_LIKE;

    /**
     * Drives the countdown only in MATCH_RESULT with a bound view. With reset true it restarts for
     * a fresh card and, if the page is hidden, is paused at once so it does not run off-screen.
     * With reset false it only resumes, and only when the page is visible.
     */
    public final void toggleCountDown(boolean reset) {
        if (binding == null || matchState != MatchState.MATCH_RESULT) {
            return;
        }
        if (reset) {
            binding.countDownView.restartCountDown();
            if (!getUserVisibleHint()) {
                binding.countDownView.pause();
            }
        } else if (getUserVisibleHint()) {
            binding.countDownView.resume();
        }
    }

    /**
     * 监听相机打开通知
     */
    public final AtomicBoolean cameraActive = new AtomicBoolean(false);

    public CardDiscoverFragment() {
        new CameraView.CameraStateListener() {

            @Override
            public void onCameraClosed() {
                cameraActive.set(false);
            }

            @Override
            public void onCameraOpened() {
                cameraActive.set(true);
            }

            @Override
            public void onCameraError() {

            }
        };
    }

    /**
     * Wires the page and can run again, because the old view model's observers are detached first.
     * Each matchAnchors update goes to onMatchResult. It resets matchState to NORMAL and the
     * viewed-jid list, attaches the adapter, card-panel, countdown and cover listeners, and
     * registers for account changes, which onDestroy undoes.
     */
    @Override
    public final void initView() {
        if (viewModel != null) {
            viewModel.detachObservers(this);
        }
        viewModel = new ViewModelProvider(this).get(MatchAnchorViewModel.class);
        viewModel.matchAnchors.observe(this, new Observer<Resource<List<VCProto.MatchAnchorItem>>>() {
            @Override
            public void onChanged(Resource<List<VCProto.MatchAnchorItem>> listResource) {
                onMatchResult(listResource);
            }
        });
        // Uses the main looper, so handleMessage and the delayed runnables touch views on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper(), this);
        matchState = MatchState.NORMAL;
        binding.executePendingBindings();
        viewedJids = new ArrayList();

        binding.countDownView.setCountDownListener(this);
        binding.cardPanelLayout.setCardSwitchListener(cardSwitchListener);
        cardAdapter = new MatchCardAdapter(getActivity());
        binding.cardPanelLayout.setAdapter(cardAdapter);
        cardAdapter.pageCallback = cardEventListener;
        UIHelper.setOnClickListener(binding.labelView, new ClickDispatcher(this, 4));
        binding.coverLayout.setCoverListener(new CoverCallback(this));
        SessionManager.SessionHelper.getInstance().addAccountListener(this);

    }

    /**
     * Acts only when the page is visible with cards. A pending action 2 replaces the normal resume
     * with a right swipe. Otherwise a ready video resumes if it is still attached. The top card is
     * then shown again with its countdown resumed, unless skipNextResume is set, in which case the
     * flag is cleared instead. The pending action is cleared afterwards.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && matchState != null && matchState == MatchState.MATCH_RESULT) {
            if (pendingAction == 2) {
                swipeOutRight();
            } else {
                if (cardAdapter != null && cardAdapter.currentHolder != null && cardAdapter.currentHolder.isVideoReady) {
                    if (cardAdapter.videoView.getParent() != null) {
                        cardAdapter.videoView.resume();
                    }
                }
                if (hasCard() && !skipNextResume) {
                    toggleCountDown(false);
                    showCard(binding.cardPanelLayout.getTopDataIndex());
                } else {
                    skipNextResume = false;
                }
            }
            pendingAction = DEFAULT_ZERO;
        }
        if (binding != null) {
            binding.coverLayout.onResume();
        }
    }

    /**
     * Pauses the countdown (setCountDownRunning(false) pauses it), the video if it is ready, and
     * the cover.
     */
    @Override
    public final void onPause() {
        super.onPause();
        setCountDownRunning(false);
        if (cardAdapter.currentHolder != null && cardAdapter.currentHolder.isVideoReady) {
            cardAdapter.videoView.pause();
        }
        if (binding != null) {
            binding.coverLayout.onPause();
        }
    }


    /**
     * Request 1 returns the user's choice on the top card. Result 1 swipes the card right as a
     * like. Result 2 swipes it the way swipeCurrentCard picks and is reported as auto. Both set
     * skipNextResume, so the next onResume skips re-showing the top card once.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 1) {
                skipNextResume = true;
                Log.w("CardDiscoverFragment", "likeItem 回调 需要注意");
                if (binding != null && getTopItem() != null) {
                    swipeOutRight();
                }
            } else if (resultCode == 2) {
                skipNextResume = true;
                swipeCurrentCard(null);
            }
        }
    }


    /**
     * One-shot flag, set by onActivityResult and cleared by onResume.
     */
    public boolean skipNextResume = false;
    /**
     * Listener handed to the rating prompter. It is created on the first card shown and cleared in
     * onDestroy.
     */
    public DialogInterface.OnDismissListener dismissListener = null;

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Tears down in order: it stops observing the view model and account changes, releases the
     * rating prompter's hold on this page, clears the views and the video, cancels pending
     * messages, and finally releases the player.
     */
    @Override
    public final void onDestroy() {
        viewModel.detachObservers(this);
        SessionManager.SessionHelper.getInstance().removeAccountListener(this);
        // The prompter is a lazy singleton that can outlive this page, so its dismiss listener and
        // pending disposable are cleared here.
        RatingPrompter prompter = (RatingPrompter) RatingPrompter.lazyInstance.getValue();
        prompter.dismissListener = null;
        UIHelper.dispose(prompter.disposable);
        dismissListener = null;
        if (binding != null) {
            // The shared video view is detached from its card and stopped before the card panel's
            // views are removed.
            binding.countDownView.release();
            if (cardAdapter.currentHolder != null) {
                if (cardAdapter.videoView != null) {
                    if (cardAdapter.videoView.getParent() != null) {
                        ((ViewGroup) cardAdapter.videoView.getParent()).removeView(cardAdapter.videoView);
                    }
                    cardAdapter.videoView.stopPlayback();
                }
                cardAdapter.currentHolder.isVideoReady = false;
            }
            if (cardAdapter.currentHolder != null) {
                cardAdapter.currentHolder.likeButton.reset();
            }
            binding.cardPanelLayout.release();
            binding.cardPanelLayout.removeAllViews();
            binding.frameLayout.removeAllViews();
        }
        super.onDestroy();
        // MSG_DELAY_FADE_DISMISS has the same value, 10004, as MSG_DISMISS_MATCH_RESULT. Removing
        // it cancels the pending switch from the success cover to the cards.
        if (handler != null) {
            handler.removeMessages(2000);
            handler.removeMessages(MSG_DELAY_FADE_DISMISS);
        }
        // Leaves matchAnchors holding an empty success list rather than the old cards.
        viewModel.matchAnchors.setValue(new Resource(Resource.Status.SUCCESS, new ArrayList<>(), null));
        // Player listeners are cleared before release, so the adapter gets no more callbacks.
        // Afterwards cardAdapter is null, which getTopItem, showCard and the load-check message
        // test for.
        if (cardAdapter != null) {
            if (cardAdapter.videoView != null) {
                cardAdapter.videoView.setOnCompletionListener(null);
                cardAdapter.videoView.setOnPreparedListener(null);
                cardAdapter.videoView.setOnErrorListener(null);
                cardAdapter.videoView.release();
                cardAdapter.videoView = null;
            }
            cardAdapter = null;
        }
    }

    /**
     * Forwards the result to PermissionHelper with this page as the target.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.handleRequestResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Returns false, so this page never consumes a back press.
     */
    @Override
    public final boolean onBackPressed() {
        return false;
    }

    /**
     * Skip action, a no-op without a top card. A null button means the call came from code, which
     * is reported as auto; otherwise it is reported as skip. In I_LIKE the card goes out in
     * direction 1, which onSwipe treats as a right swipe; any other phase sends it left.
     */
    public final void swipeCurrentCard(View button) {
        if (getTopItem() == null || binding == null) {
            return;
        }
        EventReporter.reportCardDislikeClick(SessionManager.getCurrentJid(), button == null ? "auto" : "skip", "");
        if (likeState == LikeState.I_LIKE) {
            binding.cardPanelLayout.swipeOut(1);
        } else {
            binding.cardPanelLayout.swipeOut(0);
        }
    }

    /**
     * Returns the list only for a SUCCESS resource. LOADING, ERROR or no value give null.
     */
    public final List<VCProto.MatchAnchorItem> getMatchList() {
        Resource<List<VCProto.MatchAnchorItem>> resource = viewModel.matchAnchors.getValue();
        if (resource != null && resource.status == Resource.Status.SUCCESS) {
            return resource.data;
        }
        return null;
    }

    /**
     * Null when the adapter is gone, when the activity is missing or finishing, or when the top
     * slot holds no MatchAnchorItem.
     */
    public final VCProto.MatchAnchorItem getTopItem() {
        if (cardAdapter != null && getActivity() != null && !getActivity().isFinishing()) {
            int index = binding.cardPanelLayout.getTopDataIndex();
            Object data = cardAdapter.getItem(index);
            if (data instanceof VCProto.MatchAnchorItem) {
                return (VCProto.MatchAnchorItem) data;
            }
        }
        return null;
    }

    /**
     * Handles real responses and the synthetic timeout error alike. A success is dropped while
     * matchState is null or NORMAL. If the cover is still loading, the list is added and shown at
     * once. In MATCH_RESULT new cards are only appended. In MATCH_LOADING the success cover is
     * delayed so loading lasts at least 2 s.
     */
    public final void onMatchResult(Resource<List<VCProto.MatchAnchorItem>> listResource) {
        long spend = System.currentTimeMillis() - lastLoadTime;
        if (listResource != null && listResource.data != null
                && listResource.status == Resource.Status.SUCCESS
                && matchState != null
                && matchState != MatchState.NORMAL) {
            EventReporter.reportCardDataLoadResult("", true, spend);
            // Any answer cancels the pending timeout, so a second result cannot arrive from it.
            handler.removeMessages(MSG_REQUEST_TIME_OUT);
            if (binding.coverLayout.isLoading()) {
                cardAdapter.addItems(getMatchList());
                showMatchResult();
            } else if (matchState == MatchState.MATCH_RESULT) {
                cardAdapter.addItems(getMatchList());
            } else if (matchState == MatchState.MATCH_LOADING) {
                handler.removeMessages(MSG_SHOW_MATCH_RESULT);
                // Example: a response 500 ms after lastLoadTime waits 1500 ms. A span of 2000 ms
                // or more, or a zero or negative span, goes at once.
                handler.sendMessageDelayed(handler.obtainMessage(MSG_SHOW_MATCH_RESULT), spend > 0 && spend < 2000 ? 2000 - spend : 0l);
            }
        } else if (listResource != null && listResource.status == Resource.Status.ERROR) {
            EventReporter.reportCardDataLoadResult(listResource.message, false, spend);
            handler.removeMessages(MSG_REQUEST_TIME_OUT);
            if (binding.coverLayout.getVisibility() == View.VISIBLE) {
                binding.coverLayout.showEmpty();
            }
        }
    }

    /**
     * Card panel events. Direction 1 counts as a right swipe (like) and any other value as left;
     * reason 1 marks an automatic swipe. Only left swipes try the rating prompt afterwards.
     */
    public final CardPanelLayout.CardPanelOwnerRef cardSwitchListener = new CardPanelLayout.CardPanelOwnerRef() {
        @Override
        public void onSwipe(int position, int direction, int reason) {
            final CardDiscoverFragment fragment = CardDiscoverFragment.this;
            if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                return;
            }
            if (direction == 1) {
                onCardSwiped(fragment, position, true, reason == 1);
            } else {
                onCardSwiped(fragment, position, false, reason == 1);
                ((RatingPrompter) RatingPrompter.lazyInstance.getValue()).tryShowRating((MiVideoChatActivity) fragment.getActivity(), fragment.dismissListener);
            }
        }

        // Stamps the show time used by swipe analytics. The first card shown creates
        // dismissListener and tries the rating prompt. Later cards skip that because the listener
        // already exists, then the card is started.
        @Override
        public void onCardShown(int position) {
            final CardDiscoverFragment fragment = CardDiscoverFragment.this;
            if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                return;
            }
            fragment.cardShownTime = System.currentTimeMillis();
            if (fragment.dismissListener == null) {
                fragment.dismissListener = new CardPanelDismissListener(fragment);
                ((RatingPrompter) RatingPrompter.lazyInstance.getValue()).tryShowRating((MiVideoChatActivity) fragment.getActivity(), fragment.dismissListener);
            }
            fragment.showCard(position);
        }
    };

    /**
     * Runs for each swipe. It stops the countdown, detaches and stops the shared video view, and
     * resets the like button, so the next card starts clean. It then reports the swipe,
     * prefetches, marks the jid viewed and handles an empty stack.
     */
    public static void onCardSwiped(CardDiscoverFragment fragment, int index, boolean swipeRight, boolean auto) {
        fragment.setCountDownRunning(true);
        Object data = fragment.cardAdapter.getItem(index);
        if (fragment.cardAdapter.currentHolder != null) {
            if (fragment.cardAdapter.videoView != null) {
                if (fragment.cardAdapter.videoView.getParent() != null) {
                    ((ViewGroup) fragment.cardAdapter.videoView.getParent()).removeView(fragment.cardAdapter.videoView);
                }
                fragment.cardAdapter.videoView.stopPlayback();
            }
            fragment.cardAdapter.currentHolder.isVideoReady = false;
        }
        if (fragment.cardAdapter.currentHolder != null) {
            fragment.cardAdapter.currentHolder.likeButton.reset();
        }
        if (!(data instanceof VCProto.MatchAnchorItem)) {
            return;
        }
        VCProto.MatchAnchorItem item = (VCProto.MatchAnchorItem) data;
        PreferenceStore store = PreferenceStore.getInstance();
        // Persistent swipe counter for both directions: a stored 4 becomes 5, and the new value is
        // sent as total_count.
        store.putLong(1 + store.getLong("card_swipe_count"), "card_swipe_count");
        if (!swipeRight) {
            String jid = item.jid;
            String action = auto ? "auto" : "manual";
            long time = System.currentTimeMillis() - fragment.cardShownTime;
            long dislikeCount = PreferenceStore.getInstance().getLong("card_swipe_count");
            // is_valid is checked before the jid is added below, so only the first swipe of a jid
            // reports true.
            boolean isValid = !fragment.viewedJids.contains(item.jid);
            AnalyticsParams params = EventReporter.createBaseParams();
            params.put("jid", jid);
            params.put("source", "match_card");
            params.put("action", action);
            params.put("surplus_count", 0L);
            params.put("total_count", dislikeCount);
            params.put("is_valid", String.valueOf(isValid));
            // Seconds on screen, truncated: a card shown 7400 ms ago reports 7.
            params.put("time", time / 1000);
            EventReporter.reportEvent("event_Left_slide_dislike_click", params);
        } else {
            String jid = item.jid;
            long time = System.currentTimeMillis() - fragment.cardShownTime;
            long dislikeCount = PreferenceStore.getInstance().getLong("card_swipe_count");
            boolean isValid = !fragment.viewedJids.contains(item.jid);
            AnalyticsParams params = EventReporter.createBaseParams();
            params.put("jid", jid);
            params.put("source", "match_card");
            params.put("action", "manual");
            params.put("total_count", dislikeCount);
            params.put("surplus_count", 0L);
            params.put("is_valid", String.valueOf(isValid));
            params.put("time", time / 1000);
            EventReporter.reportEvent("event_right_slide_like_click", params);
        }
        Resource<List<VCProto.MatchAnchorItem>> listResource = fragment.viewModel.matchAnchors.getValue();
        boolean needMore = false;
        // Prefetches when fewer than three cards sit at or after this index and no request is in
        // flight. With 20 cards, swiping index 18 gives 2 and triggers a request; index 17 gives 3
        // and does not.
        if (fragment.hasCard() && listResource != null && listResource.status != Resource.Status.LOADING) {
            int count = fragment.cardAdapter.getCount();
            if (count - index < 3) {
                needMore = true;
            }
        }
        if (needMore) {
            fragment.requestMatchList();
        }
        if (!fragment.viewedJids.contains(item.jid)) {
            fragment.viewedJids.add(item.jid);
        }
        try {
            // Empty stack: lets the screen sleep, hides the label and countdown, and clears the
            // adapter. It shows loading if a request is still running, or the empty cover
            // otherwise.
            if (!fragment.hasCard()) {
                fragment.matchState = MatchState.MATCH_NO_CARD;
                UIHelper.setKeepScreenOff(fragment.getActivity().getWindow());
                fragment.binding.labelView.setVisibility(View.GONE);
                fragment.binding.countDownView.changeVisibility(View.GONE);
                fragment.cardAdapter.items.clear();
                fragment.cardAdapter.observable.notifyChanged();
                Resource<List<VCProto.MatchAnchorItem>> firstPage = fragment.viewModel.matchAnchors.getValue();
                if (firstPage == null || firstPage.status != Resource.Status.LOADING) {
                    fragment.binding.coverLayout.showEmpty();
                } else {
                    fragment.binding.coverLayout.showLoading();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the top card. It returns early after the permission dialog has been shown, outside
     * MATCH_RESULT, without cards, while hidden, while the rating dialog is up, or when the top
     * view carries no CardViewHolder tag. It then resets the like phase, schedules the like signal
     * and the 10 s load check, may open the language dialog, and plays the video or shows the
     * blurred avatar.
     */
    public final void showCard(int index) {
        if (permissionRequested || matchState != MatchState.MATCH_RESULT) {
            return;
        }
        if (cardAdapter == null || !hasCard()) {
            return;
        }
        if (!getUserVisibleHint()) {
            return;
        }
        if (((RatingPrompter) RatingPrompter.lazyInstance.getValue()).getDialogShown()) {
            return;
        }
        MatchCardAdapter adapter = cardAdapter;
        View topView = binding.cardPanelLayout.getTopView();
        Object tag = topView.getTag();
        if (!(tag instanceof MatchCardAdapter.CardViewHolder)) {
            return;
        }
        MatchCardAdapter.CardViewHolder holder = (MatchCardAdapter.CardViewHolder) tag;
        adapter.currentHolder = holder;
        holder.loadingLayout.setVisibility(View.VISIBLE);
        holder.videoLayout.changeVisibility(View.VISIBLE);
        holder.likeButton.setEnabled(true);
        holder.showLikeGuide(false);
        Object data = adapter.getItem(index);
        if (!(data instanceof VCProto.MatchAnchorItem)) {
            return;
        }
        VCProto.MatchAnchorItem item = (VCProto.MatchAnchorItem) data;
        adapter.currentItem = item;
        setLikeState(LikeState.NO_LIKE);
        // Cancels the previous card's like signal and load check, so they cannot fire against this
        // card.
        handler.removeMessages(MSG_CHECK_MATCH_TIME);
        handler.removeMessages(MATCH_ONE_LIKE_ME);
        currentItem = item;
        // The "likes me" hint appears after a random delay
        Message message = Message.obtain(handler);
        message.what = MATCH_ONE_LIKE_ME;
        // The item's isLikeUser flag travels in the message. handleMessage switches to LIKE_I only
        // if it is true.
        message.obj = item.isLikeUser;
        RandomUtil.randomBetween(3000, 5000);
        handler.sendMessageDelayed(message, RandomUtil.randomBetween(3000, 5000));
        // If the video has not played within 10 s, handleMessage reports a load failure.
        // onVideoLoaded cancels this check.
        handler.sendEmptyMessageDelayed(MSG_CHECK_MATCH_TIME, 10000L);
        // The language dialog is offered once, on the third card shown
        LanguageConfig languageConfig = SessionManager.SessionHelper.getInstance().getLanguageConfig();
        boolean showLanguageDialog;
        // With showCount at 0, the first two qualifying cards raise it to 1 and 2. The next one
        // sets shown, so no later card opens the dialog.
        if (languageConfig.getEnabled() && !PreferenceStore.getInstance().getBoolean("language_update") && !languageConfig.shown) {
            int showCount = languageConfig.showCount;
            if (showCount >= 2) {
                languageConfig.shown = true;
                showLanguageDialog = true;
            } else {
                languageConfig.showCount = showCount + 1;
                showLanguageDialog = false;
            }
        } else {
            showLanguageDialog = false;
        }
        if (showLanguageDialog) {
            FragmentManager parentFragmentManager = getParentFragmentManager();
            LanguagePreferenceDialog languageDialog = new LanguagePreferenceDialog();
            Bundle bundle = new Bundle();
            bundle.putString("source", "card");
            languageDialog.setArguments(bundle);
            languageDialog.show(parentFragmentManager, LanguagePreferenceDialog.class.getName());
        }
        // One ExoVideoView is created lazily and moved between cards. It is detached from any old
        // parent and inserted at index 0 of this card's video layout, filling it and drawn beneath
        // the layout's other children.
        if (!TextUtils.isEmpty(adapter.currentItem.qcVideoUrl)) {
            ViewGroup container = adapter.currentHolder.videoLayout;
            String qcVideoUrl = adapter.currentItem.qcVideoUrl;
            if (adapter.videoView == null) {
                adapter.videoView = (ExoVideoView) LayoutInflater.from(adapter.context).inflate(R.layout.exovideo_view, container, false);
                adapter.videoView.setResizeMode(4);
                adapter.videoView.initPlayer();
                adapter.videoView.setOnCompletionListener(adapter);
                adapter.videoView.setOnPreparedListener(adapter);
                adapter.videoView.setOnErrorListener(adapter);
            }
            if (adapter.videoView != null) {
                adapter.startTime = System.currentTimeMillis();
                if (adapter.videoView.getParent() != null) {
                    ((ViewGroup) adapter.videoView.getParent()).removeView(adapter.videoView);
                }
                container.addView(adapter.videoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                adapter.videoView.prepare(qcVideoUrl);
                adapter.videoView.start();
                // Card previews play muted.
                adapter.videoView.setMute(true);
            }
        } else {
            // Without a video the card is ready at once: the loading view hides and the adapter is
            // notified. When sight is enabled, the avatar is blurred in as the background.
            if (SessionManager.SessionHelper.isSightEnabled()) {
                ImageLoader.loadBlur(adapter.currentHolder.videoBackground, UIHelper.getAnchorHeadUrl(adapter.currentItem), R.drawable.video_default_blur_bg);
            }
            adapter.currentHolder.loadingLayout.setVisibility(View.GONE);
            adapter.notifyFragmentReady();
        }
        // The card-show event carries the viewer's jid and, when the item is known, the target jid
        // and its isLikeUser flag.
        VCProto.MatchAnchorItem shownItem = adapter.currentItem;
        AnalyticsParams params = EventReporter.createBaseParams();
        params.put("jid", SessionManager.SessionHelper.getUserJid());
        if (shownItem != null) {
            params.put("target_jid", shownItem.jid);
            params.put("is_like", shownItem.isLikeUser);
        }
        EventReporter.reportEvent("event_card_show", params);
    }

    /**
     * Enters the card phase, keeps the screen on and shows the container, label and countdown. If
     * the camera permission is missing and has not yet been asked for, it shows the permission
     * dialog instead of a card and sets permissionRequested, which keeps showCard idle. Otherwise
     * it starts the top card and hides the cover.
     */
    public final void showMatchResult() {
        this.matchState = MatchState.MATCH_RESULT;
        UIHelper.setKeepScreenOn(getActivity().getWindow());
        this.binding.container.setVisibility(View.VISIBLE);
        this.binding.labelView.setVisibility(View.VISIBLE);
        this.binding.countDownView.changeVisibility(View.VISIBLE);
        // True when the activity is alive, the dialog has not yet been shown here, and the camera
        // permission is not granted.
        boolean hasPermission = getActivity() != null  && !getActivity().isFinishing()
                && !permissionRequested && !PermissionHelper.hasPermission(MiApp.instance, "android.permission.CAMERA");
        if (hasPermission) {
            ArrayList<String> candidates = new ArrayList<>(1);
            candidates.add("android.permission.CAMERA");
            PermissionDialogs.INSTANCE.showWithDismissListener((AppCompatActivity) getActivity(), candidates, new CardDismissResetListener(this));
            EventReporter.reportEventByName("event_home_page_permission_show");
            permissionRequested = true;
        } else {
            showCard(this.binding.cardPanelLayout.getTopDataIndex());
            this.binding.coverLayout.dismiss();
        }
    }

    /**
     * Fetches 20 anchors: female, aged 18 to 30, any language and video type. The 20 s timeout is
     * posted first. If the view model's request gate is null, no request goes out and that timeout
     * later reports an error through onMatchResult. The call runs on the io scheduler and answers
     * on the main thread into the view model's handlers, which feed matchAnchors.
     */
    public final void requestMatchList() {
        lastLoadTime = System.currentTimeMillis();
        handler.sendMessageDelayed(handler.obtainMessage(MSG_REQUEST_TIME_OUT), MSG_DELAY_REQUEST);
        MatchAnchorViewModel model = viewModel;
        String[] languages = {"all"};
        RequestParams params = new RequestParams();
        VCProto.FilterInfo info = new VCProto.FilterInfo();
        info.endAge = 30;
        info.startAge = 18;
        info.language = languages;
        info.videoType = "all";
        info.gender = "female";
        params.put("filter", info);
        params.put("size", 20);
        if (model.getRequestGate() != null) {
            model.getRequestGate().add(ApiProvider.INSTANCE.requestMatchAnchorList(params)
                    .flatMap(new ApiFilterMapper(3))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiLambdaTester(new MatchResponseHandler(model), 1),
                            new ApiLambdaDispatcher(new ExpiredRequestHandler(model), 3),
                            Functions.EMPTY_ACTION));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.discover_layout;
    }

    /**
     * Account changes are received but ignored.
     */
    @Override
    public final void onChange(VCProto.AccountInfo info) {
    }

    public final void onUserInfoChanged(VCProto.UserInfo newInfo) {

    }

    /**
     * Always returns true, marking the message handled. Once the activity is gone or finishing, it
     * does nothing else.
     */
    @Override
    public final boolean handleMessage(Message msg) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return true;
        }
        switch (msg.what) {
            // Runs only while attached. It sets MATCH_RESULT_SHOW, adds the cards and shows the
            // success cover; 3000 ms later the dismiss message moves to the card phase. With a 500
            // ms response, cards appear about 5 s after the request starts.
            case MSG_SHOW_MATCH_RESULT:
                if (getHost() != null && getFragmentManager() != null) {
                    matchState = MatchState.MATCH_RESULT_SHOW;
                    handler.sendMessageDelayed(handler.obtainMessage(MSG_DISMISS_MATCH_RESULT), MSG_DELAY_FADE_DISMISS_ERROR);
                    cardAdapter.addItems(getMatchList());
                    binding.coverLayout.showSuccess();
                }
                break;
            case MSG_DISMISS_MATCH_RESULT:
                showMatchResult();
                break;
            case MSG_REQUEST_TIME_OUT:
                // The timeout feeds a synthetic ERROR through the same path as a failed request.
                onMatchResult(new Resource(Resource.Status.ERROR, null, "data request time out"));
                break;
            case MSG_CHECK_MATCH_TIME:
                // Fires 10 s after showCard. If the current card's video has not played for the
                // first time yet, the adapter is told the load failed.
                if (cardAdapter != null && cardAdapter.currentHolder != null && !cardAdapter.currentHolder.isFirstPlayed) {
                    cardAdapter.onConnectFailed("load time out");
                }
                break;
            case MATCH_ONE_LIKE_ME:
                // Unboxes the Boolean that showCard stored in the message.
                boolean isLikeUser = (boolean) msg.obj;
                if (isLikeUser) {
                    VCProto.MatchAnchorItem item = getTopItem();
                    if (item != null) {
                        EventReporter.reportCardLikeMeShowResult(item.jid, "", "", true);
                    }
                    setLikeState(LikeState.LIKE_I);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** The shown card's video is ready, or has failed: its countdown starts now. */
    public final void onVideoLoaded(boolean loaded) {
        // Cancels the 10 s load check. The countdown restart that follows is skipped unless the
        // page is in MATCH_RESULT.
        if (handler != null) {
            handler.removeMessages(MSG_CHECK_MATCH_TIME);
        }
        toggleCountDown(true);
    }

    /**
     * Animated swipe in direction 1, which onSwipe reports as a right swipe, the like path.
     */
    public final void swipeOutRight() {
        this.binding.cardPanelLayout.swipeOut(1, 350, new AccelerateInterpolator(3.5f), 700);
    }

    /**
     * Sets the like phase and refreshes the label, countdown colour, like button and tip text.
     * I_LIKE on top of LIKE_I, or LIKE_I on top of I_LIKE, becomes BOTH_LIKE. Any other call just
     * replaces the value, so I_LIKE while in BOTH_LIKE gives I_LIKE.
     */
    public final void setLikeState(LikeState state) {
        if ((state == LikeState.I_LIKE && likeState == LikeState.LIKE_I) || (state == LikeState.LIKE_I && likeState == LikeState.I_LIKE)) {
            likeState = LikeState.BOTH_LIKE;
            // 2 s later the like request is sent for currentItem as read at that moment, but only
            // if the phase is still BOTH_LIKE. A new card resets the phase to NO_LIKE through
            // showCard, so the request is then dropped.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final CardDiscoverFragment fragment = CardDiscoverFragment.this;
                    if (likeState != LikeState.BOTH_LIKE || currentItem == null) {
                        return;
                    }
                    if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                        return;
                    }
                    VCProto.MatchAnchorItem item = currentItem;
                    ApiProvider.requestUserClickLike(((MiVideoChatActivity) getContext()).bindUntilDestroy(), item.jid, item.isLikeUser, "card", new MatchLikeCallback(fragment));
                }
            }, 2000L);
        } else {
            likeState = state;
        }
        if (binding != null) {
            // The label is hidden in I_LIKE and BOTH_LIKE. The countdown line colour flag is true
            // in every phase except NO_LIKE.
            if (likeState == LikeState.I_LIKE || likeState == LikeState.BOTH_LIKE) {
                binding.labelView.setVisibility(View.GONE);
            } else {
                binding.labelView.setVisibility(View.VISIBLE);
            }
            binding.countDownView.changeLineColor(likeState != LikeState.NO_LIKE);
        }
        MatchCardAdapter adapter = cardAdapter;
        LikeState currentState = likeState;
        if (adapter.currentHolder != null) {
            adapter.currentHolder.likeButton.onLikeStateChange(currentState);
            Context context = adapter.context;
            switch (currentState) {
                case I_LIKE:
                    adapter.currentHolder.tipText.setText(context.getString(R.string.i_like_tip, adapter.currentItem.vcard.nickName));
                    break;
                case NO_LIKE:
                    adapter.currentHolder.tipText.setText(R.string.no_like_tip);
                    break;
                case LIKE_I:
                    adapter.currentHolder.tipText.setText(context.getString(R.string.like_i_tip, adapter.currentItem.vcard.nickName));
                    // Records that the like guide has been shown, then shows it on the current
                    // card.
                    PreferenceStore.getInstance().putBoolean("has_show_card_like_guide", true);
                    adapter.currentHolder.showLikeGuide(true);
                    break;
                case BOTH_LIKE:
                    adapter.currentHolder.tipText.setText(context.getString(R.string.match_success_desc, adapter.currentItem.vcard.nickName));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reports each time the page becomes visible. When the page is hidden, or visible while still
     * NORMAL, and no action is pending, it drops all cards, resets matchAnchors to an empty
     * success, hides the container, pauses the countdown and cancels every handler message and
     * runnable. A pending action keeps the state for onResume. When visible in any other phase,
     * the cover shows its default UI.
     */
    @Override
    public final void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        if (isVisibleToUser) {
            EventReporter.reportEventByName("event_card_home_page_show");
        }
        if (!isVisibleToUser || matchState == MatchState.NORMAL || pendingAction != 0) {
            if (pendingAction == 0) {
                cardAdapter.items.clear();
                cardAdapter.observable.notifyChanged();
                viewModel.matchAnchors.setValue(new Resource(Resource.Status.SUCCESS, new ArrayList<>(), null));
                if (binding != null) {
                    binding.container.setVisibility(View.GONE);
                }
                setCountDownRunning(false);
                handler.removeCallbacksAndMessages(null);
            }
        } else if (binding != null) {
            binding.coverLayout.showDefaultUI();
        }
    }

    /**
     * true stops the countdown view and false pauses it. Nothing happens before initView has
     * created the handler.
     */
    public final void setCountDownRunning(boolean isRunning) {
        if (handler == null) {
        } else if (isRunning) {
            binding.countDownView.stop();
        } else {
            binding.countDownView.pause();
        }
    }

    /**
     * Delegates to the card panel; binding must be set.
     */
    public final boolean hasCard() {
        return binding.cardPanelLayout.hasCard();
    }

    /**
     * Adapter callback object, handed to cardAdapter in initView.
     */
    public final MatchCardAdapter.PageCallback cardEventListener = new CardEventListener(this);

    /** The card adapter's callback: tells this page when a card's video is ready or failed. */
    public static final class CardEventListener implements MatchCardAdapter.PageCallback {
        public final CardDiscoverFragment fragment;

        public CardEventListener(CardDiscoverFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** The cover's callback: the cover starts matching on this page. */
    public static final class CoverCallback implements CardMatchCoverListener {
        public final CardDiscoverFragment fragment;

        public CoverCallback(CardDiscoverFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Request timeout in ms, used as a delay by requestMatchList.
     */
    private static final int MSG_DELAY_REQUEST = 20000;
    /**
     * A message code, not a delay: it equals MSG_DISMISS_MATCH_RESULT, and onDestroy removes it as
     * such.
     */
    private static final int MSG_DELAY_FADE_DISMISS = 10004;
    /**
     * Delay in ms that the success cover stays up before the card phase begins.
     */
    private static final int MSG_DELAY_FADE_DISMISS_ERROR = 3000;
    private static final int MSG_DISMISS_MATCH_RESULT = MSG_DELAY_FADE_DISMISS;
    /**
     * Handler message codes; each must differ from the others and from the 10004 dismiss code.
     */
    private static final int MSG_REQUEST_TIME_OUT = 10007;
    private static final int MSG_SHOW_MATCH_RESULT = 10003;

    private static final int MATCH_ONE_LIKE_ME = 10009;
    private static final int MSG_CHECK_MATCH_TIME = 10010;
}
