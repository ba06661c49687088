/*
 * Turns one click into one of three actions, chosen by kind, using three captured objects whose
 * types change with kind. Kind 0 passes a SkuItem and the row binding's root view to the coin
 * store adapter's item callback. Kind 1 flips a chat message's story-tip flag and passes the new
 * value, with the binding's nameView, to the picture adapter. Any other kind dismisses two dialogs
 * and sets the login activity's migrating flag to false. The casts in onClick succeed only if the
 * constructor got its objects in the order that kind expects.
 */
package app.click;

import android.view.View;
import android.widget.TextView;

import com.rendanex.video.live.chat.module.billing.model.SkuItem;
import com.rendanex.video.live.chat.module.login.ConfirmDialog;
import com.rendanex.video.live.chat.module.login.LoginActivity;
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback;
import runtime.Checks;
import app.databinding.ProfileBinding;
import app.databinding.ThreeTextBinding3;
import app.login.RetryDialog;
import app.chat.message.ChatMessage;
import app.chat2.ReceiverPictureAdapter;

public final class ActionClickListener implements View.OnClickListener{
    /**
     * Third captured object: the ThreeTextBinding3 row for kind 0, a ProfileBinding for kind 1,
     * and the LoginActivity for any other kind.
     */
    public final Object extra;
    // Selects which of the bound click actions runs.
    public final int kind;
    /**
     * First captured object: the coin store adapter for kind 0, the ChatMessage for kind 1, and
     * the ConfirmDialog otherwise, so the owning object is not always in this slot.
     */
    public final Object owner;
    /**
     * Second captured object: the SkuItem for kind 0, the ReceiverPictureAdapter for kind 1, and
     * the RetryDialog otherwise.
     */
    public final Object payload;

    public ActionClickListener(int kind, Object owner, Object payload, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override 
    public final void onClick(View view) {
        // Only 0 and 1 have their own branches; any other value, negative ones included, runs the
        // dialog branch.
        switch (this.kind) {
            case 0:
                CoinStoreItemAdapter coinStoreItemAdapter = (CoinStoreItemAdapter) this.owner;
                SkuItem skuItem = (SkuItem) this.payload;
                ThreeTextBinding3 threeTextBinding3 = (ThreeTextBinding3)this.extra;
                Checks.checkNotNullParameter(coinStoreItemAdapter, "this$0");
                Checks.checkNotNullParameter(skuItem, "$item");
                Checks.checkNotNullParameter(threeTextBinding3, "$this_run");
                // The callback is read at click time, so one set after this listener was built is
                // still used; if none is set, the click does nothing.
                ItemClickCallback<SkuItem> itemClickCallback = coinStoreItemAdapter.getClickListener();
                if (itemClickCallback != null) {
                    itemClickCallback.onItemClick(skuItem, threeTextBinding3.getRoot());
                    return;
                }
                return;
            case 1:
                ProfileBinding storyItemBinding = (ProfileBinding)this.extra;
                ChatMessage chatMessage = (ChatMessage) this.owner;
                ReceiverPictureAdapter receiverPictureAdapter = (ReceiverPictureAdapter)this.payload;
                Checks.checkNotNullParameter(chatMessage, "$item");
                Checks.checkNotNullParameter(receiverPictureAdapter, "this$0");
                Checks.checkNotNullParameter(storyItemBinding, "$this_run");
                // The flag is inverted and stored on the message before the adapter is called, so
                // both hold the same value; a message whose tip flag was true ends with false, and
                // false is what showAutoStoryTip receives.
                boolean tipShown = !chatMessage.isStoryTipShown();
                chatMessage.setStoryTipShown(tipShown);
                TextView textView = storyItemBinding.nameView;
                Checks.checkNotNullExpressionValue(textView, "storyTip");
                receiverPictureAdapter.showAutoStoryTip(textView, tipShown);
                return;
            default:
                ConfirmDialog confirmDialog = (ConfirmDialog) this.owner;
                RetryDialog retryDialog = (RetryDialog)this.payload;
                LoginActivity loginActivity = (LoginActivity)this.extra;
                Checks.checkNotNullParameter(confirmDialog, "$skipDialog");
                Checks.checkNotNullParameter(retryDialog, "$retryDialog");
                Checks.checkNotNullParameter(loginActivity, "this$0");
                // Both dialogs are dismissed before migrating is cleared, in the same click.
                confirmDialog.dismissAllowingStateLoss();
                retryDialog.dismissAllowingStateLoss();
                loginActivity.migrating = false;
                return;
        }
    }
}
