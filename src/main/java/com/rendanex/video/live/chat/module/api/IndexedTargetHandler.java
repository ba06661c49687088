/*
 * Binds one target object and an index, and acts as both an ActionConsumer and a ResultFunction
 * whose branches each cast target and value to the types they need. accept reacts to results or
 * errors: it fails an ApiCallback, ends a browser payment, counts down the recommend timer,
 * forwards lists, and dismisses progress. It also posts online status, name validity, profile
 * saves and search results into the target's live data. apply builds request observables from
 * RequestParams and a String, and in its default branch it marks anchors from an account-service
 * response. A target or value of the wrong type fails with ClassCastException.
 */
package com.rendanex.video.live.chat.module.api;

import android.os.Bundle;
import android.text.TextUtils;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.home.RecommendPresenter;
import com.rendanex.video.live.chat.utility.ResultCallback;

import functions.EmptyAction;
import agepicker.ProfileViewModel;
import agepicker.RegisterPhotoFragment;
import analytics.EventReporter;
import anchors.AnchorItem;
import io.reactivex.schedulers.Schedulers;
import base.BaseBindingFragment;
import app.conversation.ConversationListFragment;
import io.reactivex.disposables.CompositeDisposable;
import app.friend.FriendManager;
import app.friend.RecommendFriendRepository;
import functions.ActionConsumer;
import functions.ResultFunction;
import app.chat.handlers.RecommendErrorLogger;
import app.chat.handlers.RecommendResponseLogger;
import runtime.Checks;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.onlinestatus.OnlineStatus;
import app.payment.BrowserPayChannel;
import app.context.ErrorConsumer;
import app.profile.complete.ProfileEditViewModel;
import app.chat.sync.JidStatusCallback;
import io.reactivex.Observable;
import search.SearchViewModel;
import app.sensitive.SensitiveInfo;
import app.mine.handlers.MineDetailViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Handles values on behalf of a bound target; the index selects the handling. */
public final class IndexedTargetHandler implements ActionConsumer, ResultFunction {
    public final int index;
    public final Object target;

    public IndexedTargetHandler(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void accept(final Object value) {
        final int index = this.index;
        // Never reassigned, so it serves as the boxed false that case 6 posts when the name check
        // fails.
        boolean empty = false;
        final Object target = this.target;
        switch (index) {
            case 0:
                ApiHelper.failRequest((ApiCallback) target, (Throwable) value);
                return;
            case 1: {
                BrowserPayChannel.BrowserSession payChannel = (BrowserPayChannel.BrowserSession) target;
                Throwable throwable = (Throwable) value;
                Checks.checkParameter(payChannel, "this$0");
                // The session's extras bundle is tagged with from=chromeTab and sent as the event
                // parameters.
                Bundle eventParams = payChannel.getExtras();
                eventParams.putString("from", "chromeTab");
                // A null throwable is still reported, with an empty message instead of being
                // skipped.
                EventReporter.reportPaymentVerify("failed", "verify failed", eventParams,
                        throwable == null ? "" : throwable.getMessage());
                // The session is finished only after the failure event has been sent.
                payChannel.finish("failed", "exception");
                return;
            }
            case 2: {
                RecommendPresenter recommendPresenter = (RecommendPresenter) target;
                // The tick value is never read; each emission only counts the interval down by
                // one.
                Long tick = (Long) value;
                Checks.checkParameter(recommendPresenter, "this$0");
                // Starting at 3, the third tick brings the interval to 0 and triggers the reload.
                // A value already at 0 or below keeps going negative and never reloads.
                int i = recommendPresenter.getIntervalTime() - 1;
                recommendPresenter.setIntervalTime(i);
                if (i == 0) {
                    CompositeDisposable timerDisposables = recommendPresenter.getTimerDisposables();
                    // Clearing disposes every subscription held in the composite before the reload
                    // subscription is added to it.
                    timerDisposables.clear();
                    Object friendManagerLazy = FriendManager.Companion;
                    RecommendFriendRepository repository =
                            FriendManager.FriendManagerHolder.getInstance().getRecommendRepository();
                    // The load is subscribed on the io scheduler, and its results are observed on
                    // the Android main thread.
                    Observable stream = repository.loadRecommendFriends()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    RecommendResponseLogger responseLogger = new RecommendResponseLogger(repository, recommendPresenter);
                    ErrorConsumer onNext = new ErrorConsumer(responseLogger, 7);
                    RecommendErrorLogger errorLogger = new RecommendErrorLogger(recommendPresenter);
                    // The reload subscription joins the same composite, so a later clear disposes
                    // it too. ErrorConsumer index 7 wraps the response logger for items, index 6
                    // wraps the error logger, and EmptyAction.INSTANCE takes the completion slot.
                    timerDisposables.add(stream.subscribe(onNext, new ErrorConsumer(errorLogger, 6), EmptyAction.INSTANCE));
                }
                return;
            }
            case 3: {
                ResultCallback resultCallback = (ResultCallback) target;
                List list = (List) value;
                // The list is checked under the name "data" before the callback is looked at; a
                // null resultCallback drops the list.
                Checks.checkExpression(list, "data");
                if (resultCallback != null) {
                    resultCallback.onResult(list);
                }
                return;
            }
            case 4: {
                ConversationListFragment fragment = (ConversationListFragment) target;
                Throwable throwable = (Throwable) value;
                int type = ConversationListFragment.NO_TYPE;
                // Beyond the cast, the error is not used; the fragment only hides its loading
                // view.
                fragment.hideLoading();
                return;
            }
            case 5: {
                MineDetailViewModel viewModel = (MineDetailViewModel) target;
                VCProto.GetMultiOnlineStatusResponse response = (VCProto.GetMultiOnlineStatusResponse) value;
                Checks.checkParameter(viewModel, "this$0");
                Checks.checkParameter(response, "response");
                // Only status 1 with at least one info entry updates the live data; any other
                // response leaves the previous value in place.
                if (response.status == 1) {
                    VCProto.OnlineStatusInfo[] statusInfos = response.onlineStatusInfo;
                    if (statusInfos != null && statusInfos.length != 0) {
                        // Only the first entry is read, so any further entries are ignored.
                        VCProto.OnlineStatusInfo info = statusInfos[0];
                        OnlineStatus onlineStatus = new OnlineStatus();
                        int status = info.onlineStatus;
                        // Statuses 1 and 2 are copied as they are. Any other code, for example 0
                        // or 5, is stored as 0 together with the entry's offline time.
                        if (status == 1) {
                            onlineStatus.onlineStatus = 1;
                        } else if (status == 2) {
                            onlineStatus.onlineStatus = 2;
                        } else {
                            onlineStatus.onlineStatus = 0;
                            onlineStatus.offlineTime = info.offlineTime;
                        }
                        viewModel.getOnlineStatus().setValue(onlineStatus);
                    }
                }
                return;
            }
            case 6: {
                ProfileEditViewModel viewModel = (ProfileEditViewModel) target;
                SensitiveInfo sensitiveInfo = (SensitiveInfo) value;
                Checks.checkParameter(viewModel, "this$0");
                // The name is valid only when the info has neither type 3 nor type 2; for example,
                // type 2 alone posts false. A null sensitiveInfo throws NullPointerException.
                viewModel.getNameValid().setValue(!sensitiveInfo.hasType(3) && !sensitiveInfo.hasType(2) ? true : empty);
                return;
            }
            case 7: {
                RegisterPhotoFragment fragment = (RegisterPhotoFragment) target;
                Throwable throwable = (Throwable) value;
                int defaultValue = RegisterPhotoFragment.DEFAULT_VALUE;
                Checks.checkParameter(fragment, "this$0");
                Checks.checkParameter(throwable, "throwable");
                // The throwable only has to be non-null; the fragment just dismisses its progress.
                fragment.dismissProgress();
                return;
            }
            case 8: {
                ProfileViewModel profileViewModel = (ProfileViewModel) target;
                VCProto.UpdateManualPersonalInfoResponse response = (VCProto.UpdateManualPersonalInfoResponse) value;
                Checks.checkParameter(profileViewModel, "this$0");
                // Posts TRUE only for a status-1 response, otherwise FALSE.
                profileViewModel.getSuccessLiveData().setValue(response != null && response.status == 1);
                return;
            }
            default: {
                SearchViewModel searchViewModel = (SearchViewModel) target;
                VCProto.SearchAnchorResponse searchAnchorResponse = (VCProto.SearchAnchorResponse) value;
                Checks.checkParameter(searchViewModel, "this$0");
                // Loading is switched off before any result is posted, for success and failure
                // alike.
                searchViewModel.getLoading().setValue(Boolean.FALSE);
                androidx.lifecycle.MutableLiveData<VCProto.SearchAnchorResponse> resultData = searchViewModel.getResult();
                if (searchAnchorResponse != null && searchAnchorResponse.status == 1) {
                    resultData.setValue(searchAnchorResponse);
                    EventReporter.reportSearchResult("success", "success");
                } else {
                    // A null response is reported as status -2; a response with status 5 posts
                    // null and reports "5".
                    int n = searchAnchorResponse != null ? searchAnchorResponse.status : -2;
                    resultData.setValue(null);
                    EventReporter.reportSearchResult("failed", String.valueOf(n));
                }
                return;
            }
        }
    }

    @Override
    public Object apply(final Object value) {
        final int index = this.index;
        final Object target = this.target;
        switch (index) {
            case 0:
                // Indexes 0 to 6 need target to be RequestParams and value a String.
                return ApiProvider.msgAutoGreetListObservable((RequestParams) target, (String) value);
            case 1:
                return ApiProvider.rewardObservable((RequestParams) target, (String) value);
            case 2:
                return ApiProvider.friendHandlerObservable((RequestParams) target, (String) value);
            case 3:
                return ApiProvider.addFriendSyncObservable((RequestParams) target, (String) value);
            case 4:
                return ApiProvider.unFriendObservable((RequestParams) target, (String) value);
            case 5:
                return ApiProvider.manualPersonalInfoGetObservable((RequestParams) target, (String) value);
            case 6:
                return ApiProvider.manualPersonalInfoObservable((RequestParams) target, (String) value);
            default: {
                // target must be a List of JidStatusCallback.
                List list = (List) target;
                VCProto.AccountServiceResponse apiResponse = (VCProto.AccountServiceResponse) value;
                Boolean b;
                if (apiResponse != null && apiResponse.status == 1) {
                    Map accounts = new HashMap<>();
                    // A null accountInfo array throws NullPointerException here. For duplicate
                    // jids the later entry replaces the earlier one.
                    for (VCProto.AccountInfo info : apiResponse.accountInfo) {
                        accounts.put(info.jid, info);
                    }
                    // The copy is iterated, and the anchors are changed in place through their own
                    // callbacks; a null list throws NullPointerException.
                    ArrayList<JidStatusCallback> anchors = new ArrayList<>(list);
                    // An empty anchor list yields FALSE even for a status-1 response.
                    if (anchors.isEmpty()) {
                        b = Boolean.FALSE;
                    } else {
                        // Copy the superstar flag onto every anchor whose account was returned.
                        for (JidStatusCallback anchor : anchors) {
                            String jid = anchor.getJid();
                            // Anchors with an empty jid, or with no matching account, keep their
                            // current state.
                            if (TextUtils.isEmpty(jid) || !accounts.containsKey(jid)) {
                                continue;
                            }
                            VCProto.AccountInfo accountInfo = (VCProto.AccountInfo) accounts.getOrDefault(jid, null);
                            if (accountInfo != null) {
                                VCProto.AnchorAccount anchorAccount = accountInfo.anchorAccount;
                                if (anchorAccount != null) {
                                    // Accounts without an anchorAccount leave the anchor
                                    // untouched.
                                    anchor.onStatusChanged(anchorAccount.superstar);
                                }
                            }
                        }
                        // TRUE means a status-1 response and a non-empty anchor list, whether or
                        // not any anchor matched.
                        b = Boolean.TRUE;
                    }
                } else {
                    b = Boolean.FALSE;
                }
                // Only the success flag is returned, not the anchors.
                return b;
            }
        }
    }
}
