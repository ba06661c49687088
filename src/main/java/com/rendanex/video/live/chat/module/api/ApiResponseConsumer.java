/*
 * Consumes RxJava results and errors for many screens through one class. The constructor stores a
 * target and a caseId; accept switches on caseId, casts the target and the emitted object, and
 * pushes the outcome into that target's LiveData, dialog or callback. Several error cases turn the
 * throwable into a null or empty value, so observers get a definite state instead. Payment
 * verification also updates the session account, reports the outcome and clears the stored order.
 */
package com.rendanex.video.live.chat.module.api;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import analytics.EventReporter;

import app.call.video.AnchorLanguageViewModel;

import base.BaseBindingFragment;

import co.chatsdk.core.dao.User;

import com.facebook.react.bridge.Callback;
import com.google.protobuf.nano.MessageNano;
import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.rendanex.video.live.chat.module.billing.ui.intent.BrowserPaymentActivity;
import com.rendanex.video.live.chat.module.card.cover.CardCoverLayout;
import com.rendanex.video.live.chat.module.match.MatchCountViewModel;
import com.rendanex.video.live.chat.rn.RNControllerModule;
import com.rendanex.video.live.chat.utility.ByteCacheStore;
import com.rendanex.video.live.chat.utility.ResultCallback;
import com.rendanex.video.live.chat.utility.UIHelper;

import app.databinding.ProfileEditBinding;
import app.databinding.ProgressTextBinding2;

import java.util.List;
import java.util.Objects;

import app.language.preference.LanguageViewModel;

import app.mine.handlers.MineDetailViewModel;

import app.download.DownloadNotifier;

import app.payment.PaymentOrderManager;

import app.profile.complete.UserProfileEditFragment;

import app.callbacks.FriendCallReminderDialog;

import dialog.ReportDialog;

import app.SessionManager;

import show.ShowViewModel;

public final class ApiResponseConsumer implements io.reactivex.functions.Consumer {
    public final int caseId;
    /**
     * Object that each case casts to its own type; case 7 is the only case that checks it for
     * null.
     */
    public final Object target;

    public ApiResponseConsumer(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        switch (this.caseId) {
            case 0:
                // Case 0 passes a loaded User to the ApiCallback through ApiHelper.
                ApiHelper.notifyUserResult((ApiCallback) this.target, (User) obj);
                return;
            case 1:
                BrowserPaymentActivity browserPaymentActivity = (BrowserPaymentActivity) this.target;
                VCProto.PaymentVerifyResponse paymentVerifyResponse = (VCProto.PaymentVerifyResponse) obj;
                Objects.toString(paymentVerifyResponse);
                String result;
                // Success needs a non-null response, status 1 and payStatus exactly "TXN_SUCCESS";
                // anything else finishes the activity as failed with reason "exception". Only the
                // success branch applies the returned account info to the session.
                if (paymentVerifyResponse == null || paymentVerifyResponse.status != 1 || !TextUtils.equals(paymentVerifyResponse.payStatus, "TXN_SUCCESS")) {
                    browserPaymentActivity.finishWithResult("failed", "exception");
                    result = "failed";
                } else {
                    SessionManager.SessionHelper.getInstance().applyAccountInfo(paymentVerifyResponse.accountInfo);
                    result = "success";
                    browserPaymentActivity.finishWithResult("success", "success");
                }
                // The "from" tag is written to the bundle from getParams before the report reads
                // getParams again. A null bundle skips the tag, and the report and the order
                // removal each get a fresh empty Bundle instead.
                Bundle bundle2 = browserPaymentActivity.getParams();
                if (bundle2 != null) {
                    bundle2.putString("from", "paymentVerify");
                }
                Bundle reportBundle = browserPaymentActivity.getParams();
                EventReporter.reportPaymentResult(result, null, reportBundle == null ? new Bundle() : reportBundle, null);
                PaymentOrderManager instance = PaymentOrderManager.Companion.getInstance();
                Bundle bundle3 = browserPaymentActivity.getParams();
                // The pending order is removed whatever the outcome, keyed by the same params.
                instance.removeOrder(bundle3 == null ? new Bundle() : bundle3);
                return;
            case 2:
                ((CardCoverLayout) this.target).onMatchTick((Long) obj);
                return;
            case 3:
                FriendCallReminderDialog friendCallReminderDialog = (FriendCallReminderDialog) this.target;
                Throwable loadError = (Throwable) obj;
                ProgressTextBinding2 progressTextBinding2 = friendCallReminderDialog.binding;
                // The binding may be null, so the progress bar is hidden only when it exists;
                // onLoadFailed runs either way.
                if (progressTextBinding2 != null) {
                    progressTextBinding2.progressBar.setVisibility(View.GONE);
                }
                friendCallReminderDialog.onLoadFailed();
                return;
            case 4:
                DownloadNotifier downloadNotifier = (DownloadNotifier) this.target;
                Throwable downloadError = (Throwable) obj;
                // Case 4 shows a failed download result; the error and the notifier instance are
                // not used beyond the casts.
                DownloadNotifier.showDownloadResult(false);
                return;
            case 5:
                ReportDialog reportDialog = (ReportDialog) this.target;
                Throwable reportError = (Throwable) obj;
                // The pending flag guards this path and is cleared first. Only the first error for
                // a pending report re-enables the submit label, shows the toast and sends the
                // report event.
                if (reportDialog.getPendingFlag()) {
                    reportDialog.setPendingFlag(false);
                    ProfileEditBinding profileEditBinding = reportDialog.binding;
                    profileEditBinding.labelFour.setEnabled(true);
                    UIHelper.showToast(MiApp.AppHolder.getInstance().getResources().getString(R.string.report_fail));
                    // The reason label is picked by the selected option index, so that index must
                    // fall within getReasonLabels.
                    String reason = reportDialog.getReasonLabels()[reportDialog.getSelectedOption()];
                    ProfileEditBinding profileEditBinding2 = reportDialog.binding;
                    String inputText = String.valueOf(profileEditBinding2.inputEdit.getText());
                    // trim leading and trailing whitespace
                    int length = inputText.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    while (start <= length) {
                        // Any char at or below the space code counts as whitespace. For example, "
                        // ab " ends with start 2 and length 3, so subSequence(2, 4) gives "ab";
                        // empty text skips the loop and gives "".
                        boolean isWhitespace = Integer.compare(inputText.charAt(!startFound ? start : length), 32) <= 0;
                        if (startFound) {
                            if (!isWhitespace) {
                                break;
                            }
                            length--;
                        } else if (isWhitespace) {
                            start++;
                        } else {
                            startFound = true;
                        }
                    }
                    EventReporter.reportReportDialogResult(false, reason, inputText.subSequence(start, length + 1).toString(), reportDialog.getTargetJid(), reportDialog.getSource());
                    // The dialog is dismissed, allowing state loss, only while its activity is
                    // still valid.
                    if (UIHelper.isValidActivity(reportDialog.getActivity())) {
                        reportDialog.dismissAllowingStateLoss();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                LanguageViewModel languageViewModel = (LanguageViewModel) this.target;
                Throwable languageError = (Throwable) obj;
                // Case 6 posts null as the language response on error.
                languageViewModel.getLanguageResponse().setValue(null);
                return;
            case 7:
                ResultCallback resultCallback = (ResultCallback) this.target;
                List list = (List) obj;
                // Case 7 drops the list when no callback was supplied.
                if (resultCallback != null) {
                    resultCallback.onResult(list);
                    return;
                }
                return;
            case 8:
                AnchorLanguageViewModel anchorLanguageViewModel = (AnchorLanguageViewModel) this.target;
                VeegoProto.AnchorLanguagesResponse anchorLanguagesResponse = (VeegoProto.AnchorLanguagesResponse) obj;
                int status = anchorLanguagesResponse.status;
                androidx.lifecycle.MutableLiveData languagesLiveData = anchorLanguageViewModel.getLanguagesLiveData();
                // Observers never get null here: a status other than 1, or a null or empty
                // languages array, posts an empty String array.
                if (status != 1) {
                    languagesLiveData.setValue(new String[0]);
                    return;
                }
                String[] languages = anchorLanguagesResponse.languages;
                if (languages != null && languages.length != 0) {
                    languagesLiveData.setValue(languages);
                    return;
                } else {
                    languagesLiveData.setValue(new String[0]);
                    return;
                }
            case 9:
                MatchCountViewModel matchCountViewModel = (MatchCountViewModel) this.target;
                VCProto.MatchTypeCheckResponse matchTypeCheckResponse = (VCProto.MatchTypeCheckResponse) obj;
                Objects.toString(matchTypeCheckResponse);
                // No MatchInfo is posted for a null response or a status other than 1.
                if (matchTypeCheckResponse == null || matchTypeCheckResponse.status != 1) {
                    return;
                }
                MatchCountViewModel.MatchInfo matchInfo = new MatchCountViewModel.MatchInfo();
                int type = matchTypeCheckResponse.type;
                // Type 1 maps to "male" with count 1, type 2 maps to "female" with count 2, and
                // every other type maps to "both" with count 0.
                if (type == 1) {
                    matchInfo.label = "male";
                    matchInfo.count = 1;
                } else if (type == 2) {
                    matchInfo.label = "female";
                    matchInfo.count = 2;
                } else {
                    matchInfo.label = "both";
                    matchInfo.count = 0;
                }
                matchCountViewModel.matchInfo.setValue(matchInfo);
                return;
            case 10:
                MineDetailViewModel mineDetailViewModel = (MineDetailViewModel) this.target;
                Throwable userError = (Throwable) obj;
                // Case 10 sets the user data to null on error.
                mineDetailViewModel.getUserData().setValue(null);
                return;
            case 11:
                UserProfileEditFragment profileEditFragment = (UserProfileEditFragment) this.target;
                profileEditFragment.onRequestComplete();
                return;
            case 12:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return;
            case 13:
                ShowViewModel showViewModel = (ShowViewModel) this.target;
                Throwable anchorsError = (Throwable) obj;
                // Case 13 posts null anchors on error.
                showViewModel.getAnchorsLiveData().setValue(null);
                return;
            case 14:
                SessionManager sessionManager = (SessionManager) this.target;
                VeegoProto.VeegoInfoResponse veegoInfoResponse = (VeegoProto.VeegoInfoResponse) obj;
                // Only a non-null response with status 1 is stored.
                if (veegoInfoResponse == null || veegoInfoResponse.status != 1) {
                    return;
                }
                veegoInfoResponse.toString();
                sessionManager.setVeegoInfo(veegoInfoResponse);
                ByteCacheStore byteCacheStore = ByteCacheStore.getInstance();
                VeegoProto.VeegoInfoResponse veegoInfoResponse2 = sessionManager.getVeegoInfo();
                // The stored info is read back and cached as its protobuf bytes under the
                // session's cache key; if the read-back value is null, an empty byte array is
                // stored.
                byteCacheStore.put(sessionManager.getVeegoInfoCacheKey(), veegoInfoResponse2 == null ? new byte[0] : MessageNano.toByteArray(veegoInfoResponse2));
                return;
            default:
                // Any caseId outside 0 to 14 passes the error to the React Native delete-account
                // handler.
                RNControllerModule.handleDeleteAccountError((Callback) this.target, (Throwable) obj);
                return;
        }
    }
}
