/*
 * Routes many unrelated callbacks through one class: each instance pairs a target object with a
 * case number, and each callback method casts the target to the type it expects before acting on
 * it. Only accept and the ObservableEmitter form of subscribe choose a branch by caseId, so the
 * number given at construction must fit both the target's type and the value the caller will pass.
 * The other callback methods ignore caseId and always cast the target to one fixed type. Branches
 * turn server responses, errors or results into LiveData values, dialogs, view changes, database
 * statements, storage folders, billing results, a latch countdown or a clipboard entry. A target
 * or argument of the wrong type fails at its cast with ClassCastException.
 */
package app.init;

import android.content.ClipData;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import auth.AuthManager;
import app.SessionManager;

import analytics.EventReporter;

import app.call.video.VideoCallManager;
import app.checkin.CheckInViewModel;
import app.databinding.ChatRoomBinding;
import app.matching.faceconnect.FaceConnectViewModel;
import app.mine.handlers.MineDetailViewModel;
import app.payment.PaymentOrderManager;
import app.poststory.PostStoryFragment;
import app.profile.complete.CompleteProfileFragment;
import app.profile.complete.ProfileEditViewModel;
import app.profile.complete.UserProfileEditFragment;
import app.ui.web.WebViewFragment;
import billing.BillingManager;
import billing.listener.PurchasesListener;
import clipboard.ClipboardHolder;
import personal.info.PersonalInfoViewModel;

import co.chatsdk.core.dao.User;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.rendanex.video.live.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.rendanex.video.live.chat.module.billing.ui.support.ShowSupportView;
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.rendanex.video.live.chat.module.maintanance.MaintenanceChecker;
import com.rendanex.video.live.chat.module.match.UpMarqueeView;
import com.rendanex.video.live.chat.module.messages.FriendRequestVH;
import com.rendanex.video.live.chat.module.mine.MineViewModel;
import com.rendanex.video.live.chat.module.notify.NotificationHelper;
import com.rendanex.video.live.chat.module.notify.NotifyAction;
import com.rendanex.video.live.chat.module.show.player.ShowVideoWrapPlayer;
import com.rendanex.video.live.chat.module.story.emoji.StoryPropsView;
import com.rendanex.video.live.chat.module.upgrade.migrate.MigrateViewModel;
import com.rendanex.video.live.chat.module.violation.ViolationActivity;
import com.rendanex.video.live.chat.utility.UIHelper;
import com.swmansion.rnscreens.CustomSearchView;


import com.rendanex.video.live.chat.module.home.EventDispatcher;

import com.google.android.datatransport.runtime.TransportContext;

import feed.FeedPresenter;

import files.DirUtils;

import com.google.android.datatransport.Encoding;

import functions.ActionConsumer;

import event.GiftEvent;

import userinfo.FillUserInfoViewModel;

import toggle.ToggleCallback;

import keyboard.KeyboardHeightObserver;


import com.google.firebase.inject.Deferred;
import listeners.PendingSource;

import provider.ProviderHolder;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import billing.result.PayResult;

import player.SnapshotCallback;

import storage.MessageStorage;
import storage.StorageConfig;

import persistence.ImageSaver;

import strings.StringAppender;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import runtime.Checks;

import videocall.VideoChatFragment;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.SurfaceViewRenderer;

public final class CallbackDispatcher implements SynchronizationGuard.CriticalSection, ImageSaver.DatabaseFunction, Deferred, Continuation, ObservableOnSubscribe, CompletableOnSubscribe, UpMarqueeView.TextViewVisitor, SwipeRefreshLayout.OnRefreshListener, KeyboardHeightObserver.Listener, SearchView.OnCloseListener, ActionConsumer {
    /**
     * Selects the branch in accept and in subscribe(ObservableEmitter); no other method reads it.
     */
    public final int caseId;
    /**
     * The object the callback works on; its runtime type must match the cast in whichever method
     * and case is invoked.
     */
    public final Object target;

    /**
     * Stores both values without checks, so a wrong pairing only shows up when the callback runs.
     */
    public CallbackDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * The target must be an EventSyncTask. Each transport context its event store loads as active
     * is passed to its listener's onEventStatus, one call per context, and null is returned.
     */
    @Override
    public Object execute() {
        EventSyncTask task = (EventSyncTask) this.target;
        for (TransportContext event : task.eventStore.loadActiveContexts()) {
            // The literal 1 fills the attempt parameter of EventCallback.onEventStatus for every
            // context.
            task.listener.onEventStatus(event, 1);
        }
        return null;
    }

    /**
     * Picks a branch by caseId and casts obj to the type that branch expects. Cases 0 to 20 name
     * their target type, and any other caseId falls through to the ViolationActivity branch.
     */
    @Override
    public void accept(Object obj) {
        // Shared scratch values: case 0 overwrites text with an outcome word, case 2 with a token,
        // and the default case with a user name, while nonEmpty is used only by case 11.
        String text = "";
        int nonEmpty = 0;
        switch (this.caseId) {
            case 0:
                IntentPaymentActivity intentPaymentActivity = (IntentPaymentActivity) this.target;
                VCProto.PaymentVerifyResponse paymentVerifyResponse = (VCProto.PaymentVerifyResponse) obj;
                int initialState = IntentPaymentActivity.INITIAL_STATE;
                Checks.checkParameterIsNotNull(intentPaymentActivity, "this$0");
                // The outcome starts as "failed" and changes only when the status is 1 and
                // payStatus matches exactly; for example status 1 with payStatus "PENDING" shows
                // the pending dialog and reports "pending", while status 1 with any other
                // payStatus still reports "failed".
                text = "failed";
                // A null response or a status other than 1 shows the failure dialog, passing the
                // order detail only when a response exists.
                if (paymentVerifyResponse == null || paymentVerifyResponse.status != 1) {
                    if (paymentVerifyResponse != null) {
                        intentPaymentActivity.showResultDialog("failed", "exception", paymentVerifyResponse.orderDetail);
                    } else {
                        intentPaymentActivity.showResultDialog("failed", "exception", null);
                    }
                } else {
                    // Account info from the response is applied for every status-1 response,
                    // before payStatus is inspected.
                    SessionManager.getInstance().applyAccountInfo(paymentVerifyResponse.accountInfo);
                    if (TextUtils.equals(paymentVerifyResponse.payStatus, "TXN_SUCCESS")) {
                        intentPaymentActivity.showResultDialog("success", "success", paymentVerifyResponse.orderDetail);
                        text = "success";
                    } else if (TextUtils.equals(paymentVerifyResponse.payStatus, "PENDING")) {
                        intentPaymentActivity.showResultDialog("pending", "pending", paymentVerifyResponse.orderDetail);
                        text = "pending";
                    } else {
                        intentPaymentActivity.showResultDialog("failed", "exception", paymentVerifyResponse.orderDetail);
                    }
                }
                // Tags the activity's own bundle first so the report below carries "from"; when
                // extraData is null, an empty bundle without the tag is reported instead.
                Bundle bundle = intentPaymentActivity.extraData;
                if (bundle != null) {
                    bundle.putString("from", "paymentVerify");
                }
                Bundle reportBundle = intentPaymentActivity.extraData;
                if (reportBundle == null) {
                    reportBundle = new Bundle();
                }
                // Reports whichever of "success", "pending" or "failed" was settled above.
                EventReporter.reportOtherPaymentPurchaseVerify(text, null, reportBundle, null);
                Object orderManagerLazy = PaymentOrderManager.Companion;
                // The order is removed whatever the outcome, using the same bundle or a fresh
                // empty one when extraData is null.
                PaymentOrderManager orderManager = PaymentOrderManager.getInstance();
                Bundle orderBundle = intentPaymentActivity.extraData;
                if (orderBundle == null) {
                    orderBundle = new Bundle();
                }
                orderManager.removeOrder(orderBundle);
                return;
            case 1:
                ShowSupportView.onDelayElapsed((ShowSupportView) this.target, (Long) obj);
                return;
            case 2:
                FillUserInfoViewModel historyViewModel = (FillUserInfoViewModel) this.target;
                VCProto.PaymentHistoryTokenResponse paymentHistoryTokenResponse = (VCProto.PaymentHistoryTokenResponse) obj;
                Checks.checkParameterIsNotNull(historyViewModel, "this$0");
                // The token pull result is reported with true before the response is checked at
                // all.
                EventReporter.reportPaymentUserInfoTokenPullResult(historyViewModel.getBundle(), null, true);
                Objects.toString(paymentHistoryTokenResponse);
                // The token is taken only from a non-null response with status 1; otherwise
                // tokenData receives the empty string, never null.
                if (!(paymentHistoryTokenResponse == null || paymentHistoryTokenResponse.status != 1 || paymentHistoryTokenResponse == null)) {
                    text = paymentHistoryTokenResponse.token;
                }
                historyViewModel.getTokenData().setValue(text);
                return;
            case 3:
                MiAbsMessageFragment miAbsMessageFragment = (MiAbsMessageFragment) this.target;
                VCProto.AccountServiceResponse accountServiceResponse = (VCProto.AccountServiceResponse) obj;
                Checks.checkParameterIsNotNull(miAbsMessageFragment, "this$0");
                // Only a status-1 response acts, and it must carry at least one accountInfo entry
                // because index 0 is read. That entry is stored on the fragment and also passed to
                // updateVCard.
                if (accountServiceResponse != null && accountServiceResponse.status == 1) {
                    miAbsMessageFragment.updateVCard(miAbsMessageFragment.accountInfo = accountServiceResponse.accountInfo[0]);
                    return;
                }
                return;
            case 4:
                MiMessageUserFragment miMessageUserFragment = (MiMessageUserFragment) this.target;
                Boolean enabled = (Boolean) obj;
                int noOffset = MiMessageUserFragment.NO_OFFSET;
                Checks.checkParameterIsNotNull(miMessageUserFragment, "this$0");
                // The Boolean is unboxed, so a null value throws NullPointerException here.
                miMessageUserFragment.setSmsSyncRequested(enabled.booleanValue());
                return;
            case 5:
                FaceConnectViewModel faceConnectViewModel = (FaceConnectViewModel) this.target;
                VCProto.ReduceCardVideoRemainingResponse reduceCardVideoRemainingResponse = (VCProto.ReduceCardVideoRemainingResponse) obj;
                faceConnectViewModel.getClass();
                Objects.toString(reduceCardVideoRemainingResponse);
                // Only a non-null status-1 response posts its remaining count; any other response
                // leaves counter untouched.
                if (reduceCardVideoRemainingResponse != null && reduceCardVideoRemainingResponse.status == 1) {
                    faceConnectViewModel.counter.postValue(reduceCardVideoRemainingResponse.remaining);
                    return;
                }
                return;
            case 6:
                MaintenanceChecker maintenanceChecker = (MaintenanceChecker) this.target;
                Throwable maintenanceError = (Throwable) obj;
                Checks.checkParameterIsNotNull(maintenanceChecker, "this$0");
                // On error the checker's isChecking flag is reset to false.
                maintenanceChecker.isChecking.set(false);
                return;
            case 7:
                FriendRequestVH.onFriendListLoaded((FriendRequestVH) this.target, (VeegoProto.GetFriendRequestListResponse) obj);
                return;
            case 8:
                FeedPresenter feedPresenter = (FeedPresenter) this.target;
                List list = (List) obj;
                feedPresenter.getClass();
                // A null or empty list leaves the feed as it is; any element triggers a refresh.
                if (list != null && !list.isEmpty()) {
                    feedPresenter.refresh();
                    return;
                }
                return;
            case 9:
                MineViewModel mineViewModel = (MineViewModel) this.target;
                VCProto.GetManualPersonalInfoV2Response getManualPersonalInfoV2Response = (VCProto.GetManualPersonalInfoV2Response) obj;
                Checks.checkParameterIsNotNull(mineViewModel, "this$0");
                // The response is stored as received, including null.
                mineViewModel.getPersonalInfo().setValue(getManualPersonalInfoV2Response);
                return;
            case 10:
                CheckInViewModel checkInViewModel = (CheckInViewModel) this.target;
                Throwable checkInError = (Throwable) obj;
                Checks.checkParameterIsNotNull(checkInViewModel, "this$0");
                Objects.toString(checkInError);
                // An error ends the check-in with a false success value.
                checkInViewModel.getSuccessLiveData().setValue(Boolean.FALSE);
                return;
            case 11:
                MineDetailViewModel mineDetailViewModel = (MineDetailViewModel) this.target;
                VeegoProto.AnchorLanguagesResponse anchorLanguagesResponse = (VeegoProto.AnchorLanguagesResponse) obj;
                Checks.checkParameterIsNotNull(mineDetailViewModel, "this$0");
                // Unlike the other cases, a null response fails this check instead of being
                // handled.
                Checks.checkParameterIsNotNull(anchorLanguagesResponse, "resp");
                // albumsData never receives null: a status other than 1, a null array or a
                // zero-length array all store an empty array. For example, status 1 with languages
                // of length 0 leaves nonEmpty at 0 and takes the else branch.
                if (anchorLanguagesResponse.status != 1) {
                    mineDetailViewModel.getAlbumsData().setValue(new String[0]);
                    return;
                }
                String[] languages = anchorLanguagesResponse.languages;
                if (languages != null && languages.length != 0) {
                    nonEmpty = 1;
                }
                if (nonEmpty != 0) {
                    mineDetailViewModel.getAlbumsData().setValue(anchorLanguagesResponse.languages);
                } else {
                    mineDetailViewModel.getAlbumsData().setValue(new String[0]);
                }
                return;
            case 12:
                CompleteProfileFragment completeProfileFragment = (CompleteProfileFragment) this.target;
                Throwable profileError = (Throwable) obj;
                int profileState = CompleteProfileFragment.defaultInt;
                Checks.checkParameterIsNotNull(completeProfileFragment, "this$0");
                // An error only hides the loading indicator.
                completeProfileFragment.hideLoading();
                return;
            case 13:
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.target;
                Throwable editError = (Throwable) obj;
                Checks.checkParameterIsNotNull(profileEditViewModel, "this$0");
                // An error is reported as a failed save.
                profileEditViewModel.saveResult.setValue(Boolean.FALSE);
                return;
            case 14:
                PersonalInfoViewModel personalInfoViewModel = (PersonalInfoViewModel) this.target;
                Throwable saveError = (Throwable) obj;
                Checks.checkParameterIsNotNull(personalInfoViewModel, "this$0");
                personalInfoViewModel.getSaving().setValue(Boolean.TRUE);
                return;
            case 15:
                ToggleCallback pendingJob = (ToggleCallback) this.target;
                ((Throwable) obj).toString();
                pendingJob.onDisabled();
                return;
            case 16:
                NotificationHelper notificationHelper2 = (NotificationHelper) this.target;
                User user = (User) obj;
                NotificationHelper helperInstance = NotificationHelper.instance;
                // A null user produces no notification.
                if (user != null) {
                    String entityID = user.getEntityID();
                    // The title and description come from string resources, with the user's name
                    // formatted into the description. The caller's entity id is added under
                    // "notify_caller", and show is called with false.
                    HashMap payload = NotificationHelper.buildPayload(MiApp.instance.getResources().getString(R.string.anchor_online_title), NotifyAction.XMPP_ACTION_ANCHOR_ONLINE.toString(), MiApp.instance.getResources().getString(R.string.anchor_online_desc, new Object[]{user.getName()}));
                    payload.put("notify_caller", entityID);
                    notificationHelper2.show(payload, false);
                    return;
                }
                return;
            case 17:
                ((SnapshotCallback) this.target).onSnapshot(null);
                return;
            case 18:
                StoryPropsView.onUploadResponse((StoryPropsView) this.target, (VCProto.UploadStoryCommentResponse) obj);
                return;
            case 19:
                EventDispatcher eventDispatcher = (EventDispatcher) this.target;
                GiftEvent giftEvent = (GiftEvent) obj;
                // Gift events are forwarded to the dispatcher's own accept.
                eventDispatcher.accept(giftEvent);
                return;
            case 20:
                MigrateViewModel migrateViewModel = (MigrateViewModel) this.target;
                VCProto.GetMigrateCodeResponse getMigrateCodeResponse = (VCProto.GetMigrateCodeResponse) obj;
                Checks.checkParameterIsNotNull(migrateViewModel, "this$0");
                ClipboardHolder clipboardHolder = migrateViewModel.clipboard;
                // The view model must already hold a clipboard, and the session and the signed-in
                // user must exist for the fields read below.
                Checks.checkNotNull(clipboardHolder);
                String packageName = migrateViewModel.packageName;
                // The JSON holds migrateCode, channel, doLogin, the session token, avatar URL,
                // user name and package name. It is Base64-encoded from its UTF-8 bytes with flag
                // 0, which is Base64.DEFAULT.
                JSONObject json = new JSONObject();
                String encoded = null;
                try {
                    json.put("migrateCode", getMigrateCodeResponse.migrateCode);
                    json.put("channel", getMigrateCodeResponse.channel);
                    json.put("doLogin", getMigrateCodeResponse.doLogin);
                    json.put("token", SessionManager.getInstance().getUserInfo().vcToken);
                    json.put("userAvatarUrl", AuthManager.currentUser().getAvatarURL());
                    json.put("userName", AuthManager.currentUser().getName());
                    json.put("packageName", packageName);
                    String jsonText = json.toString();
                    try {
                        encoded = new String(Base64.encode(jsonText.getBytes("UTF-8"), 0));
                    } catch (UnsupportedEncodingException ignored) {
                    }
                    // The encoded text becomes the primary clip under the label "text_label".
                    ClipData clip = ClipData.newPlainText("text_label", encoded);
                    clipboardHolder.manager.setPrimaryClip(clip);
                } catch (JSONException ignoredJson) {
                }
                migrateViewModel.migrateCode.setValue(getMigrateCodeResponse.migrateCode);
                return;
            default:
                // Handles every caseId not matched above, including negatives and values over 20.
                ViolationActivity violationActivity = (ViolationActivity) this.target;
                User violationUser = (User) obj;
                int violationState = ViolationActivity.DEFAULT_STATE;
                Checks.checkParameterIsNotNull(violationActivity, "this$0");
                violationActivity.hideLoading();
                if (violationUser != null) {
                    // text stays "" for a null user, so showUserName receives an empty string
                    // instead of null.
                    text = violationUser.getName();
                }
                Checks.checkExpressionValueIsNotNull(text, "if (user == null) \"\" else user.name");
                violationActivity.showUserName(text);
                return;
        }
    }

    /**
     * The target must be an ImageSaver and the value a SQLiteDatabase. Every row of
     * log_event_dropped is deleted, then last_metrics_upload_ms is set to the saver's clock time,
     * and null is returned.
     */
    @Override
    public Object apply(Object value) {
        ImageSaver imageSaver = (ImageSaver) this.target;
        SQLiteDatabase database = (SQLiteDatabase) value;
        Encoding defaultFormat = ImageSaver.DEFAULT_ENCODING;
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // The clock value is concatenated into the statement as the new timestamp.
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + imageSaver.clock.getTime()).execute();
        return null;
    }

    @Override
    public boolean onClose() {
        // The close result is whatever this static call on the target returns.
        return CustomSearchView.b((CustomSearchView) this.target);
    }

    /**
     * Registration is synchronized on the holder. While the source is a PendingSource, the
     * listener is also recorded in pendingListeners, and in every case it is passed to the current
     * source.
     */
    @Override
    public void whenAvailable(Deferred.DeferredHandler listener) {
        ProviderHolder providerHolder = (ProviderHolder) this.target;
        synchronized (providerHolder) {
            // Listeners added before the source is ready are remembered for later delivery
            if (providerHolder.source instanceof PendingSource) {
                providerHolder.pendingListeners.add(listener);
            }
            providerHolder.source.whenAvailable(listener);
        }
    }

    @Override
    public void visit(TextView textView) {
        // Applies the target typeface to each visited TextView through UpMarqueeView.
        UpMarqueeView.applyTextStyle((Typeface) this.target, textView);
    }

    /**
     * Nothing happens while the fragment's binding is null. A visible keyboard saves its height
     * and lifts the header by that amount; for example, a height of 300 gives translationY -300. A
     * hidden keyboard resets the header to 0.
     */
    @Override
    public void onHeightChanged(int height, boolean visible) {
        PostStoryFragment postStoryFragment = (PostStoryFragment) this.target;
        Checks.checkParameterIsNotNull(postStoryFragment, "this$0");
        if (postStoryFragment.binding != null) {
            if (visible) {
                UIHelper.saveKeyboardHeight(height);
                ChatRoomBinding chatRoomBinding = (ChatRoomBinding) postStoryFragment.binding;
                View view = null;
                if (chatRoomBinding != null) {
                    view = chatRoomBinding.headerLayout;
                }
                if (view != null) {
                    view.setTranslationY(-(float) height);
                }
                return;
            }
            View panel = ((ChatRoomBinding) postStoryFragment.binding).headerLayout;
            if (panel != null) {
                panel.setTranslationY(0.0f);
            }
        }
    }

    /**
     * The target must be a BillingManager and billingResult must be non-null. With no purchases
     * listener set, nothing happens. Otherwise the listener always receives a PayResult holding
     * the response code and a map, which is empty when the list is null or empty.
     */
    public void onPurchasesQueried(BillingResult billingResult, List list) {
        BillingManager billingManager = (BillingManager) this.target;
        Checks.checkParameterIsNotNull(billingManager, "this$0");
        Checks.checkParameterIsNotNull(billingResult, "billingResult");
        PurchasesListener purchasesListener = billingManager.getPurchasesListener();
        if (purchasesListener != null) {
            HashMap map = new HashMap<>();
            if (list != null && !list.isEmpty()) {
                // Keyed by the first product id of each entry
                for (com.android.billingclient.api.Purchase purchase : (List<com.android.billingclient.api.Purchase>) list) {
                    // Purchases with no products are skipped, and a later purchase with the same
                    // first product id replaces an earlier one in the map.
                    if (!purchase.getProducts().isEmpty()) {
                        map.put(purchase.getProducts().get(0), purchase);
                    }
                }
            }
            int responseCode = billingResult.getResponseCode();
            purchasesListener.onPurchasesLoaded(new PayResult(responseCode, map));
        }
    }

    @Override
    public Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) this.target;
        latch.countDown();
        return null;
    }

    /**
     * Starts a transaction on the target database and returns null; ending it is left to the
     * caller.
     */
    public Object beginDatabaseTransaction() {
        ((SQLiteDatabase) this.target).beginTransaction();
        return null;
    }

    @Override
    public void onRefresh() {
        ((WebViewFragment) this.target).loadUrl();
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        MessageStorage storage = (MessageStorage) this.target;
        StringBuilder builder = new StringBuilder();
        File externalFilesDir = MiApp.instance.getExternalFilesDir(null);
        StringBuilder rootBuilder = builder.append((externalFilesDir == null ? MiApp.instance.getFilesDir() : externalFilesDir)
                .getAbsolutePath());
        String separator = File.separator;
        StringBuilder folderBuilder = rootBuilder.append(separator);
        String rootFolder = StorageConfig.ROOT_FOLDER;
        DirUtils.makeDirs(storage.rootDir = androidx.activity.q_2.c(folderBuilder, rootFolder, separator, "messages"));
        // The per-user folders are set and created only when a signed-in user has a non-empty
        // entity id; otherwise only rootDir is created.
        if (AuthManager.currentUser() != null && !TextUtils.isEmpty(AuthManager.currentUser().getEntityID())) {
            // Every voice, picture and thumbnail path below extends userDir, so userDir must be
            // assigned before them.
            storage.userDir = storage.rootDir + separator + AuthManager.currentUser().getEntityID();
            StringBuilder downloadBuilder = new StringBuilder();
            File downloadFilesDir = MiApp.instance.getExternalFilesDir(null);
            // The download folder sits under the base directory and root folder, not under the
            // user's folder.
            storage.downloadDir = downloadBuilder.append((downloadFilesDir == null ? MiApp.instance.getFilesDir() : downloadFilesDir)
                    .getAbsolutePath()).append(separator).append(rootFolder).append(separator).append("download").toString();
            StringBuilder voiceSendBuilder = new StringBuilder();
            StringAppender.appendAll(voiceSendBuilder, storage.userDir, separator, "voice", separator);
            storage.voiceSendDir = voiceSendBuilder.append("send").toString();
            StringBuilder voiceReceiveBuilder = new StringBuilder();
            StringAppender.appendAll(voiceReceiveBuilder, storage.userDir, separator, "voice", separator);
            storage.voiceReceiveDir = voiceReceiveBuilder.append("receiver").toString();
            StringBuilder pictureSendBuilder = new StringBuilder();
            StringAppender.appendAll(pictureSendBuilder, storage.userDir, separator, "picture", separator);
            storage.pictureSendDir = pictureSendBuilder.append("send").toString();
            StringBuilder pictureReceiveBuilder = new StringBuilder();
            StringAppender.appendAll(pictureReceiveBuilder, storage.userDir, separator, "picture", separator);
            storage.pictureReceiveDir = pictureReceiveBuilder.append("receiver").toString();
            StringBuilder thumbnailSendBuilder = new StringBuilder();
            StringAppender.appendAll(thumbnailSendBuilder, storage.userDir, separator, "thumbnail_picture", separator);
            storage.thumbnailSendDir = thumbnailSendBuilder.append("send").toString();
            StringBuilder thumbnailReceiveBuilder = new StringBuilder();
            StringAppender.appendAll(thumbnailReceiveBuilder, storage.userDir, separator, "thumbnail_picture", separator);
            storage.thumbnailReceiveDir = thumbnailReceiveBuilder.append("receiver").toString();
            // Folders are created only after all paths are assigned.
            DirUtils.makeDirs(storage.userDir);
            DirUtils.makeDirs(storage.downloadDir);
            DirUtils.makeDirs(storage.voiceSendDir);
            DirUtils.makeDirs(storage.voiceReceiveDir);
            DirUtils.makeDirs(storage.pictureSendDir);
            DirUtils.makeDirs(storage.pictureReceiveDir);
            DirUtils.makeDirs(storage.thumbnailSendDir);
            DirUtils.makeDirs(storage.thumbnailReceiveDir);
        }
        // Completes whether or not the user folders were created.
        emitter.onComplete();
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Only cases 5, 8 and 14 have their own branches; any other caseId uses the
        // UserProfileEditFragment branch.
        switch (this.caseId) {
            case 5:
                PaymentOrderManager paymentOrderManager = (PaymentOrderManager) this.target;
                Object orderManagerLazy = PaymentOrderManager.Companion;
                Checks.checkParameterIsNotNull(paymentOrderManager, "this$0");
                // Opens the preferences named "payment_restore_" plus the current user's JID in
                // mode 0 and stores them on the manager; a null JID makes concat throw
                // NullPointerException.
                paymentOrderManager.orderPrefs = MiApp.AppHolder.getInstance().getSharedPreferences("payment_restore_".concat(SessionManager.getCurrentUserJid()), 0);
                SharedPreferences orderPrefs = paymentOrderManager.orderPrefs;
                Checks.checkNotNull(orderPrefs);
                // Emits the preferences once, then completes.
                emitter.onNext(orderPrefs);
                emitter.onComplete();
                return;
            case 8:
                SurfaceViewRenderer renderer = (SurfaceViewRenderer) this.target;
                CameraVideoCapturer capturer = VideoCallManager.cameraCapturer;
                if (renderer != null) {
                    // Releases the renderer when it is non-null; this case neither emits nor
                    // completes.
                    renderer.release();
                }
                return;
            case 14: {
                // The completed profile's new photo: turned upright, then cropped square in place.
                CompleteProfileFragment completeFragment = (CompleteProfileFragment) this.target;
                File completePhoto = completeFragment.photoFile;
                UIHelper.rotateImageFile(completePhoto.getAbsolutePath(), completeFragment.photoRotation);
                Uri completeUri = Uri.fromFile(completePhoto);
                UIHelper.cropPhoto(completeUri, completeUri, 3, 3, completeFragment.requireActivity());
                // Emits the file without calling onComplete.
                emitter.onNext(completePhoto);
                return;
            }
            default:
                UserProfileEditFragment userProfileEditFragment = (UserProfileEditFragment) this.target;
                Checks.checkParameterIsNotNull(userProfileEditFragment, "this$0");
                File photoFile = userProfileEditFragment.photoFile;
                Checks.checkNotNull(photoFile);
                // The photo file must be set; it is rotated by rotationDegree before cropping.
                UIHelper.rotateImageFile(photoFile.getAbsolutePath(), userProfileEditFragment.rotationDegree);
                Uri source = Uri.fromFile(userProfileEditFragment.photoFile);
                // The source and output URIs point at the same file, so the crop overwrites it.
                Uri output = Uri.fromFile(userProfileEditFragment.photoFile);
                Checks.checkExpressionValueIsNotNull(output, "out");
                UIHelper.cropPhoto(source, output, 3, 3, userProfileEditFragment.requireActivity());
                File croppedFile = userProfileEditFragment.photoFile;
                Checks.checkNotNull(croppedFile);
                // Emits the file without calling onComplete.
                emitter.onNext(croppedFile);
                return;
        }
    }
}
