/*
 * Turns one click into one of three actions, chosen by kind, using three captured objects whose
 * types change with kind. Kind 0 passes a SkuItem and its FourTextBinding root view to the
 * first-recharge adapter's click callback. Kind 1 starts a video call from the current user's jid
 * to an anchor, passing the anchor's converted user profile and anchor info, and the binding's
 * page name and root view. Any other kind reports two analytics events for a gift message in a
 * match fragment. It then opens the coin store or loads data for the prop, depending on whether
 * the prop's gems price is affordable.
 */
package app.click;

import android.content.Context;
import android.view.View;

import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.billing.model.SkuItem;
import com.rendanex.video.live.chat.module.live.MiLiveActivity;
import com.rendanex.video.live.chat.module.match.MatchVideoFragment;
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback;
import discover.ui.ProfileBinding;
import runtime.Checks;
import anchors.AnchorItem;
import app.call.video.ChatHelper;
import app.databinding.FourTextBinding;
import app.videocall.MultiActionCallback;
import analytics.EventReporter;
import app.chat.message.MediaMessage;
import app.MatchConfigHolder;

public final class DispatchClickListener implements View.OnClickListener{
    /**
     * Third captured object: the FourTextBinding for kind 0, a ProfileBinding for kind 1, and the
     * VPBProp being sent for any other kind.
     */
    public final Object extra;
    // Selects which of the bound click actions runs.
    public final int kind;
    /**
     * First captured object: the FirstRechargeAdapter for kind 0, the AnchorItem for kind 1, and
     * the MatchVideoFragment otherwise.
     */
    public final Object owner;
    /**
     * Second captured object: the SkuItem for kind 0, the Context for kind 1, and the MediaMessage
     * otherwise.
     */
    public final Object payload;

    public DispatchClickListener(int kind, Object owner, Object payload, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override 
    public final void onClick(View view) {
        // The fields are copied to locals once: obj3 is owner, obj2 is payload and obj is extra,
        // which is the key to reading every cast below.
        int i = this.kind;
        Object obj = this.extra;
        Object obj2 = this.payload;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
                FirstRechargeAdapter firstRechargeAdapter = (FirstRechargeAdapter)obj3;
                SkuItem skuItem = (SkuItem) obj2;
                FourTextBinding fourTextBinding = (FourTextBinding)obj;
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
                AnchorItem anchorItem = (AnchorItem) obj3;
                Context context = (Context) obj2;
                ProfileBinding profileBinding = (ProfileBinding)obj;
                // The launcher is fetched before the checks but used only when the anchor has a
                // jid.
                MiLiveActivity.Launcher launcher = MiLiveActivity.LAUNCHER;
                Checks.checkNotNullParameter(anchorItem, "$item");
                Checks.checkNotNullParameter(context, "$context");
                Checks.checkNotNullParameter(profileBinding, "$callback");
                String jid = anchorItem.getJid();
                // An anchor with no jid starts no call, and the click is dropped without feedback.
                if (jid != null) {
                    // The caller's jid comes from ChatHelper at click time, not from the captured
                    // objects, so it reflects whoever is signed in when the row is tapped.
                    launcher.startVideoCall(context, ChatHelper.INSTANCE.getCurrentUserJid(), jid, UserProfile.convert(anchorItem.getUser()), profileBinding.getPageName(), profileBinding.getRoot(), null, null, anchorItem.getAnchorInfo(), null);
                    return;
                }
                return;
            default:
                MatchVideoFragment matchVideoFragment = (MatchVideoFragment) obj3;
                MediaMessage mediaMessage = (MediaMessage) obj2;
                VCProto.VPBProp vPBProp = (VCProto.VPBProp)obj;
                int i2 = MatchVideoFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(matchVideoFragment, "this$0");
                Checks.checkNotNullParameter(mediaMessage, "$this_run");
                // Both events are reported before the price check, so they are recorded whether
                // the coin store opens or the prop's data loads.
                EventReporter.reportMessageClick(matchVideoFragment.demandGiftMessage, matchVideoFragment.source, matchVideoFragment.getTargetJid());
                EventReporter.reportSendGiftMessageClick(mediaMessage.mediaType, matchVideoFragment.getTargetJid(), matchVideoFragment.getSid(), mediaMessage.mediaUrl, mediaMessage.mediaName);
                Object tracker = MatchConfigHolder.Companion;
                // If the prop's gemsPrice can't be afforded, the coin store opens. The last
                // argument is 1 while flash matching and -1 otherwise. Only an affordable prop
                // reaches loadData.
                if (!MatchConfigHolder.MatchCostCalculator.canAfford(vPBProp.gemsPrice)) {
                    matchVideoFragment.showCoinStore("", null, matchVideoFragment.isFlashVideo() ? 1 : -1);
                    return;
                } else {
                    // The callback gets kind 1 together with the fragment and the same prop, so
                    // the prop checked here is the one acted on after loading.
                    matchVideoFragment.loadData(new MultiActionCallback(1, matchVideoFragment, vPBProp));
                    return;
                }
        }
    }
}
