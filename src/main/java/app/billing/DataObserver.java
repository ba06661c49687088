package app.billing;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.transition.TransitionManager;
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
 * One observer class serves several screens. The kind picks the branch, and the target is cast to
 * that branch's owner type. The kind and target must be paired correctly, or the cast throws
 * ClassCastException.
 */
public final class DataObserver implements Observer {
    public final int kind;
    public final Object target;

    public DataObserver(Object target,int kind) {
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final void onChanged(Object data) {
        // Stays null unless the language text built in the default branch is longer than one
        // character. Only then is the trailing separator removed.
        StringBuilder sb =null;
      switch (this.kind){
          case 0:{
              CoinStoreFragment this$0 = (CoinStoreFragment) this.target;
              List<SkuItem> list = (List<SkuItem>) data;
              final int DEFAULT_TYPE = CoinStoreFragment.DEFAULT_TYPE;
              Checks.checkNotNullParameter(this$0, "this$0");
              // A null list changes nothing, so the loading animation keeps running.
              if (list != null) {
                  List<SkuItem> displaySkuList = new ArrayList();
                  boolean hasFirst = false;
                  // Outside store mode, this keeps the first two items whose placement is not
                  // FIRST_RECHARGE. Any FIRST_RECHARGE item sets hasFirst in either mode. Example:
                  // [A, FIRST, B, C] gives display [A, B] and hasFirst true.
                  for (Object next : list) {
                      if (next instanceof SkuItem) {
                          if (!this$0.isStoreMode() && displaySkuList.size() < 2 && ((SkuItem) next).getSkuPlacement() != PurchaseTrigger.FIRST_RECHARGE) {
                              displaySkuList.add((SkuItem) next);
                          }
                          if (((SkuItem) next).getSkuPlacement() == PurchaseTrigger.FIRST_RECHARGE) {
                              hasFirst = true;
                          }
                      }
                  }
                  // The countdown is registered only in store mode, and only when a first-recharge
                  // item exists.
                  if (hasFirst && this$0.isStoreMode()) {
                      CountdownTimer.Companion.getInstance().register(this$0);
                  }
                  this$0.setupItemTypes();
                  // Shows the layout for the current mode (0 is View.VISIBLE). A null binding
                  // throws an uninitialized-property exception naming mDataBinding.
                  if (this$0.isStoreMode()) {
                      ShowSupportBinding b = this$0.binding;
                      if (b != null) {
                          b.footerContainer.setVisibility(0);
                      } else {
                          Checks.throwUninitializedPropertyAccessException("mDataBinding");
                          throw null;
                      }
                  } else {
                      ShowSupportBinding b2 = this$0.binding;
                      if (b2 != null) {
                          b2.listContainer.setVisibility(0);
                      } else {
                          Checks.throwUninitializedPropertyAccessException("mDataBinding");
                          throw null;
                      }
                  }
                  LinearLayout linearLayout;
                  if (this$0.isStoreMode()) {
                      ShowSupportBinding showSupportBinding2 = this$0.binding;
                      if (showSupportBinding2 != null) {
                          linearLayout = showSupportBinding2.footerContainer;
                      } else {
                          Checks.throwUninitializedPropertyAccessException("mDataBinding");
                          throw null;
                      }
                  } else {
                      ShowSupportBinding b3 = this$0.binding;
                      if (b3 != null) {
                          linearLayout = b3.listContainer;
                      } else {
                          Checks.throwUninitializedPropertyAccessException("mDataBinding");
                          throw null;
                      }
                  }
                  // Must run before setItems. The transition records the current layout state and
                  // animates the changes made after it.
                  TransitionManager.beginDelayedTransition(linearLayout);
                  // Outside store mode only the filtered short list is shown
                  this$0.getAdapter().setItems(!this$0.isStoreMode() ? displaySkuList : list);
                  this$0.getAdapter().notifyDataSetChanged();
                  // The loading animation is cancelled and hidden (8 is View.GONE) only after the
                  // items are set.
                  ShowSupportBinding b4 = this$0.binding;
                  if (b4 != null) {
                      b4.lottieView.cancelAnimation();
                      ShowSupportBinding b5 = this$0.binding;
                      if (b5 != null) {
                          b5.lottieView.changeVisibility(8);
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
              FillUserInfoActivity this$02 = (FillUserInfoActivity) this.target;
              String url = (String) data;
              int defaultCode = FillUserInfoActivity.defaultCode;
              Checks.checkNotNullParameter(this$02, "this$0");
              // A null value is ignored entirely. Any non-null value first hides the header
              // loading view.
              if (url != null) {
                  ViewDataBinding mBinding = this$02.binding;
                  if (mBinding != null) {
                      ((WebPageBinding) mBinding).headerBar.getRoot().setVisibility(8);
                  }
                  // An empty string closes the screen, with an error toast only when the view
                  // model asks for one.
                  if (TextUtils.isEmpty(url)) {
                      if (this$02.getViewModel().shouldShowError()) {
                          String string = MiApp.Companion.getInstance().getResources().getString(R.string.error_toast);
                          Checks.checkNotNullExpressionValue(string, "MiApp.app.resources.getS\u2026ing(R.string.error_toast)");
                          UIHelper.showToast(string);
                      }
                      this$02.finish();
                  } else {
                      ViewDataBinding viewDataBinding = this$02.binding;
                      Checks.checkNotNull(viewDataBinding);
                      WebView webView = ((WebPageBinding) viewDataBinding).webView;
                      Checks.checkNotNullExpressionValue(webView, "mDataBinding!!.wvContent");
                      // Loads the view model's URL, not the observed string. Load exceptions are
                      // printed and swallowed, so the screen stays open.
                      try {
                          String url2 = this$02.getViewModel().getUrl();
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
              VipSubActivity this$03 = (VipSubActivity) this.target;
              List<SkuItem> list2 = (List<SkuItem>) data;
              int defaultCode2 = VipSubActivity.defaultCode;
              Checks.checkNotNullParameter(this$03, "this$0");
              // A null or empty list leaves the stored sku and the price text unchanged. Otherwise
              // the first item becomes the sku.
              if (list2 != null && !list2.isEmpty()) {
                  this$03.setSku(list2.get(0));
                  ViewDataBinding b6 = this$03.binding;
                  Checks.checkNotNull(b6);
                  VideoSkuBaseBinding videoSkuBaseBinding = (VideoSkuBaseBinding) b6;
                  SkuItem skuItem = this$03.getSku();
                  Checks.checkNotNull(skuItem);
                  videoSkuBaseBinding.priceText.setText(String.valueOf(skuItem.getPrice()));
              }
              break;
          }
          case 3:{
              BaseCallbackFragment this$04 = (BaseCallbackFragment) this.target;
              CallState state = (CallState) data;
              int STATE_IDLE = BaseCallbackFragment.STATE_IDLE;
              Checks.checkNotNullParameter(this$04, "this$0");
              // A null state maps to -1, so neither branch runs. Mapping 1 starts the progress
              // animation and mapping 2 completes it.
              int it = state == null ? -1 : (state == CallState.CALL ? 1 : state == CallState.CONVERSATION ? 2 : 0);
              if (it != 1) {
                  if (it == 2) {
                      LiveRoomBinding2 liveRoomBinding2 = this$04.binding;
                      if (liveRoomBinding2 != null) {
                          ValueAnimator animator = this$04.getAnimator();
                          // end() jumps to the end value and notifies the listeners. Removing them
                          // afterwards means no animator update follows the 1.0 set below.
                          if (animator != null) {
                              animator.end();
                          }
                          ValueAnimator animator1 = this$04.getAnimator();
                          if (animator1 != null) {
                              animator1.removeAllUpdateListeners();
                          }
                          liveRoomBinding2.progress.setProgress(1.0f);
                      }
                  }
              } else {
                  // The animator is created once and reused on later updates. It runs from 0 to
                  // 0.8 over 5000 ms, so full progress comes only from the other state.
                  if (this$04.getAnimator() == null) {
                      ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 0.8f);
                      this$04.setAnimator(ofFloat);
                      if (ofFloat != null) {
                          ofFloat.setDuration(5000L);
                          ofFloat.addUpdateListener(new AnimatorUpdateHandler(this$04, 2));
                          ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                      }
                  }
                  ValueAnimator animator = this$04.getAnimator();
                  if (animator != null) {
                      animator.start();
                  }
              }
              break;
          }
          case 4:{
              VideoChatFragment this$05 = (VideoChatFragment) this.target;
              List<SkuItem> list3 = (List<SkuItem>) data;
              int INITIAL_STATE = VideoChatFragment.INITIAL_STATE;
              Checks.checkNotNullParameter(this$05, "this$0");
              // Binds the first sku to the header countdown view. Nothing happens if the list is
              // empty or the header is absent.
              if (list3 != null && list3.size() > 0) {
                  this$05.setSkuItem(list3.get(0));
                  LiveFragmentBinding liveFragmentBinding = this$05.binding;
                  LiveUserProfileBinding liveUserProfileBinding = liveFragmentBinding != null ? liveFragmentBinding.includedHeader : null;
                  CountDownChatView countDownChatView2 = liveUserProfileBinding != null ? liveUserProfileBinding.countDownView : null;
                  if (countDownChatView2 != null) {
                      SkuItem skuItem2 = this$05.getSkuItem();
                      Checks.checkNotNull(skuItem2);
                      countDownChatView2.bindSku(skuItem2);
                  }
              }
              break;
          }
          case 5:{
              ConnectingFragment2 this$06 = (ConnectingFragment2) this.target;
              String[] strArr = (String[]) data;
              final int DEFAULT_INDEX = ConnectingFragment2.DEFAULT_INDEX;
              Checks.checkNotNullParameter(this$06, "this$0");
              LiveRoomBinding2 mDataBinding = (LiveRoomBinding2) this$06.binding;
              if (mDataBinding != null) {
                  // Throws if the observed array is null, even though an empty array is allowed.
                  Checks.checkNotNullExpressionValue(strArr, "it");
                  boolean isEmpty = true;
                  if (strArr.length != 0) {
                      isEmpty = false;
                  }
                  // An empty array leaves the fluid layout as it was. Otherwise it is shown
                  // top-aligned (48 is Gravity.TOP) with text size 10.
                  if (!isEmpty) {
                      FluidLayout fluidLayout = mDataBinding.fluidLayout;
                      fluidLayout.setVisibility(0);
                      fluidLayout.setGravity(48);
                      mDataBinding.fluidLayout.setItem(strArr, 10.0f, MiApp.Companion.getInstance().getResources().getColor(R.color.white_alpha_80), MiApp.Companion.getInstance().getResources().getDrawable(R.drawable.bg_live_language), new FluidLayout.OnItemClickListener(), new FluidLayout.OnItemSelectListener());
                  }
              }
              break;
          }
          default:{
            MineDetailFragment this$07 = (MineDetailFragment) this.target;
              String[] strArr2 = (String[]) data;
              final int DEFAULT_VALUE = MineDetailFragment.DEFAULT_VALUE;
              // The array must be non-null here. Empty is handled below.
              Checks.checkNotNullExpressionValue(strArr2, "it");
              // Skipped when the fragment has no context.
              if (this$07.getContext() != null) {
                  ProfileDetailBinding mDataBinding2 = this$07.binding;
                  if (mDataBinding2 != null) {
                      RtlPagerBinding bindingRtlPager = mDataBinding2.shareBarInclude;
                      if (bindingRtlPager != null) {
                          // With no languages, both text views are hidden.
                          boolean z = strArr2.length == 0;
                          if (z) {
                              bindingRtlPager.textSeven.setVisibility(8);
                              bindingRtlPager.textSix.setVisibility(8);
                          } else {
                              bindingRtlPager.textSeven.setVisibility(0);
                              bindingRtlPager.textSix.setVisibility(0);
                              StringBuilder sb2 = new StringBuilder();
                              // Each tag becomes its display name in the default locale. If
                              // conversion throws, "null" is appended for that entry. Example:
                              // ["en", "fr"] builds "English/French/", which is trimmed to
                              // "English/French".
                              for (String str : strArr2) {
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
