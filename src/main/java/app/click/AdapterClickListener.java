/*
 * Routes a click from a list row to a listener held by that row's item binder, with kind choosing
 * among three binders. owner is typed BaseItemBinder, and each branch casts it, the item and the
 * holder to the types that branch needs. Kind 0 passes a SkuItem and its ThreeTextBinding4 root
 * view to the live coin store adapter's click callback. Kind 1 and any other kind pass a message
 * and the holder's itemView to the binder's onItemClickListener through onItemBound. A null
 * callback or listener makes the click a no-op.
 */
package app.click;

import android.view.View;

import com.rendanex.video.live.chat.module.billing.model.SkuItem;
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback;
import binder.BaseItemBinder;
import binder.BaseViewHolder;
import runtime.Checks;
import app.databinding.ThreeTextBinding4;
import app.chat.prop.StoryItemListener;
import chat.text.TextDelegate;
import app.chat.message.ChatMessage;
import app.chat.message.TextMessage;
import app.chat2.SendPictureAdapter;

public final class AdapterClickListener implements View.OnClickListener{
    /**
     * Binder whose callback or listener is read when the click happens, not when this listener is
     * built, so later changes to it take effect.
     */
    public final BaseItemBinder owner;
    // Selects which of the bound click actions runs.
    public final int kind;
    /**
     * The bound data: a SkuItem for kind 0, a TextMessage for kind 1, and a ChatMessage for any
     * other kind.
     */
    public final Object item;
    /**
     * A ThreeTextBinding4 for kind 0 and a BaseViewHolder for every other kind; only its root view
     * or itemView is used.
     */
    public final Object holder;

    /**
     * Unlike the other click listeners in this package, kind is the last argument here, after the
     * binder, item and holder.
     */
    public AdapterClickListener(BaseItemBinder owner, Object item, Object holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override 
    public final void onClick(View view) {
        // Any kind other than 0 and 1 is treated as a SendPictureAdapter click.
        switch (this.kind) {
            case 0:
                LiveCoinStoreItemAdapter liveCoinStoreItemAdapter = (LiveCoinStoreItemAdapter)this.owner;
                SkuItem skuItem = (SkuItem) this.item;
                ThreeTextBinding4 threeTextBinding4 = (ThreeTextBinding4) this.holder;
                Checks.checkNotNullParameter(liveCoinStoreItemAdapter, "this$0");
                Checks.checkNotNullParameter(skuItem, "$item");
                Checks.checkNotNullParameter(threeTextBinding4, "$this_run");
                ItemClickCallback<SkuItem> itemClickCallback = liveCoinStoreItemAdapter.getClickListener();
                if (itemClickCallback != null) {
                    itemClickCallback.onItemClick(skuItem, threeTextBinding4.getRoot());
                    return;
                }
                return;
            case 1:
                TextDelegate textMessageAdapter = (TextDelegate)this.owner;
                TextMessage textMessage = (TextMessage) this.item;
                BaseViewHolder viewHolder = (BaseViewHolder)this.holder;
                Checks.checkNotNullParameter(textMessageAdapter, "this$0");
                Checks.checkNotNullParameter(textMessage, "$item");
                Checks.checkNotNullParameter(viewHolder, "$holder");
                // Gets the text message and the row's itemView, so the listener can position or
                // style its response against that view.
                StoryItemListener storyItemListener = textMessageAdapter.onItemClickListener;
                if (storyItemListener != null) {
                    storyItemListener.onItemBound(textMessage, viewHolder.itemView);
                    return;
                }
                return;
            default:
                SendPictureAdapter sendPictureAdapter = (SendPictureAdapter)this.owner;
                ChatMessage chatMessage = (ChatMessage) this.item;
                BaseViewHolder viewHolder2 = (BaseViewHolder)this.holder;
                Checks.checkNotNullParameter(sendPictureAdapter, "this$0");
                Checks.checkNotNullParameter(chatMessage, "$item");
                Checks.checkNotNullParameter(viewHolder2, "$holder");
                // Same path as the text-message branch, but the itemView is not tagged with its
                // holder, unlike the receiver-picture branch in SwitchClickListener.
                StoryItemListener storyItemListener2 = sendPictureAdapter.onItemClickListener;
                if (storyItemListener2 != null) {
                    storyItemListener2.onItemBound(chatMessage, viewHolder2.itemView);
                    return;
                }
                return;
        }
    }
}
