/*
 * Handles the result of a like request on the card that CardDiscoverFragment is currently showing.
 * It reports each outcome through EventReporter, together with the card user's country. On status
 * 1 it opens the video call screen for that user; on any other status it swipes the card away. The
 * fragment's currentItem is read when the callback fires, not when the request was sent.
 */
package app.talrarex;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.api.ApiCallback;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.card.CardDiscoverFragment;
import com.rendanex.video.live.chat.module.live.MiLiveActivity;
import com.rendanex.video.live.chat.utility.UIHelper;

import analytics.EventReporter;
import app.SessionManager.SessionHelper;
import app.call.video.CallState;
import app.call.video.ChatHelper;
import app.profile.complete.CountryCodeMapper;
import auth.AuthManager;

public final class MatchLikeCallback implements ApiCallback {

    public final CardDiscoverFragment fragment;

    public MatchLikeCallback(CardDiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFail(String message) {
        String reason = message;
        // With no current card, the failure is not reported.
        VCProto.MatchAnchorItem item = this.fragment.currentItem;
        if (item == null) {
            return;
        }
        // The card's vcard must be non-null, because its country code is converted for the report.
        EventReporter.reportCardLikeMeDataResult(item.jid, reason, CountryCodeMapper.toCountry(item.vcard.countryCode), false);
    }

    @Override
    public final void onSuccess(Object response) {
        VCProto.UserClickLikeResponse resp = (VCProto.UserClickLikeResponse) response;
        CardDiscoverFragment discoverFragment = this.fragment;
        VCProto.MatchAnchorItem item = discoverFragment.currentItem;
        // With no current card, the card is swiped out, and nothing is reported.
        if (item == null) {
            discoverFragment.swipeOutRight();
        } else if (resp == null) {
            String reason = "response null";
            String id = item.jid;
            EventReporter.reportCardLikeMeDataResult(id, reason, CountryCodeMapper.toCountry(item.vcard.countryCode), false);
        } else {
            // Success is reported with this empty reason before the variable is reused below as
            // the call's source tag.
            String pure = "";
            String id = item.jid;
            EventReporter.reportCardLikeMeDataResult(id, pure, CountryCodeMapper.toCountry(item.vcard.countryCode), true);
            resp.toString();
            // Status 1 opens a call screen, and waitMode selects MiLiveActivity over
            // MiLiveActivity. Any other status swipes the card.
            if (resp.status == 1) {
                CardDiscoverFragment discover = this.fragment;
                if (resp.waitMode) {
                    // The source tag records the kind of match: "matching_success_waitmode" or
                    // "matching_success_other".
                    pure = "matching_success_waitmode";
                } else {
                    pure = "matching_success_other";
                }
                // If the activity is not valid, nothing more happens after the report.
                if (UIHelper.isValidActivity(discover.getActivity())) {
                    // pendingAction is set to 2 even if the connection check below then fails and
                    // no call starts.
                    discover.pendingAction = 2;
                    // The anchor info passed to the call screen is copied from the current card:
                    // vcard, jid, status and the four prices.
                    VCProto.AnchorInfo anchor = new VCProto.AnchorInfo();
                    VCProto.MatchAnchorItem cardItem = discover.currentItem;
                    anchor.vcard = cardItem.vcard;
                    anchor.videoChatPrice = cardItem.videoChatPrice;
                    anchor.jid = cardItem.jid;
                    anchor.flashChatPrice = cardItem.flashChatPrice;
                    anchor.privateChatPrice = cardItem.privateChatPrice;
                    anchor.vipChatPrice = cardItem.vipChatPrice;
                    anchor.status = cardItem.status;
                    boolean waitMode = resp.waitMode;
                    // Both branches start MiLiveActivity. The non-wait launch sets is_wait_mode
                    // and is_match_call to false and adds no account info. The wait launch adds
                    // account_info and sets both flags from waitMode. Both launches use
                    // privateChatPrice as the price.
                    if (!waitMode) {
                        Context activity = (Context) discover.getActivity();
                        String otherJid = discover.currentItem.jid;
                        // Without an authenticated connection, only a toast is shown and no call
                        // screen opens.
                        if (!AuthManager.getConnection().isAuthenticated()) {
                            String text = activity.getResources().getString(R.string.bad_internet_connection);
                            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                        } else {
                            String accountJid = ChatHelper.INSTANCE.getCurrentUserJid();
                            Intent intent = new Intent(activity, MiLiveActivity.class);
                            intent.putExtra("EXTRA_ACCOUNT", accountJid);
                            intent.putExtra("EXTRA_CONTACT", otherJid);
                            intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO");
                            intent.putExtra("EXTRA_CONVER_STATE", CallState.CALL);
                            intent.putExtra("source", pure);
                            intent.putExtra("is_wait_mode", false);
                            intent.putExtra("anchor_info", anchor);
                            intent.putExtra("is_match_call", false);
                            intent.putExtra("price", anchor.privateChatPrice);
                            intent.putExtra("root", "card");
                            intent.putExtra("translation_anim", R.anim.slide_in_bottom_card);
                            intent.putExtra("source_type", "private_video");
                            // FLAG_ACTIVITY_NEW_TASK is set because the launch goes through the
                            // activity's Context.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        }
                    } else {
                        Context activity = (Context) discover.getActivity();
                        // This is always true here, because this branch runs only when waitMode is
                        // set.
                        boolean wait = resp.waitMode;
                        String otherJid = discover.currentItem.jid;
                        if (!AuthManager.getConnection().isAuthenticated()) {
                            String text = activity.getResources().getString(R.string.bad_internet_connection);
                            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                        } else {
                            String accountJid = ChatHelper.INSTANCE.getCurrentUserJid();
                            Intent intent = new Intent(activity, MiLiveActivity.class);
                            intent.putExtra("EXTRA_ACCOUNT", accountJid);
                            intent.putExtra("EXTRA_CONTACT", otherJid);
                            intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO");
                            intent.putExtra("EXTRA_CONVER_STATE", CallState.CALL);
                            intent.putExtra("source", pure);
                            intent.putExtra("account_info", SessionHelper.getInstance().getAccountInfo());
                            intent.putExtra("is_wait_mode", wait);
                            intent.putExtra("anchor_info", anchor);
                            intent.putExtra("is_match_call", wait);
                            intent.putExtra("price", anchor.privateChatPrice);
                            intent.putExtra("root", "card");
                            intent.putExtra("source_type", "private_video");
                            intent.putExtra("translation_anim", R.anim.slide_in_bottom_card);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        }
                    }
                }
            } else {
                // The card is swiped only when the binding exists, a card is present and the
                // fragment is visible to the user.
                if (discoverFragment.binding != null && discoverFragment.hasCard() && discoverFragment.getUserVisibleHint()) {
                    discoverFragment.swipeOutRight();
                }
            }
        }
    }
}
