/*
 * Implements a callback that routes each emitted value to one of fifteen branches picked by type,
 * each casting the single captured owner to the class it updates. The branches cover a failed user
 * lookup, a failed payment verify, a page of chat messages, language results, beauty presets, and
 * match counts. Others handle friend requests, cache updates with SUCCESS resources, conversation
 * updates sent to bus listeners, server time, and a profile edit failure. The language-save and
 * match-count branches treat a null response or a status other than 1 as failure. The owner and
 * type must agree or accept throws a ClassCastException.
 */
package com.rendanex.video.live.chat.module.api;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui.MessageAdapter;

import analytics.EventReporter;

import app.call.video.AnchorLanguageViewModel;

import co.chatsdk.core.dao.User;

import com.rendanex.video.live.chat.model.BeautyInfo;
import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.rendanex.video.live.chat.module.billing.ui.intent.BrowserPaymentActivity;
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.rendanex.video.live.chat.module.match.MatchCountViewModel;
import com.rendanex.video.live.chat.module.messages.FriendRequestVH;
import com.rendanex.video.live.chat.utility.ResultCallback;
import com.rendanex.video.live.chat.utility.UIHelper;

import util.pair.ChatConversation;

import messagebus.ListenerRegistry;
import messagebus.MessageBusListener;

import app.chat.friends.FriendsStateCache;

import functions.ActionConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.language.preference.LanguageViewModel;

import app.mine.handlers.MineDetailViewModel;

import app.payment.PaymentOrderManager;

import app.player.scroll.AutoPlayScrollListener;

import api.response.ChatPresenter;

import app.profile.complete.UserProfileEditFragment;

import com.drakeet.multitype.MultiTypeAdapter;

import common.Resource;
import cache.BaseCache;

import videocall.BaseCallFragment;

/**
 * Consumer that forwards an emitted value to one of several handlers, chosen by {@code type}.
 */
public final class ApiResultHandler
        implements ActionConsumer {
    /**
     * Any value above 13 runs the profile edit failure branch.
     */
    public final int type;
    public final Object owner;

    public ApiResultHandler(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0:
                ApiHelper.failUserLookup((ApiCallback) owner, (Throwable) o);
                return;
            case 1:
                {
                    BrowserPaymentActivity activity = (BrowserPaymentActivity) owner;
                    Throwable e = (Throwable) o;
                    // The params bundle is fetched three times; only a non-null bundle gets the
                    // from tag, and when it is null the report and the order removal fall back to
                    // a new empty Bundle.
                    Bundle eventBundle = activity.getParams();
                    if (eventBundle != null) {
                        eventBundle.putString("from", "paymentVerify");
                    }
                    // A null throwable is reported with an empty message.
                    String message = e == null ? "" : e.getMessage();
                    Bundle reportBundle = activity.getParams();
                    EventReporter.reportVerifyEvent("failed", "verify failed", reportBundle == null ? new Bundle() : reportBundle, message);
                    // Reporting happens before the activity is finished, and the order is removed
                    // from PaymentOrderManager last.
                    activity.finishWithResult("failed", "exception");
                    PaymentOrderManager orderManager = PaymentOrderManager.Companion.getInstance();
                    Bundle orderBundle = activity.getParams();
                    orderManager.removeOrder(orderBundle == null ? new Bundle() : orderBundle);
                    return;
                }
            case 2:
                {
                    MiAbsMessageFragment fragment = (MiAbsMessageFragment) owner;
                    List list = (List) o;
                    // When the activity is no longer valid nothing is touched, so the scroll
                    // listener and isInitialized keep their current values.
                    if (UIHelper.isValidActivity(fragment.getActivity())) {
                        fragment.scrollListener.setTriggered(false);
                        // A page shorter than 30 messages is the last one.
                        AutoPlayScrollListener pagingHelper = fragment.scrollListener;
                        pagingHelper.setEnabled(list.size() >= 30);
                        if (list.size() < 30) {
                            // For example, a page of 12 messages sets hasMore to false and calls
                            // addVCard. A page of exactly 30 keeps hasMore true. The list
                            // must be non-null.
                            fragment.addVCard((ArrayList) list);
                        }
                        fragment.isInitialized = false;
                        MessageAdapter adapter = fragment.messageAdapter;
                        // The adapter's items are replaced by the list built from this page, then
                        // the view scrolls to the last index; for example, 45 built items scroll
                        // to position 44.
                        ArrayList items = fragment.buildMessageList(list);
                        adapter.getItems().clear();
                        adapter.getItems().addAll(items);
                        adapter.notifyDataSetChanged();
                        RecyclerView recyclerView = fragment.recyclerView;
                        MultiTypeAdapter listAdapter = fragment.messageAdapter;
                        recyclerView.scrollToPosition(listAdapter.getItems().size() - 1);
                    }
                    return;
                }
            case 3:
                {
                    LanguageViewModel viewModel = (LanguageViewModel) owner;
                    VCProto.UpdateUserLanguageResponse response = (VCProto.UpdateUserLanguageResponse) o;
                    // Only a non-null response with status 1 counts as saved; a null response
                    // posts false.
                    viewModel.getSaveResult().setValue(response != null && response.status == 1);
                    return;
                }
            case 4:
                {
                    ResultCallback callback = (ResultCallback) owner;
                    // The emitted value is ignored; a non-null callback always receives a new
                    // empty list, and a null callback gets nothing.
                    ArrayList list = new ArrayList<>();
                    if (callback != null) {
                        callback.onResult(list);
                    }
                    return;
                }
            case 5:
                {
                    AnchorLanguageViewModel viewModel = (AnchorLanguageViewModel) owner;
                    // An empty array is posted rather than null, so observers see no languages.
                    viewModel.getLanguagesLiveData().setValue(new String[0]);
                    return;
                }
            case 6:
                {
                    BaseCallFragment fragment = (BaseCallFragment) owner;
                    User user = (User) o;
                    // The converted profile is stored on the fragment before it is shown.
                    fragment.showUserProfile(fragment.userProfile = UserProfile.convert(user));
                    return;
                }
            case 7:
                {
                    ChatPresenter presenter = (ChatPresenter) owner;
                    List list = (List) o;
                    // A null or empty list leaves the cached beauty info as it was, and
                    // the saved beauty is not reapplied.
                    if (list != null && !list.isEmpty()) {
                        ArrayList<BeautyInfo> beautyInfoList = presenter.getBeauties();
                        beautyInfoList.clear();
                        beautyInfoList.addAll(list);
                        // The saved beauty index is reapplied only after the list has been
                        // replaced.
                        presenter.restoreBeautyIndex();
                    }
                    return;
                }
            case 8:
                {
                    MatchCountViewModel viewModel = (MatchCountViewModel) owner;
                    VCProto.GetMatchCountResponse response = (VCProto.GetMatchCountResponse) o;
                    Objects.toString(response);
                    androidx.lifecycle.MutableLiveData<VCProto.GetMatchCountResponse> matchCount = viewModel.matchCount;
                    // A null response or a status other than 1 is reported as failed with its
                    // String.valueOf text, which is "null" for a null response, and null is posted
                    // to matchCount instead of keeping the old value.
                    if (response != null && response.status == 1) {
                        EventReporter.reportRequestFreeMatchResult("success", "success");
                        matchCount.setValue(response);
                    } else {
                        EventReporter.reportRequestFreeMatchResult("failed", String.valueOf(response));
                        matchCount.setValue(null);
                    }
                    return;
                }
            case 9:
                FriendRequestVH.onFriendRequestsLoaded((FriendRequestVH) owner, (VeegoProto.GetFriendRequestListResponse) o);
                return;
            case 10:
                {
                    // The owner is a count cache, used through its BaseCache type.
                    BaseCache liveData = (BaseCache) owner;
                    Integer count = (Integer) o;
                    // The emitted count is wrapped in a SUCCESS resource with null as its third
                    // argument.
                    liveData.setValue(new Resource(Resource.Status.SUCCESS, count, null));
                    return;
                }
            case 11:
                {
                    ListenerRegistry dispatcher = (ListenerRegistry) owner;
                    ChatConversation conversation = (ChatConversation) o;
                    // Listeners are told in list order; since the list is iterated directly,
                    // listeners must not be added or removed from inside onConversationUpdated, or
                    // the iteration throws ConcurrentModificationException.
                    for (MessageBusListener listener : (ArrayList<MessageBusListener>) dispatcher.listeners) {
                        listener.onConversationUpdated(conversation);
                    }
                    return;
                }
            case 12:
                {
                    BaseCache liveData = (FriendsStateCache) owner;
                    Map map = (Map) o;
                    // The map is published as a SUCCESS resource through the cache's BaseCache
                    // type.
                    liveData.setValue(new Resource(Resource.Status.SUCCESS, map, null));
                    return;
                }
            case 13:
                {
                    MineDetailViewModel viewModel = (MineDetailViewModel) owner;
                    VCProto.MainInfoResponse response = (VCProto.MainInfoResponse) o;
                    // response must be non-null; its serverTime is posted without any status
                    // check.
                    viewModel.getServerTime().setValue(response.serverTime);
                    return;
                }
            default:
                {
                    UserProfileEditFragment fragment = (UserProfileEditFragment) owner;
                    // The emitted value is ignored; every unmatched type reports a failed request
                    // to the edit fragment.
                    fragment.onRequestFailed();
                    return;
                }
        }
    }
}
