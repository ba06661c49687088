package app.click;

import android.content.Context;
import android.view.View;

import com.rendanex.video.live.chat.module.billing.model.SkuItem;
import com.rendanex.video.live.chat.module.chat.MiMessageChatActivity;
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback;
import discover.ui.ProfileBinding;
import binder.BaseViewHolder;
import runtime.Checks;
import anchors.AnchorItem;
import app.databinding.FourTextBinding;
import app.chat.prop.StoryItemListener;
import net.aihelp.data.model.rpa.bot.Faq;
import net.aihelp.ui.adapter.cs.agent.AgentAnswerAdapter;
import app.chat.message.ChatMessage;
import app.chat2.ReceiverPictureAdapter;

/**
 * One click listener that runs one of several actions chosen by kind. The constructor stores its
 * second argument as owner, its third as payload and its fourth as extra. Each case casts them to
 * its own types, so binding the wrong objects for a kind throws ClassCastException on click, not
 * at construction.
 */
public final class SwitchClickListener implements View.OnClickListener{
    public final Object extra;
    // Selects which of the bound click actions runs.
    public final int kind;
    public final Object owner;
    public final Object payload;

    public SwitchClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    @Override 
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.extra;
        Object obj2 = this.payload;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
                FirstRechargeAdapter firstRechargeAdapter = (FirstRechargeAdapter)obj3;
                SkuItem skuItem = (SkuItem) obj2;
                FourTextBinding fourTextBinding = (FourTextBinding)obj;
                // These checks throw before any action runs if a bound value is null.
                Checks.checkNotNullParameter(firstRechargeAdapter, "this$0");
                Checks.checkNotNullParameter(skuItem, "$item");
                Checks.checkNotNullParameter(fourTextBinding, "$this_run");
                ItemClickCallback<SkuItem> itemClickCallback = firstRechargeAdapter.getClickListener();
                // With no callback set, the click is ignored.
                if (itemClickCallback != null) {
                    itemClickCallback.onItemClick(skuItem, fourTextBinding.getRoot());
                    return;
                }
                return;
            case 1:
                ReceiverPictureAdapter receiverPictureAdapter = (ReceiverPictureAdapter) obj3;
                BaseViewHolder baseViewHolder = (BaseViewHolder) obj2;
                ChatMessage chatMessage = (ChatMessage) obj;
                Checks.checkNotNullParameter(receiverPictureAdapter, "this$0");
                Checks.checkNotNullParameter(baseViewHolder, "$holder");
                Checks.checkNotNullParameter(chatMessage, "$item");
                StoryItemListener storyItemListener = receiverPictureAdapter.onItemClickListener;
                if (storyItemListener != null) {
                    // The holder is stored as the item view's tag before the listener runs, so the
                    // listener can read the holder back from the view.
                    baseViewHolder.itemView.setTag(baseViewHolder);
                    storyItemListener.onItemBound(chatMessage, baseViewHolder.itemView);
                    return;
                }
                return;
            case 2:
                Context context = (Context) obj3;
                AnchorItem anchorItem = (AnchorItem) obj2;
                ProfileBinding profileBinding = (ProfileBinding)obj;
                Checks.checkNotNullParameter(context, "$context");
                Checks.checkNotNullParameter(anchorItem, "$item");
                Checks.checkNotNullParameter(profileBinding, "$callback");
                MiMessageChatActivity.open(context, anchorItem.getJid(), profileBinding.getPageName(), profileBinding.getRoot());
                return;
            // Every kind other than 0, 1 and 2 lands here, so an unexpected kind still runs this
            // action.
            default:
                AgentAnswerAdapter.b((AgentAnswerAdapter)obj3, (String)obj2, (Faq.FaqData)obj, view);
                return;
        }
    }
}
