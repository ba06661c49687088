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

/**
 * Unlike the other listeners, the owner is typed as BaseItemBinder and kind is the last
 * constructor argument. The argument order is binder, item, holder, kind. Each case casts the
 * binder to its own adapter type.
 */
public final class AdapterClickListener implements View.OnClickListener{
    public final BaseItemBinder owner;
    // Selects which of the bound click actions runs.
    public final int kind;
    public final Object item;
    public final Object holder;

    public AdapterClickListener(BaseItemBinder baseItemBinder, Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = baseItemBinder;
        this.item = obj;
        this.holder = obj2;
    }

    @Override 
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.holder;
        Object obj2 = this.item;
        BaseItemBinder baseItemBinder = this.owner;
        switch (i) {
            case 0:
                LiveCoinStoreItemAdapter liveCoinStoreItemAdapter = (LiveCoinStoreItemAdapter)baseItemBinder;
                SkuItem skuItem = (SkuItem) obj2;
                ThreeTextBinding4 threeTextBinding4 = (ThreeTextBinding4) obj;
                Checks.checkNotNullParameter(liveCoinStoreItemAdapter, "this$0");
                Checks.checkNotNullParameter(skuItem, "$item");
                Checks.checkNotNullParameter(threeTextBinding4, "$this_run");
                ItemClickCallback<SkuItem> itemClickCallback = liveCoinStoreItemAdapter.getClickListener();
                // A null callback leaves the click with no effect.
                if (itemClickCallback != null) {
                    itemClickCallback.onItemClick(skuItem, threeTextBinding4.getRoot());
                    return;
                }
                return;
            case 1:
                TextDelegate textMessageAdapter = (TextDelegate)baseItemBinder;
                TextMessage textMessage = (TextMessage) obj2;
                BaseViewHolder viewHolder = (BaseViewHolder)obj;
                Checks.checkNotNullParameter(textMessageAdapter, "this$0");
                Checks.checkNotNullParameter(textMessage, "$item");
                Checks.checkNotNullParameter(viewHolder, "$holder");
                // No tag is set on the item view here, unlike the picture path in
                // SwitchClickListener. The listener gets only the message and the view.
                StoryItemListener storyItemListener = textMessageAdapter.onItemClickListener;
                if (storyItemListener != null) {
                    storyItemListener.onItemBound(textMessage, viewHolder.itemView);
                    return;
                }
                return;
            // Every kind other than 0 and 1 is treated as a sent picture, so an unexpected kind
            // fails on the SendPictureAdapter cast.
            default:
                SendPictureAdapter sendPictureAdapter = (SendPictureAdapter)baseItemBinder;
                ChatMessage chatMessage = (ChatMessage) obj2;
                BaseViewHolder viewHolder2 = (BaseViewHolder)obj;
                Checks.checkNotNullParameter(sendPictureAdapter, "this$0");
                Checks.checkNotNullParameter(chatMessage, "$item");
                Checks.checkNotNullParameter(viewHolder2, "$holder");
                StoryItemListener storyItemListener2 = sendPictureAdapter.onItemClickListener;
                // Without a listener the click does nothing.
                if (storyItemListener2 != null) {
                    storyItemListener2.onItemBound(chatMessage, viewHolder2.itemView);
                    return;
                }
                return;
        }
    }
}
