/*
 * Applies LiveData updates to one of seven screens, picked by the kind given at construction. Kind
 * 0 fills the coin store list, 1 loads or closes the user-info web page, 2 shows the VIP price,
 * and 3 animates call progress. Kind 4 binds a SKU to the video chat countdown, 5 shows language
 * tags while connecting, and any other kind lists a profile's languages. Both the target and each
 * update's data are cast to the types that kind expects, so a kind paired with the wrong target or
 * LiveData fails with a ClassCastException on the first update. Several branches skip their view
 * work when the data or binding is null, but the coin store branch raises an exception for a
 * missing binding instead.
 */
package app.billing;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.call.video.CallState;
import app.databinding.LiveFragmentBinding;
import app.databinding.LiveRoomBinding2;
import app.databinding.LiveUserProfileBinding;
import app.databinding.ProfileDetailBinding;
import app.databinding.RtlPagerBinding;
import app.databinding.ShowSupportBinding;
import app.databinding.VideoSkuBaseBinding;
import app.databinding.WebPageBinding;
import app.videocall.BaseCallbackFragment;
import app.videocall.ConnectingFragment2;
import videocall.VideoChatFragment;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.billing.model.SkuItem;
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.rendanex.video.live.chat.module.billing.ui.userInfo.FillUserInfoActivity;
import com.rendanex.video.live.chat.module.billing.ui.vip.VipSubActivity;
import com.rendanex.video.live.chat.module.live.view.CountDownChatView;
import com.rendanex.video.live.chat.module.mine.detail.MineDetailFragment;
import com.rendanex.video.live.chat.ui.widgets.FluidLayout;
import com.rendanex.video.live.chat.utility.UIHelper;

import discover.ui.AnimatorUpdateHandler;

import timer.CountdownTimer;

import runtime.Checks;

import tracking.PurchaseTrigger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One observer class serves every screen, and the kind fixed at construction selects the branch of
 * onChanged for every update it receives.
 */
public final class DataObserver implements Observer {
    /**
     * Branch selector: values 0 to 5 pick their own case, and any other value falls to the
     * profile-language branch.
     */
    public final int kind;
    /**
     * The screen the update is applied to; its runtime type must match the kind, for example a
     * CoinStoreFragment for kind 0 or a MineDetailFragment for an unlisted kind.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse order of ResultObserver's
     * constructor.
     */
    public DataObserver(Object target,int kind) {
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final void onChanged(Object data) {
        // Stays null unless the profile-language branch builds a string long enough to trim; no
        // other branch uses it.
        StringBuilder sb =null;
      switch (this.kind){
          case 0:{
              CoinStoreFragment coinStoreFragment = (CoinStoreFragment) this.target;
              List<SkuItem> list = (List<SkuItem>) data;
              final int DEFAULT_TYPE = CoinStoreFragment.DEFAULT_TYPE;
              Checks.checkNotNullParameter(coinStoreFragment, "this$0");
              // A null list changes nothing, so the loading animation keeps running until a
              // non-null list arrives.
              if (list != null) {
                  List<SkuItem> displaySkuList = new ArrayList();
                  boolean hasFirst = false;
                  // One pass does two jobs: outside store mode it collects at most two items that
                  // are not first-recharge offers, and in either mode it notes whether any
                  // first-recharge offer is present. Elements that are not SkuItem are skipped.
                  // Example: [first-recharge A, B, C, D] gives displaySkuList [B, C] and hasFirst
                  // true.
                  for (Object next : list) {
                      if (next instanceof SkuItem) {
                          if (!coinStoreFragment.isStoreMode() && displaySkuList.size() < 2 && ((SkuItem) next).getSkuPlacement() != PurchaseTrigger.FIRST_RECHARGE) {
                              displaySkuList.add((SkuItem) next);
                          }
                          if (((SkuItem) next).getSkuPlacement() == PurchaseTrigger.FIRST_RECHARGE) {
                              hasFirst = true;
                          }
                      }
                  }
                  // Only store mode registers the fragment with the singleton CountdownTimer, and
                  // only when a first-recharge offer is in the list; outside store mode such
                  // offers are filtered out and no registration happens.
                  if (hasFirst && coinStoreFragment.isStoreMode()) {
                      CountdownTimer.Companion.getInstance().register(coinStoreFragment);
                  }
                  coinStoreFragment.setupItemTypes();
                  // Shows the layout for the current mode. A null binding
                  // throws an uninitialized-property exception naming mDataBinding.
                  if (coinStoreFragment.isStoreMode()) {
                      ShowSupportBinding b = coinStoreFragment.binding;
                      if (b != null) {
                          b.footerContainer.setVisibility(View.VISIBLE);
                      } else {
                          Checks.throwUninitializedPropertyAccessException("mDataBinding");
                          throw null;
                      }
                  } else {
                      ShowSupportBinding b2 = coinStoreFragment.binding;
                      if (b2 != null) {
                          b2.listContainer.setVisibility(View.VISIBLE);
                      } else {
                          Checks.throwUninitializedPropertyAccessException("mDataBinding");
                          throw null;
                      }
                  }
                  LinearLayout linearLayout;
                  // The container made visible above is the one used as the root of the delayed
                  // transition.
                  if (coinStoreFragment.isStoreMode()) {
                      ShowSupportBinding showSupportBinding2 = coinStoreFragment.binding;
                      if (showSupportBinding2 != null) {
                          linearLayout = showSupportBinding2.footerContainer;
                      } else {
                          Checks.throwUninitializedPropertyAccessException("mDataBinding");
                          throw null;
                      }
                  } else {
                      ShowSupportBinding b3 = coinStoreFragment.binding;
                      if (b3 != null) {
                          linearLayout = b3.listContainer;
                      } else {
                          Checks.throwUninitializedPropertyAccessException("mDataBinding");
                          throw null;
                      }
                  }
                  // Started before the adapter update, so the layout change the new items cause
                  // inside this container is animated instead of applied at once.
                  TransitionManager.beginDelayedTransition(linearLayout);
                  // Outside store mode only the filtered short list is shown
                  coinStoreFragment.getAdapter().setItems(!coinStoreFragment.isStoreMode() ? displaySkuList : list);
                  // notifyDataSetChanged rebinds every row, since the whole list may have been
                  // replaced.
                  coinStoreFragment.getAdapter().notifyDataSetChanged();
                  // The loading animation is cancelled and hidden only after the items are set.
                  ShowSupportBinding b4 = coinStoreFragment.binding;
                  if (b4 != null) {
                      b4.lottieView.cancelAnimation();
                      ShowSupportBinding b5 = coinStoreFragment.binding;
                      if (b5 != null) {
                          b5.lottieView.changeVisibility(View.GONE);
                      } else {
                          Checks.throwUninitializedPropertyAccessException("mDataBinding");
                          throw null;
                      }
                  } else {
                      Checks.throwUninitializedPropertyAccessException("mDataBinding");
                      throw null;
                  }
              }
              break;
          }
          case 1:{
              FillUserInfoActivity fillUserInfoActivity = (FillUserInfoActivity) this.target;
              String url = (String) data;
              int defaultCode = FillUserInfoActivity.defaultCode;
              Checks.checkNotNullParameter(fillUserInfoActivity, "this$0");
              // A null URL is ignored entirely, while an empty one means there is no page to show.
              if (url != null) {
                  ViewDataBinding mBinding = fillUserInfoActivity.binding;
                  // The header bar is hidden whenever a binding exists, before the branch decides
                  // whether to load or to finish.
                  if (mBinding != null) {
                      ((WebPageBinding) mBinding).headerBar.getRoot().setVisibility(View.GONE);
                  }
                  // For an empty URL the error toast appears only when the view model asks for it,
                  // and the activity finishes either way.
                  if (TextUtils.isEmpty(url)) {
                      if (fillUserInfoActivity.getViewModel().shouldShowError()) {
                          String string = MiApp.Companion.getInstance().getResources().getString(R.string.error_toast);
                          Checks.checkNotNullExpressionValue(string, "MiApp.app.resources.getS\u2026ing(R.string.error_toast)");
                          UIHelper.showToast(string);
                      }
                      fillUserInfoActivity.finish();
                  } else {
                      ViewDataBinding viewDataBinding = fillUserInfoActivity.binding;
                      Checks.checkNotNull(viewDataBinding);
                      WebView webView = ((WebPageBinding) viewDataBinding).webView;
                      Checks.checkNotNullExpressionValue(webView, "mDataBinding!!.wvContent");
                      try {
                          // The page loaded is read again from the view model's getUrl(), not
                          // taken from the observed string, which only decides between loading and
                          // finishing. Any exception while loading is printed and swallowed, so
                          // the activity stays open.
                          String url2 = fillUserInfoActivity.getViewModel().getUrl();
                          Checks.checkNotNull(url2);
                          webView.loadUrl(url2);
                      } catch (Exception e) {
                          e.printStackTrace();
                      }
                  }
              }
              break;
          }
          case 2:{
              VipSubActivity vipSubActivity = (VipSubActivity) this.target;
              List<SkuItem> skuItems = (List<SkuItem>) data;
              int defaultCode2 = VipSubActivity.defaultCode;
              Checks.checkNotNullParameter(vipSubActivity, "this$0");
              // Null or empty lists are ignored; only the first SKU is used, stored on the
              // activity and then read back from it to fill the price text.
              if (skuItems != null && !skuItems.isEmpty()) {
                  vipSubActivity.setSku(skuItems.get(0));
                  ViewDataBinding b6 = vipSubActivity.binding;
                  Checks.checkNotNull(b6);
                  VideoSkuBaseBinding videoSkuBaseBinding = (VideoSkuBaseBinding) b6;
                  SkuItem skuItem = vipSubActivity.getSku();
                  Checks.checkNotNull(skuItem);
                  // The price is turned into text with String.valueOf, with no formatting applied
                  // here.
                  videoSkuBaseBinding.priceText.setText(String.valueOf(skuItem.getPrice()));
              }
              break;
          }
          case 3:{
              BaseCallbackFragment callbackFragment = (BaseCallbackFragment) this.target;
              CallState state = (CallState) data;
              int STATE_IDLE = BaseCallbackFragment.STATE_IDLE;
              Checks.checkNotNullParameter(callbackFragment, "this$0");
              // Maps the state to a code: null gives -1, CALL gives 1, CONVERSATION gives 2 and
              // any other state 0. Only codes 1 and 2 act; -1 and 0 leave the progress view as it
              // is.
              int it = state == null ? -1 : (state == CallState.CALL ? 1 : state == CallState.CONVERSATION ? 2 : 0);
              if (it != 1) {
                  if (it == 2) {
                      // On CONVERSATION nothing happens unless the fragment's binding exists.
                      LiveRoomBinding2 liveRoomBinding2 = callbackFragment.binding;
                      if (liveRoomBinding2 != null) {
                          ValueAnimator animator = callbackFragment.getAnimator();
                          if (animator != null) {
                              // end() jumps the animator to its final value 0.8 and notifies its
                              // listeners once more. The listeners are removed only after that,
                              // and the progress is then set to the full 1.0.
                              animator.end();
                          }
                          ValueAnimator animator1 = callbackFragment.getAnimator();
                          if (animator1 != null) {
                              animator1.removeAllUpdateListeners();
                          }
                          liveRoomBinding2.progress.setProgress(1.0f);
                      }
                  }
              } else {
                  // The animator is created only once and kept on the fragment. It runs from 0 to
                  // 0.8 over 5000 ms, eased in and out, and an AnimatorUpdateHandler of kind 2
                  // receives each value; later CALL updates reuse it and call start again.
                  if (callbackFragment.getAnimator() == null) {
                      ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 0.8f);
                      callbackFragment.setAnimator(ofFloat);
                      if (ofFloat != null) {
                          ofFloat.setDuration(5000L);
                          ofFloat.addUpdateListener(new AnimatorUpdateHandler(callbackFragment, 2));
                          ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                      }
                  }
                  ValueAnimator animator = callbackFragment.getAnimator();
                  if (animator != null) {
                      animator.start();
                  }
              }
              break;
          }
          case 4:{
              VideoChatFragment videoChatFragment = (VideoChatFragment) this.target;
              List<SkuItem> skuItems = (List<SkuItem>) data;
              int INITIAL_STATE = VideoChatFragment.INITIAL_STATE;
              Checks.checkNotNullParameter(videoChatFragment, "this$0");
              // Null or empty lists are ignored. The first SKU is always stored on the fragment,
              // but it reaches the countdown view only when the binding, its included header and
              // that view all exist.
              if (skuItems != null && skuItems.size() > 0) {
                  videoChatFragment.setSkuItem(skuItems.get(0));
                  LiveFragmentBinding liveFragmentBinding = videoChatFragment.binding;
                  LiveUserProfileBinding liveUserProfileBinding = liveFragmentBinding != null ? liveFragmentBinding.includedHeader : null;
                  CountDownChatView countDownChatView2 = liveUserProfileBinding != null ? liveUserProfileBinding.countDownView : null;
                  if (countDownChatView2 != null) {
                      SkuItem skuItem2 = videoChatFragment.getSkuItem();
                      Checks.checkNotNull(skuItem2);
                      countDownChatView2.bindSku(skuItem2);
                  }
              }
              break;
          }
          case 5:{
              ConnectingFragment2 connectingFragment = (ConnectingFragment2) this.target;
              String[] languageTags = (String[]) data;
              final int DEFAULT_INDEX = ConnectingFragment2.DEFAULT_INDEX;
              Checks.checkNotNullParameter(connectingFragment, "this$0");
              // Nothing happens until the fragment's binding exists.
              LiveRoomBinding2 mDataBinding = (LiveRoomBinding2) connectingFragment.binding;
              if (mDataBinding != null) {
                  Checks.checkNotNullExpressionValue(languageTags, "it");
                  boolean isEmpty = true;
                  if (languageTags.length != 0) {
                      isEmpty = false;
                  }
                  // An empty array leaves the fluid layout as it was. Otherwise it is shown
                  // top-aligned with text size 10.
                  if (!isEmpty) {
                      FluidLayout fluidLayout = mDataBinding.fluidLayout;
                      fluidLayout.setVisibility(View.VISIBLE);
                      fluidLayout.setGravity(Gravity.TOP);
                      // Each tag becomes an item drawn at text size 10 in the white_alpha_80
                      // colour on the bg_live_language background, and fresh click and select
                      // listeners are created on every update.
                      mDataBinding.fluidLayout.setItem(languageTags, 10.0f, MiApp.Companion.getInstance().getResources().getColor(R.color.white_alpha_80), MiApp.Companion.getInstance().getResources().getDrawable(R.drawable.bg_live_language), new FluidLayout.OnItemClickListener(), new FluidLayout.OnItemSelectListener());
                  }
              }
              break;
          }
          default:{
            // Handles every kind outside 0 to 5; the target must be a MineDetailFragment and the
            // data a String array of language tags.
            MineDetailFragment mineDetailFragment = (MineDetailFragment) this.target;
              String[] languageTags = (String[]) data;
              final int DEFAULT_VALUE = MineDetailFragment.DEFAULT_VALUE;
              Checks.checkNotNullExpressionValue(languageTags, "it");
              // A fragment with no context is skipped, as is a missing binding or share bar
              // include, so the text views keep their previous state.
              if (mineDetailFragment.getContext() != null) {
                  ProfileDetailBinding mDataBinding2 = mineDetailFragment.binding;
                  if (mDataBinding2 != null) {
                      RtlPagerBinding bindingRtlPager = mDataBinding2.shareBarInclude;
                      if (bindingRtlPager != null) {
                          boolean noLanguages = languageTags.length == 0;
                          // With no tags both text views are hidden; otherwise both are shown and
                          // textSix receives the joined language names.
                          if (noLanguages) {
                              bindingRtlPager.textSeven.setVisibility(View.GONE);
                              bindingRtlPager.textSix.setVisibility(View.GONE);
                          } else {
                              bindingRtlPager.textSeven.setVisibility(View.VISIBLE);
                              bindingRtlPager.textSix.setVisibility(View.VISIBLE);
                              StringBuilder sb2 = new StringBuilder();
                              // Each tag is turned into its language name in the default display
                              // locale and followed by a slash. Example with an English display
                              // locale: ["en", "fr"] builds "English/French/", which the trim
                              // below turns into "English/French".
                              for (String str : languageTags) {
                                  String displayLanguage = null;
                                  try {
                                      displayLanguage = Locale.forLanguageTag(str).getDisplayLanguage();
                                  } catch (Exception e2) {
                                      e2.printStackTrace();
                                  }
                                  sb2.append(displayLanguage);
                                  sb2.append("/");
                              }
                              // Drop the trailing separator
                              if (sb2.length() > 1) {
                                  // sb aliases sb2, so the character deleted through sb is removed
                                  // from the same text that is set on textSix.
                                  sb = sb2;
                              }
                              if (sb != null) {
                                  sb.deleteCharAt(sb2.length() - 1);
                              }
                              bindingRtlPager.textSix.setText(sb2.toString());
                          }
                      }
                  }
              }
              break;
          }
      }
    }
}
