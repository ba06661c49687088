/*
 * Routes many RxJava callbacks through one class. Each instance pairs a payload object with a
 * caseId. Whichever of accept, run or apply the stream calls switches on caseId, casts the payload
 * and the incoming value to the types that case expects, and hands the result to the payload. The
 * same caseId means different work in each of the three methods, so an instance only makes sense
 * through the interface it was built for. The cases cover message paging, online status mapping,
 * maintenance prompts, profile and check-in results, call history grouping, voice level metering
 * and word filter updates.
 */
package com.rendanex.video.live.chat.module.api;

import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import analytics.EventReporter;

import base.BaseBindingFragment;

import app.chat.ui.MessageAdapter;

import app.chat.messaging.ChatManager;

import app.checkin.CheckInViewModel;

import co.chatsdk.core.dao.VideoHistoryInfo;

import com.facebook.react.bridge.Callback;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.rendanex.video.live.chat.module.maintanance.MaintenanceChecker;
import com.rendanex.video.live.chat.module.maintanance.MaintenanceDialogActivity;
import com.rendanex.video.live.chat.module.maintanance.MaintenancePrepareDialogActivity;
import com.rendanex.video.live.chat.module.match.MatchCountViewModel;
import com.rendanex.video.live.chat.module.match.MatchVideoFragment;
import com.rendanex.video.live.chat.module.messages.FriendRequestVH;
import com.rendanex.video.live.chat.module.messages.converstions.MiConversationListFragment;
import com.rendanex.video.live.chat.module.show.player.ShowVideoWrapPlayer;
import com.rendanex.video.live.chat.rn.RNControllerModule;
import com.rendanex.video.live.chat.ui.widgets.LBEToast;
import com.rendanex.video.live.chat.utility.DimensionUtils;
import com.rendanex.video.live.chat.utility.ResultCallback;
import com.rendanex.video.live.chat.utility.UIHelper;
import com.rendanex.video.live.chat.utility.ViewAnimations;
import com.rendanex.video.live.chat.utility.WordFilterLoader;

import app.conversation.ConversationListFragment;

import download.DownloadConfig;

import app.sensitive.SensitiveInfo;

import app.chat.friends.FriendsJidCache;

import app.history.DefaultVideoHistoryConverter;
import app.history.VideoHistoryConverter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.language.preference.LanguageViewModel;

import com.drakeet.multitype.MultiTypeAdapter;

import personal.info.PersonalInfoViewModel;

import prefs.PreferenceStore;

import presence.OnlineStatus;

import api.response.PrivateVideoPresenter;

import app.profile.complete.CompleteProfileFragment;
import app.profile.complete.ProfileEditViewModel;

import app.player.scroll.AutoPlayScrollListener;

import app.SessionManager;

import player.SnapshotCallback;

import toggle.ToggleCallback;

import app.videocall.AlbumLoadRunnable;
import videocall.BaseCallFragment;
import app.videocall.VideoCallFragment;
import app.videocall.VideoCallFragment2;

import voice.VoiceRecorder;

public final class ApiDispatchCallback implements io.reactivex.functions.Consumer, io.reactivex.functions.Action, io.reactivex.functions.Function {
    // selects which of the bundled callbacks this instance runs
    public final int caseId;
    /**
     * Receiver of each case's result. Every case casts it to its own type, so a payload that does
     * not match the caseId fails with ClassCastException only when the stream delivers a value.
     */
    public final Object payload;

    /**
     * Nothing is checked here; the pairing of payload and caseId is tested only by the casts
     * inside accept, run or apply.
     */
    public ApiDispatchCallback(Object payload, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
    }

    /**
     * Consumer entry point, where value is the stream item or error for the chosen case. Any
     * caseId not listed falls through to the React Native error handler in the default branch.
     */
    @Override
    public final void accept(Object value) throws Exception {
        switch (this.caseId) {
            case 0:
                // Case 0 hands a successful item straight to the ApiCallback through ApiHelper.
                ApiHelper.succeedObservable((ApiCallback) this.payload, value);
                return;
            case 1:
                // Case 1 receives one page of messages, and every check below uses 30 as the
                // full-page size.
                final MiAbsMessageFragment miAbsMessageFragment = (MiAbsMessageFragment) this.payload;
                final List list = (List) value;
                if (UIHelper.isValidActivity(miAbsMessageFragment.getActivity())) {
                    AutoPlayScrollListener autoPlayScrollListener = miAbsMessageFragment.scrollListener;
                    // Scroll-triggered loading stays on only for a full page. For example, a
                    // 12-item page turns it off and, being the last page, gets the VCard appended
                    // by addVCard.
                    autoPlayScrollListener.setEnabled(list.size() >= 30);
                    if (list.size() < 30) {
                        miAbsMessageFragment.addVCard((ArrayList) list);
                    }
                    // The first load replaces the adapter contents, while later pages take the
                    // delayed branch. firstLoad is cleared before onMessagesLoaded, so the next
                    // delivery is handled as an older page.
                    if (miAbsMessageFragment.firstLoad) {
                        miAbsMessageFragment.firstLoad = false;
                        miAbsMessageFragment.onMessagesLoaded(list);
                        MessageAdapter messageAdapter = miAbsMessageFragment.messageAdapter;
                        ArrayList items = miAbsMessageFragment.buildMessageList(list);
                        messageAdapter.getItems().clear();
                        messageAdapter.getItems().addAll(items);
                        messageAdapter.notifyDataSetChanged();
                        RecyclerView recyclerView = miAbsMessageFragment.recyclerView;
                        MultiTypeAdapter multiTypeAdapter = miAbsMessageFragment.messageAdapter;
                        // Targets the last adapter item, so the newest message is in view after
                        // the first load.
                        recyclerView.scrollToPosition(multiTypeAdapter.getItems().size() - 1);
                        miAbsMessageFragment.onInitialScrollDone();
                        return;
                    }
                    // Older pages are merged after a 400 ms delay on the fragment's handler. The
                    // second argument of updateLoadState is true only when exactly 30 items
                    // arrived.
                    miAbsMessageFragment.handler.postDelayed(() -> {
                        miAbsMessageFragment.firstLoad = false;
                        miAbsMessageFragment.updateLoadState(true, list.size() == 30);
                        miAbsMessageFragment.insertOlderMessages(list);
                        miAbsMessageFragment.refreshMessages();
                    }, 400L);
                    return;
                }
                return;
            case 2:
                LanguageViewModel languageViewModel = (LanguageViewModel) this.payload;
                Throwable saveError = (Throwable) value;
                // Case 2 posts FALSE to the save result on a language save error; the throwable
                // itself is not read.
                languageViewModel.getSaveResult().setValue(Boolean.FALSE);
                return;
            case 3:
                VideoCallFragment videoCallFragment = (VideoCallFragment) this.payload;
                VCProto.GetMultiOnlineStatusResponse getMultiOnlineStatusResponse = (VCProto.GetMultiOnlineStatusResponse) value;
                getMultiOnlineStatusResponse.toString();
                VCProto.OnlineStatusInfo[] onlineStatusInfoArr = getMultiOnlineStatusResponse.onlineStatusInfo;
                if (onlineStatusInfoArr == null || onlineStatusInfoArr.length == 0) {
                    return;
                }
                VCProto.OnlineStatusInfo onlineStatusInfo = onlineStatusInfoArr[0];
                if (onlineStatusInfo == null) {
                    return;
                }
                // Maps the first status entry: 1 becomes online, 2 becomes busy and any other
                // value becomes offline. A null or empty array, or a null first entry, leaves
                // anchorStatus as it was.
                videoCallFragment.anchorStatus = onlineStatusInfo.onlineStatus != 1 ? onlineStatusInfo.onlineStatus != 2 ? OnlineStatus.offline : OnlineStatus.busy : OnlineStatus.online;
                return;
            case 4:
                BaseCallFragment baseCallFragment = (BaseCallFragment) this.payload;
                Throwable throwable = (Throwable) value;
                // Case 4 passes call errors to the fragment's own onError.
                baseCallFragment.onError(throwable);
                return;
            case 5:
                PrivateVideoPresenter privateVideoPresenter = (PrivateVideoPresenter) this.payload;
                Throwable purchaseError = (Throwable) value;
                // Case 5 handles a failed unlock by showing the purchase-failed toast and
                // reporting "Failure" with the full stack trace text.
                LBEToast.makeToastFromResource(privateVideoPresenter.getActivity(), com.rendanex.video.live.chat.R.string.purchase_failed, 0).show();
                String stackTraceString = Log.getStackTraceString(purchaseError);
                privateVideoPresenter.reportUnlockResult("Failure", stackTraceString);
                return;
            case 6:
                MaintenanceChecker maintenanceChecker = (MaintenanceChecker) this.payload;
                VCProto.MaintananceStatusResponse maintananceStatusResponse = (VCProto.MaintananceStatusResponse) value;
                // isChecking is cleared before any early return, so the next maintenance check can
                // start even after a null response or a status other than 1.
                maintenanceChecker.isChecking.set(false);
                if (maintananceStatusResponse == null || maintananceStatusResponse.status != 1) {
                    return;
                }
                maintananceStatusResponse.toString();
                // A prompt needs a nonzero maintenance status plus a non-empty title and
                // description. Status 1 opens the prepare dialog, status 2 opens the maintenance
                // dialog, and any other value shows nothing.
                if (maintananceStatusResponse.maintananceStatus != 0 && !TextUtils.isEmpty(maintananceStatusResponse.description) && !TextUtils.isEmpty(maintananceStatusResponse.title)) {
                    int maintananceStatus = maintananceStatusResponse.maintananceStatus;
                    if (1 == maintananceStatus) {
                        String title = maintananceStatusResponse.title;
                        String description = maintananceStatusResponse.description;
                        MaintenancePrepareDialogActivity.PrepareLauncher.INSTANCE.start(title, description);
                        return;
                    }
                    if (2 == maintananceStatus) {
                        String title = maintananceStatusResponse.title;
                        String description = maintananceStatusResponse.description;
                        MaintenanceDialogActivity.Launcher.INSTANCE.start(title, description);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                MatchVideoFragment matchVideoFragment = (MatchVideoFragment) this.payload;
                VCProto.GetMultiOnlineStatusResponse getMultiOnlineStatusResponse2 = (VCProto.GetMultiOnlineStatusResponse) value;
                getMultiOnlineStatusResponse2.toString();
                VCProto.OnlineStatusInfo[] onlineStatusInfoArr2 = getMultiOnlineStatusResponse2.onlineStatusInfo;
                if (onlineStatusInfoArr2 == null || onlineStatusInfoArr2.length == 0) {
                    return;
                }
                VCProto.OnlineStatusInfo onlineStatusInfo2 = onlineStatusInfoArr2[0];
                if (onlineStatusInfo2 == null) {
                    return;
                }
                // Uses the same mapping as case 3, written to the match fragment: 1 is online, 2
                // is busy and anything else is offline.
                matchVideoFragment.anchorStatus = onlineStatusInfo2.onlineStatus != 1 ? onlineStatusInfo2.onlineStatus != 2 ? OnlineStatus.offline : OnlineStatus.busy : OnlineStatus.online;
                return;
            case 8:
                MatchCountViewModel matchCountViewModel = (MatchCountViewModel) this.payload;
                Throwable matchError = (Throwable) value;
                // Case 8 reports the failed free match request with the error message, then posts
                // null to matchCount.
                EventReporter.reportRequestFreeMatchResult("failed", matchError.getMessage());
                matchCountViewModel.matchCount.setValue(null);
                return;
            case 9:
                FriendRequestVH.onMoreFriendsError((FriendRequestVH) this.payload, (Throwable) value);
                return;
            case 10:
                MiConversationListFragment conversationListFragment = (ConversationListFragment) this.payload;
                Boolean refresh = (Boolean) value;
                // Case 10 refreshes the conversation list only when the emitted flag is true;
                // false is ignored.
                if (refresh.booleanValue()) {
                    conversationListFragment.refreshIfAdded();
                    return;
                }
                return;
            case 11:
                CheckInViewModel checkInViewModel = (CheckInViewModel) this.payload;
                VCProto.GetDailyCheckInRewardResponse getDailyCheckInRewardResponse = (VCProto.GetDailyCheckInRewardResponse) value;
                Objects.toString(getDailyCheckInRewardResponse);
                // The success LiveData gets true only for status 1 and false for any other status.
                checkInViewModel.getSuccessLiveData().setValue(getDailyCheckInRewardResponse.status == 1);
                return;
            case 12:
                CompleteProfileFragment completeProfileFragment = (CompleteProfileFragment) this.payload;
                completeProfileFragment.onRequestComplete();
                return;
            case 13:
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.payload;
                VCProto.UpdateManualPersonalInfoV2Response updateManualPersonalInfoV2Response = (VCProto.UpdateManualPersonalInfoV2Response) value;
                // Case 13 posts TRUE for any delivered response without looking at its content.
                profileEditViewModel.updateResult.setValue(Boolean.TRUE);
                return;
            case 14:
                PersonalInfoViewModel personalInfoViewModel = (PersonalInfoViewModel) this.payload;
                SensitiveInfo statusFlags = (SensitiveInfo) value;
                // Saving receives false when the flags contain type 3 or type 2, and true
                // otherwise. For example, flags holding only type 2 post false.
                personalInfoViewModel.getSaving().setValue(Boolean.valueOf(!(statusFlags.hasType(3) || statusFlags.hasType(2))));
                return;
            case 15:
                ToggleCallback toggleCallback = (ToggleCallback) this.payload;
                Boolean enabled = (Boolean) value;
                // Case 15 calls onEnabled for true and onDisabled for false.
                if (enabled.booleanValue()) {
                    toggleCallback.onEnabled();
                    return;
                } else {
                    toggleCallback.onDisabled();
                    return;
                }
            case 16:
                ((SnapshotCallback) this.payload).onSnapshot((Bitmap) value);
                return;
            default:
                // Any caseId above 16 or below 0 lands here and is treated as an error for the
                // React Native callback.
                RNControllerModule.handleHx5Error((Callback) this.payload, (Throwable) value);
                return;
        }
    }

    @Override
    public final void run() {
        // The run method is the Action path. caseId 0 asks the session for account info and
        // delivers it to the ResultCallback; any other caseId starts a shake animation on the
        // video call fragment.
        switch (this.caseId) {
            case 0:
                ResultCallback resultCallback = (ResultCallback) this.payload;
                SessionManager.SessionHelper.getInstance().requestAccountInfo(resultCallback);
                return;
            default:
                VideoCallFragment2 videoCallFragment2 = (VideoCallFragment2) this.payload;
                // The new animator is kept in the fragment's animator list. The run method of an
                // AlbumLoadRunnable bound to the same fragment is passed to shakeAnimator as its
                // callback.
                videoCallFragment2.getAnimators().add(ViewAnimations.shakeAnimator(videoCallFragment2.binding, new AlbumLoadRunnable(videoCallFragment2)::run));
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        // The apply method is the Function path, and its caseId numbering is separate from accept
        // and run.
        switch (this.caseId) {
            case 0:
                VoiceRecorder voiceRecorder = (VoiceRecorder) this.payload;
                // Case 0 turns each tick into a sound level; the tick value itself is not used.
                Long tick = (Long) value;
                MediaRecorder mediaRecorder = voiceRecorder.mediaRecorder;
                double level = 0.0d;
                if (mediaRecorder != null) {
                    // Gives the level in decibels relative to an amplitude of 100. For example, a
                    // peak of 3200 gives 32, then 20*log10(32), about 30.1. Peaks of 100 or less,
                    // or a missing recorder, give 0. Dividing by 100.0d keeps the ratio
                    // fractional.
                    double maxAmplitude = mediaRecorder.getMaxAmplitude() / 100.0d;
                    if (maxAmplitude > 1.0d) {
                        level = 20.0d * Math.log10(maxAmplitude);
                    }
                }
                return Double.valueOf(level);
            case 1:
                FriendsJidCache friendsJidCache = (FriendsJidCache) this.payload;
                // Case 1 ignores the incoming value and builds the next friends page request from
                // the cache's nextPageJid, with a fixed page size of 1500.
                RequestParams requestParams = new RequestParams();
                requestParams.put("pageJid", friendsJidCache.nextPageJid);
                requestParams.put("pageSize", 1500);
                return requestParams;
            case 2:
                DefaultVideoHistoryConverter videoHistoryConverter = (DefaultVideoHistoryConverter) this.payload;
                List list = (List) value;
                // The result map always holds exactly the keys "match" and "video", each sorted by
                // StartTimeComparator, even for an empty input list.
                HashMap hashMap = new HashMap();
                ArrayList matchItems = new ArrayList();
                ArrayList videoItems = new ArrayList();
                VideoHistoryConverter.StartTimeComparator startTimeComparator = new VideoHistoryConverter.StartTimeComparator();
                // Splits history entries by JId. Entries with a non-empty JId become history items
                // in the "video" list, and the quick matches among them also in "match".
                for (int i = 0; i < list.size(); i++) {
                    if (!TextUtils.isEmpty(((VideoHistoryInfo) list.get(i)).getJId())) {
                        if (TextUtils.equals(((VideoHistoryInfo) list.get(i)).getSource(), "quick_match")) {
                            // A quick match entry is converted twice, so each of the two lists
                            // holds its own item object for that entry.
                            matchItems.add(VideoHistoryConverter.toHistoryItem((VideoHistoryInfo) list.get(i)));
                        }
                        videoItems.add(VideoHistoryConverter.toHistoryItem((VideoHistoryInfo) list.get(i)));
                    }
                }
                Collections.sort(matchItems, startTimeComparator);
                Collections.sort(videoItems, startTimeComparator);
                hashMap.put("match", matchItems);
                hashMap.put("video", videoItems);
                return hashMap;
            default:
                // The default case checks for a newer word filter. The incoming string is not
                // used, and the method always returns an empty string.
                VCProto.SensitiveInfo sensitiveInfo = (VCProto.SensitiveInfo) this.payload;
                String str = (String) value;
                AtomicBoolean atomicBoolean = WordFilterLoader.initialized;
                // The shared initialized flag is raised while an update runs and lowered
                // afterwards. A call that finds it raised skips straight to the return.
                if (!atomicBoolean.get()) {
                    atomicBoolean.set(true);
                    if (sensitiveInfo != null) {
                        int oldVersion = PreferenceStore.getInstance().getInt("wordfilter_version", 0);
                        int versionCode = sensitiveInfo.versionCode;
                        // Only a versionCode strictly higher than the stored "wordfilter_version"
                        // (0 when unset) triggers a download. For example, stored 4 and server 4
                        // does nothing, while server 5 downloads.
                        if (versionCode > oldVersion) {
                            File file = new File(WordFilterLoader.getWordFilterDir());
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            String filterPath = WordFilterLoader.getWordFilterPath(versionCode);
                            // Any leftover file at the new version's path is removed first, so the
                            // download writes a fresh copy.
                            WordFilterLoader.deleteRecursively(new File(filterPath));
                            try {
                                DownloadConfig downloadConfig = ChatManager.getInstance().getListenerHub();
                                String downloadUrl = sensitiveInfo.downloadUrl;
                                downloadConfig.download(downloadUrl, filterPath);
                                String md5 = DimensionUtils.getFileMd5(new File(filterPath));
                                // The new file is adopted only when its MD5 matches checkSum,
                                // ignoring case. Then the version, path and hash are stored, the
                                // old version's file is deleted and the cache is reloaded. On a
                                // mismatch the stored version stays old, so a later call tries
                                // again.
                                if (md5 != null && md5.equalsIgnoreCase(sensitiveInfo.checkSum)) {
                                    PreferenceStore.getInstance().putInt(versionCode, "wordfilter_version");
                                    PreferenceStore.getInstance().putString("wordfilter_path", filterPath);
                                    PreferenceStore.getInstance().putString("wordfilter_md5", md5);
                                    WordFilterLoader.deleteRecursively(new File(WordFilterLoader.getWordFilterPath(oldVersion)));
                                    WordFilterLoader.loadWordFilterCache(sensitiveInfo);
                                }
                            } catch (Exception e) {
                                // Exceptions from downloading, hashing or storing are printed and
                                // swallowed. The flag is still lowered afterwards, so a later call
                                // can run the update again.
                                e.printStackTrace();
                            }
                        }
                    }
                    atomicBoolean.set(false);
                }
                return "";
        }
    }
}
