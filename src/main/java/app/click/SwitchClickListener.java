/*
 * Turns one click into one of four actions, chosen by kind, using three captured objects whose
 * types change with kind. Kind 0 passes a SkuItem and its FourTextBinding root view to the
 * first-recharge adapter's callback. Kind 1 hands a chat message and its row view to the receiver
 * picture adapter's listener. Kind 2 opens a message chat with an anchor, passing the binding's
 * page name and root view. Any other kind passes the agent answer adapter, a string, FAQ data and
 * the clicked view to AgentAnswerAdapter.b.
 */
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

public final class SwitchClickListener implements View.OnClickListener{
    /**
     * Third captured object: the FourTextBinding for kind 0, the ChatMessage for kind 1, the
     * ProfileBinding for kind 2, and FAQ data otherwise.
     */
    public final Object extra;
    // Selects which of the bound click actions runs.
    public final int kind;
    /**
     * First captured object: the adapter for kinds 0 and 1, a Context for kind 2, and an
     * AgentAnswerAdapter otherwise.
     */
    public final Object owner;
    /**
     * Second captured object: the SkuItem, the BaseViewHolder, the AnchorItem, or a String for the
     * default branch.
     */
    public final Object payload;

    public SwitchClickListener(int kind, Object owner, Object payload, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FirstRechargeAdapter firstRechargeAdapter = (FirstRechargeAdapter)this.owner;
                SkuItem skuItem = (SkuItem) this.payload;
                FourTextBinding fourTextBinding = (FourTextBinding)this.extra;
                Checks.checkNotNullParameter(firstRechargeAdapter, "this$0");
                Checks.checkNotNullParameter(skuItem, "$item");
                Checks.checkNotNullParameter(fourTextBinding, "$this_run");
                ItemClickCallback<SkuItem> itemClickCallback = firstRechargeAdapter.getClickListener();
                if (itemClickCallback != null) {
                    itemClickCallback.onItemClick(skuItem, fourTextBinding.getRoot());
                    return;
                }
                return;
            case 1:
                ReceiverPictureAdapter receiverPictureAdapter = (ReceiverPictureAdapter) this.owner;
                BaseViewHolder baseViewHolder = (BaseViewHolder) this.payload;
                ChatMessage chatMessage = (ChatMessage) this.extra;
                Checks.checkNotNullParameter(receiverPictureAdapter, "this$0");
                Checks.checkNotNullParameter(baseViewHolder, "$holder");
                Checks.checkNotNullParameter(chatMessage, "$item");
                StoryItemListener storyItemListener = receiverPictureAdapter.onItemClickListener;
                if (storyItemListener != null) {
                    // The holder is stored as the itemView's tag just before the listener runs, so
                    // the listener can get it back from the view it receives. With no listener
                    // set, the tag is left as it was.
                    baseViewHolder.itemView.setTag(baseViewHolder);
                    storyItemListener.onItemBound(chatMessage, baseViewHolder.itemView);
                    return;
                }
                return;
            case 2:
                Context context = (Context) this.owner;
                AnchorItem anchorItem = (AnchorItem) this.payload;
                ProfileBinding profileBinding = (ProfileBinding)this.extra;
                Checks.checkNotNullParameter(context, "$context");
                Checks.checkNotNullParameter(anchorItem, "$item");
                Checks.checkNotNullParameter(profileBinding, "$callback");
                // The anchor's jid goes straight to open as returned; the binding supplies the
                // page name and root view, as it does for the video-call action in
                // DispatchClickListener.
                MiMessageChatActivity.open(context, anchorItem.getJid(), profileBinding.getPageName(), profileBinding.getRoot());
                return;
            default:
                // The only branch that uses onClick's view argument, and the only one that makes
                // no Checks calls before casting and forwarding its objects.
                AgentAnswerAdapter.b((AgentAnswerAdapter)this.owner, (String)this.payload, (Faq.FaqData)this.extra, view);
                return;
        }
    }
}
