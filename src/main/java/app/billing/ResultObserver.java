/*
 * Applies purchase results and a migration import flag to three screens, with kind choosing the
 * branch. Kind 0 updates the coin store, kind 1 the video chat countdown, and any other kind the
 * migration dialog's info panel. The first and second fields carry the two objects each branch
 * needs and are cast per kind, so each kind must be built with matching types and observe matching
 * LiveData. Purchase results use code 1 for success and 2 for failure; any other code, like a null
 * result, changes nothing.
 */
package app.billing;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import api.response.ChatPresenter;

import app.call.video.ChatHelper;
import app.databinding.InfoPanelBinding;
import app.databinding.LiveFragmentBinding;
import app.databinding.LiveUserProfileBinding;
import androidx.core.content.res.ResourcesCompat;
import videocall.VideoChatFragment;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.rendanex.video.live.chat.module.live.view.CountDownChatView;
import com.rendanex.video.live.chat.module.upgrade.MiMigrateDialogActivity;
import com.rendanex.video.live.chat.module.upgrade.migrate.MigrateViewModel;
import com.rendanex.video.live.chat.ui.widgets.LBEToast;
import com.rendanex.video.live.chat.utility.UIHelper;

import runtime.Checks;


@SuppressWarnings("all") 
public final class ResultObserver implements Observer {
    public final int kind;
    /**
     * Holds different types per kind: an activity for kinds 0 and 1, and an InfoPanelBinding for
     * other kinds; second holds the matching CoinStoreFragment, VideoChatFragment or
     * MiMigrateDialogActivity.
     */
    public final Object first;
    public final Object second;
    /**
     * Takes the kind first, unlike DataObserver, which takes it last.
     */
    public ResultObserver(int kind,Object first,Object second){
        this.kind=kind;
        this.first=first;
        this.second=second;
    }
    /**
     * Shortcut for kind 1. The fragment parameter comes first but is stored in second, and the
     * activity goes to first, which is where the kind 1 branch reads each of them.
     */
    public ResultObserver(VideoChatFragment videoChatFragment, FragmentActivity fragmentActivity) {
        this.kind = 1;
         this.second = videoChatFragment;
        this.first = fragmentActivity;
    }


    @Override
    public final void onChanged(Object data) {
       switch(this.kind){
           case 0:
               FragmentActivity fragmentActivity = (FragmentActivity) this.first;
               CoinStoreFragment coinStoreFragment = (CoinStoreFragment) this.second;
               PurchaseResult it = (PurchaseResult) data;
               int DEFAULT_TYPE = CoinStoreFragment.DEFAULT_TYPE;
               Checks.checkNotNullParameter(fragmentActivity, "$this_run");
               Checks.checkNotNullParameter(coinStoreFragment, "this$0");
               // Success shows a toast, refreshes the list, tells the listener loading is true and
               // closes the store. Failure shows a toast and tells the listener false but leaves
               // the store open.
               if (it != null) {
                   int i = it.getResult();
                   if (i != 1) {
                       if (i == 2) {
                           UIHelper.showToast(fragmentActivity.getString(R.string.purchase_failed));
                          Object tracker = ChatHelper.INSTANCE;
                           CoinStoreCallback callbackListener = coinStoreFragment.getListener();
                           if (callbackListener != null) {
                               callbackListener.onLoadingChanged(false);
                               break;
                           } else {
                               break;
                           }
                       }
                   } else {
                       UIHelper.showToast(fragmentActivity.getString(R.string.purchase_success));
                       coinStoreFragment.getAdapter().notifyDataSetChanged();
                       Object tracker2 = ChatHelper.INSTANCE;
                       CoinStoreCallback callbackListener2 = coinStoreFragment.getListener();
                       if (callbackListener2 != null) {
                           callbackListener2.onLoadingChanged(true);
                       }
                       // dismissAllowingStateLoss lets the dismissal go through even after the
                       // activity state has been saved.
                       coinStoreFragment.dismissAllowingStateLoss();
                       break;
                   }
               }
               break;

           case 1:
               VideoChatFragment this$0 = (VideoChatFragment) this.second;
               FragmentActivity fragmentActivity2 = (FragmentActivity) this.first;
               PurchaseResult purchaseResult = (PurchaseResult) data;
               int INITIAL_STATE = VideoChatFragment.INITIAL_STATE;
               Checks.checkNotNullParameter(this$0, "this$0");
               Checks.checkNotNullParameter(fragmentActivity2, "$this_run");
               if (purchaseResult != null) {
                   int i2 = purchaseResult.getResult();
                   if (i2 != 1) {
                       if (i2 != 2) {
                           return;
                       }
                       LBEToast.makeToastFromResource(fragmentActivity2, (int) R.string.purchase_failed, 0).show();
                       return;
                   }

                   ChatPresenter chatPresenter = this$0.chatPresenter;
                   // On success the countdown total is set to the presenter's allowed minutes, or
                   // 0 when there is no presenter. The view is updated only if the binding, header
                   // and countdown view all exist; a failure only shows a toast.
                   int allowedMinutes = chatPresenter != null ? chatPresenter.getAllowedMinutes() : 0;
                   LiveFragmentBinding liveFragmentBinding3 = this$0.binding;
                   LiveUserProfileBinding liveUserProfileBinding2 = liveFragmentBinding3 != null ? liveFragmentBinding3.includedHeader : null;
                   CountDownChatView countDownChatView = liveUserProfileBinding2 != null ? liveUserProfileBinding2.countDownView : null;
                   if (countDownChatView != null) {
                       countDownChatView.updateTotalDuration(allowedMinutes);
                   }

                   return;
               }

               return;
           default:
                InfoPanelBinding infoPanelBinding = (InfoPanelBinding) this.first;
                MiMigrateDialogActivity miMigrateDialogActivity = (MiMigrateDialogActivity) this.second;
                Boolean contactImporting = (Boolean) data;

               final int defaultValue = MiMigrateDialogActivity.defaultValue;
                Checks.checkNotNullParameter(infoPanelBinding, "$dataBinding");
                Checks.checkNotNullParameter(miMigrateDialogActivity, "this$0");
                // The flag must be non-null, since it is unboxed in the steps below.
                Checks.checkNotNull(contactImporting);
                // The container is disabled while importing, the bottom bar is enabled by the same
                // flag, and the binding's showing state follows it too.
                infoPanelBinding.container.setEnabled(!contactImporting);
                infoPanelBinding.bottomBar.setEnabled(contactImporting);
                infoPanelBinding.setShowing(contactImporting);
                if (contactImporting) {
                    infoPanelBinding.progressBar.setVisibility(View.GONE);
                    infoPanelBinding.bottomBar.setBackgroundResource(R.drawable.selector_state_pressed_common_button);
                    infoPanelBinding.hintText.setTextColor(ResourcesCompat.getColor(MiApp.Companion.getInstance().getResources(), R.color.white, (Resources.Theme) null));
                    // A null view model counts as an empty message, but a view model whose message
                    // LiveData is still null throws "Call init before".
                    MigrateViewModel migrateViewModel = miMigrateDialogActivity.getViewModel();
                    String message = null;
                    if (migrateViewModel != null) {
                        LiveData messageData = migrateViewModel.message;
                        if (messageData == null) {
                            throw new RuntimeException("Call init before");
                        }
                        message = (String) messageData.getValue();
                    }
                    // An empty message overrides the ready state set above: the loading bar
                    // appears and the bottom bar is disabled again with a dim background. Example:
                    // importing true with message "" ends disabled, while any non-empty message
                    // leaves the bottom bar enabled with the pressed-state background.
                    if (TextUtils.isEmpty(message)) {
                        infoPanelBinding.loadingBar.setVisibility(View.VISIBLE);
                        infoPanelBinding.bottomBar.setEnabled(false);
                        infoPanelBinding.bottomBar.setBackgroundResource(R.drawable.bg_0afffffff_r24);
                        infoPanelBinding.hintText.setTextColor(ContextCompat.getColor(miMigrateDialogActivity, R.color.white));
                        return;
                    }
                    return;
                }
                // When not importing only the hint colour is set, so the progress and loading bars
                // keep whatever visibility they already had.
                infoPanelBinding.hintText.setTextColor(ContextCompat.getColor(miMigrateDialogActivity, R.color.white));
        }
    }
}
