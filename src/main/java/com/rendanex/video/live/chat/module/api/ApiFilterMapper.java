/*
 * Implements one object that works as both a mapping function and a no-argument action, with type
 * choosing what apply or run does. In apply, types 0 to 2 turn an emitted string into ApiProvider
 * observables, and type 3 filters a match-anchor response into a view model response. Type 4
 * ignores its input and calls ApiHelper.updateUser, and any other type drops blocked users from a
 * video history list. run does work only for type 0.
 */
package com.rendanex.video.live.chat.module.api;

import app.talrarex.MatchAnchorViewModel;

import app.chat.actions.PaymentChannelManager;

import co.chatsdk.core.dao.VideoHistoryInfo;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

import functions.ResultAction;
import functions.ResultFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import prefs.PreferenceStore;

import io.reactivex.Observable;

import app.SessionManager;

public final class ApiFilterMapper
        implements ResultFunction,
        ResultAction {
    public final int type;

    public ApiFilterMapper(int type) {
        this.type = type;
    }

    @Override
    public Object apply(Object o) {
        switch (type) {
            case 0:
                return ApiProvider.mainInfoObservable((String) o);
            case 1:
                return ApiProvider.reduceCardVideoObservable((String) o);
            case 2:
                return ApiProvider.dailyCheckInAwardObservable((String) o);
            case 3:
                {
                    VCProto.MatchAnchorListResponse response = (VCProto.MatchAnchorListResponse) o;
                    MatchAnchorViewModel.MatchResponse anchorList = new MatchAnchorViewModel.MatchResponse();
                    // Anchors the user has blocked are left out.
                    ArrayList list = new ArrayList<>();
                    // Items are kept only when status is 1; any other status yields an empty item
                    // list but still copies the status. For example, status 1 with three anchors,
                    // one of them blocked, produces two items.
                    if (response.status == 1) {
                        VCProto.MatchAnchorItem[] anchorInfo = response.anchorInfo;
                        for (VCProto.MatchAnchorItem item : anchorInfo) {
                            if (!ApiHelper.isBlocked(item.jid)) {
                                list.add(item);
                            }
                        }
                    }
                    anchorList.setStatus(response.status);
                    // The response's own item list is cleared and refilled in place rather than
                    // replaced.
                    ArrayList anchors = anchorList.getItems();
                    anchors.clear();
                    anchors.addAll(list);
                    return Observable.just(anchorList);
                }
            case 4:
                // The emitted value is ignored here.
                return ApiHelper.updateUser();
            default:
                {
                    List list = (List) o;
                    Iterator iterator = list.iterator();
                    // Blocked entries are removed in place through the iterator, so the list must
                    // be mutable, and the same list object is returned.
                    while (iterator.hasNext()) {
                        if (ApiHelper.isBlocked(((VideoHistoryInfo) iterator.next()).getJId())) {
                            iterator.remove();
                        }
                    }
                    return list;
                }
        }
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                {
                    // Refreshes the remote info, then requests payment channels for the currency
                    // stored under the gp_currency preference; both calls pass null as their first
                    // argument.
                    SessionManager.Companion.getInstance().fetchRemoteInfo(null);
                    PaymentChannelManager.Companion.getInstance().requestPaymentChannels(null, PreferenceStore.getInstance().getString("gp_currency"));
                    return;
                }
            default:
                return;
        }
    }
}
