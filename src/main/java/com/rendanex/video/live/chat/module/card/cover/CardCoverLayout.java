/*
 * Cover over the card-match screen that switches between an idle start panel, a running match
 * animation and an empty-result panel by toggling views of the inflated CardFlowBinding. init
 * inflates the layout, loads the PAG compositions and starts a 3-second ticker that drifts the
 * shown online count until release disposes it on detach. A tap on countText or subtitleText
 * reaches CardDiscoverFragment through the cover listener, then either asks for camera permission
 * or calls startMatch and requests the match list. changeLottie is the shared switch between
 * starting and stopping the match animations.
 */
package com.rendanex.video.live.chat.module.card.cover;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.card.CardDiscoverFragment;
import com.rendanex.video.live.chat.utility.RandomUtil;
import com.rendanex.video.live.chat.utility.UIHelper;

import analytics.EventReporter;

import app.databinding.CardFlowBinding;

import com.rendanex.video.live.chat.module.card.CardMatchCoverListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import functions.EmptyAction;
import match.CameraPermissionCallback;
import app.talrarex.MatchState;

import org.libpag.PAGFile;

import tracking.AnalyticsParams;

import app.permission.PermissionDialogs;

import permission.PermissionHelper;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class CardCoverLayout extends FrameLayout {
  /**
   * Ticker subscription created once in init and disposed in release; nothing restarts it, so a
   * view that is detached and reattached no longer updates the count.
   */
  private Disposable disposable;
  private CardFlowBinding mDataBinding;
  /**
   * Treated as a CardDiscoverFragment.CoverCallback: onStartClick and startRetry cast it to reach
   * the fragment, so any other implementation throws ClassCastException on a tap.
   */
  private CardMatchCoverListener coverListener;
  /**
   * Count shown in numberText; seeded with randomInt(2000, 4000) in init and moved by onMatchTick.
   */
  private int matchPersonCount = 0;
  /**
   * Set only by showLoading and cleared only by release.
   */
  private boolean isLoading = false;

  public CardCoverLayout(Context context) {
    super(context);
    init();
  }

  public CardCoverLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public CardCoverLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  // Errors of the online count ticker are ignored.
  public static void ignoreError(Throwable t) throws Exception {
  }

  /**
   * Posting defers the slide-in until after the pending layout pass, so AvatarSlideInRunnable
   * reads the view's final top.
   */
  private void animAvatarWait(View view) {
    view.post(new AvatarSlideInRunnable(view));
  }

  /**
   * With true, both Lottie views replay and the effect frame slides in. With false, it hides the
   * idle panel, count button and effect frame, stops the left PAG and flower animations, and
   * cancels the Lottie animations.
   */
  private void changeLottie(boolean isRetry) {
    if (isRetry) {
      mDataBinding.lottieBottom.playAnimation();
      mDataBinding.lottieTop.playAnimation();
      animAvatarWait(mDataBinding.effectFrame);
    } else {
      mDataBinding.rightPanel.setVisibility(GONE);
      mDataBinding.pagEffect.setVisibility(GONE);
      mDataBinding.countText.setVisibility(GONE);
      mDataBinding.flowerView.release();
      mDataBinding.pagLeft.stop();
      mDataBinding.pagLeft.setVisibility(View.GONE);

      mDataBinding.effectFrame.setVisibility(GONE);
      mDataBinding.lottieTop.cancelAnimation();
      mDataBinding.lottieBottom.cancelAnimation();
      mDataBinding.lottieBottom.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Does nothing when no listener is set, when the fragment's activity fails
   * UIHelper.isValidActivity, or when its binding is null. Only the first tap without camera
   * permission opens the dialog. Because permissionRequested is then true, later taps start the
   * match even if permission is still missing.
   */
  public void onStartClick(View v) {
    CardMatchCoverListener listener = this.coverListener;
    if (listener != null) {
      CardDiscoverFragment fragment = ((CardDiscoverFragment.CoverCallback) listener).fragment;
      if (UIHelper.isValidActivity(fragment.getActivity()) && fragment.binding != null) {
        // The camera permission is asked for only once before the first match
        if (!fragment.permissionRequested
                && !PermissionHelper.hasPermission(MiApp.instance, "android.permission.CAMERA")) {
          ArrayList<String> permissions = new ArrayList<>(1);
          permissions.add("android.permission.CAMERA");
          PermissionDialogs.INSTANCE.showWithDismissListener((AppCompatActivity) fragment.getActivity(), permissions,
                  new CameraPermissionCallback(fragment));
          fragment.permissionRequested = true;
        } else {
          // Starts the cover animation, marks the fragment as loading, requests cards, then
          // reports the click with mode start and the data-load event.
          fragment.binding.coverLayout.startMatch();
          fragment.matchState = MatchState.MATCH_LOADING;
          fragment.requestMatchList();
          AnalyticsParams params = EventReporter.newParams();
          params.put("mode", "start");
          EventReporter.reportEvent("event_card_home_page_start_click", params);
          EventReporter.reportEventByName("event_card_data_load_show");
        }
      }
    }
  }

  // Lets the shown online count drift randomly, kept between 2000 and 4000.
  public void onMatchTick(Long count) throws Exception {
    // Each tick moves the count by a step from randomInt(20, 40). A roll below 5 from randomInt(0,
    // 10) adds the step; otherwise it is subtracted.
    int range = RandomUtil.randomInt(20, 40);
    int roll = RandomUtil.randomInt(0, 10);
    if (roll < 5) {
      matchPersonCount += range;
    } else {
      matchPersonCount -= range;
    }
    // Out-of-range values are reset a little inside the bound rather than clamped. For example,
    // 2010 minus 30 gives 1980, which becomes 2000 plus randomInt(0, 50).
    if (matchPersonCount < 2000) {
      matchPersonCount = 2000 + RandomUtil.randomInt(0, 50);
    }
    if (matchPersonCount > 4000) {
      matchPersonCount = 4000 - RandomUtil.randomInt(0, 50);
    }

    mDataBinding.numberText.setContent(String.valueOf(matchPersonCount), false);
  }

  private void onRetryClick(View v) {
    startRetry();
  }

  /**
   * Runs on detach: it clears isLoading, disposes the ticker and stops every match animation.
   */
  private void release() {
    isLoading = false;
    UIHelper.dispose(disposable);
    mDataBinding.pagEffect.stop();
    changeLottie(false);
  }

  /**
   * Same flow as a start tap, but it skips the permission, activity and binding checks and reports
   * mode again. The cover animation runs on this layout even when no listener is set.
   */
  private void startRetry() {
    mDataBinding.leftPanel.setVisibility(GONE);
    setVisibility(VISIBLE);
    startMatch();
    CardMatchCoverListener listener = this.coverListener;
    if (listener != null) {
      CardDiscoverFragment fragment = ((CardDiscoverFragment.CoverCallback) listener).fragment;
      AnalyticsParams params = EventReporter.newParams();
      params.put("mode", "again");
      EventReporter.reportEvent("event_card_home_page_start_click", params);
      EventReporter.reportEventByName("event_card_data_load_show");
      fragment.matchState = MatchState.MATCH_LOADING;
      fragment.requestMatchList();
    }
  }

  public void dismiss() {
    setVisibility(GONE);
  }

  /**
   * Called by every constructor, so the assets, font and ticker are set up once per instance.
   */
  public void init() {
    mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.layout_card_cover, this, true);
    mDataBinding.countText.setOnClickListener(this::onStartClick);
    mDataBinding.pagLeft.setScaleMode(3);
    mDataBinding.pagLeft.setComposition(PAGFile.Load(getContext().getAssets(), "pag/card_bg.pag"));
    mDataBinding.pagLeft.setRepeatCount(-1);

    mDataBinding.pagRight.setComposition(
            PAGFile.Load(getContext().getAssets(), "pag/card_bg_scaling.pag"));
    mDataBinding.pagRight.setScaleMode(3);

    mDataBinding.pagEffect.setComposition(
            PAGFile.Load(getContext().getAssets(), "pag/ic_card_bth_heart.pag"));
    mDataBinding.pagEffect.setRepeatCount(-1);

    matchPersonCount = RandomUtil.randomInt(2000, 4000);
    Typeface ttf =
            Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Bold-3.otf");
    mDataBinding.numberText.setTypeface(ttf);
    mDataBinding.numberText.setContent(String.valueOf(matchPersonCount));

    // First tick after 3 s, then every 3 s. Ticks are delivered on the main thread because
    // onMatchTick writes to a view, and errors go to ignoreError.
    int disposableRange = 3;
    long delay = 3;
    disposable = Observable.interval(disposableRange, delay, TimeUnit.SECONDS,
                    Schedulers.computation())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onMatchTick, CardCoverLayout::ignoreError,
                    EmptyAction.INSTANCE);
    mDataBinding.subtitleText.setOnClickListener(this::onRetryClick);

    // Leaves the cover in the idle state, with the start button enabled.
    showDefaultUI();
  }

  public boolean isLoading() {
    return isLoading;
  }

  @Override
  public void onDetachedFromWindow() {
    release();
    super.onDetachedFromWindow();
  }

  /**
   * Only the flower animation follows pause and resume; PAG and Lottie animations keep running or
   * stay stopped.
   */
  public void onPause() {
    mDataBinding.flowerView.release();
  }

  public void onResume() {
    mDataBinding.flowerView.start();
  }

  public void setCoverListener(CardMatchCoverListener listener) {
    this.coverListener = listener;
  }

  /**
   * Undoes what startMatch and changeLottie(false) hide on the idle side; pagRight and the Lottie
   * views are left as they are.
   */
  public void showDefaultUI() {
    setVisibility(VISIBLE);
    mDataBinding.rightPanel.setVisibility(VISIBLE);
    mDataBinding.pagLeft.setVisibility(View.VISIBLE);
    mDataBinding.pagLeft.play();
    mDataBinding.flowerView.start();

    mDataBinding.pagEffect.setVisibility(View.VISIBLE);
    mDataBinding.pagEffect.play();

    mDataBinding.countText.setVisibility(View.VISIBLE);
    mDataBinding.countText.setEnabled(true);
    mDataBinding.countText.setAlpha(1);

    mDataBinding.leftPanel.setVisibility(GONE);
  }

  /**
   * The delayed block is not removed by any other method, so it still runs if another state is
   * shown within the 800 ms.
   */
  public void showEmpty() {
    postDelayed(() -> {
      setVisibility(VISIBLE);
      mDataBinding.leftPanel.setVisibility(VISIBLE);
      changeLottie(false);
    }, 800);
  }

  /**
   * Restarts the Lottie animations at once, whereas startMatch waits 600 ms before doing the same.
   */
  public void showLoading() {
    isLoading = true;
    setVisibility(VISIBLE);
    changeLottie(true);
  }

  public void showSuccess() {
  }

  /**
   * Hides the idle views, stops the looping left PAG and plays the right one. Lottie and the
   * avatar slide-in start 600 ms later through changeLottie(true), and that posted call is not
   * removed by release or showEmpty.
   */
  public void startMatch() {
    mDataBinding.leftPanel.setVisibility(GONE);
    mDataBinding.lottieBottom.setVisibility(View.VISIBLE);
    mDataBinding.pagLeft.setVisibility(View.INVISIBLE);
    mDataBinding.pagLeft.stop();
    mDataBinding.flowerView.release();
    mDataBinding.rightPanel.setVisibility(GONE);
    mDataBinding.countText.setEnabled(false);
    mDataBinding.countText.setVisibility(GONE);
    mDataBinding.pagEffect.stop();
    mDataBinding.pagEffect.setVisibility(View.GONE);
    mDataBinding.pagRight.setVisibility(View.VISIBLE);
    mDataBinding.pagRight.play();
    postDelayed(() -> changeLottie(true), 600);
  }
}
