/*
 * Implements a callback that routes each emitted value to one of five branches picked by type: an
 * API error to ApiProvider, a downloaded file copy, a personal-info update result, a main info
 * response, or an account deletion response passed to the React Native module. The first and
 * second captured objects change meaning from branch to branch. For main info, a comparison of
 * material categories is subscribed to before the session handles the response.
 */
package com.rendanex.video.live.chat.module.api;

import kotlin.jvm.functions.Function0;

import com.facebook.react.bridge.Callback;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.rn.RNControllerModule;
import com.rendanex.video.live.chat.utility.ResultCallback;

import app.consumers.ThrowableConsumer;

import app.download.DownloadNotifier;


import functions.ActionConsumer;

import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.observable.ObservableMap;

import material.MaterialCategoryDiff;
import media.MediaCacheManager;

import app.cachekey.CommonUtils;

import app.SessionManager;

import util.FileNameUtils;

import tasks.IndexedSource;

/**
 * Consumer that forwards an emitted value, together with two captured values, to a handler chosen by {@code type}.
 */
public final class ApiResponseHandler
        implements ActionConsumer {
    public final int type;
    public final Object first;
    public final Object second;

    public ApiResponseHandler(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object o) throws Exception {
        switch (type) {
            case 0:
                ApiProvider.onApiError((String) first, (ApiCallback) second, (Throwable) o);
                return;
            case 1:
                {
                    String targetPath = (String) first;
                    String sourcePath = (String) o;
                    // Copies the file at the emitted source path to the captured target path and
                    // shows the result of that copy.
                    DownloadNotifier.showDownloadResult(FileNameUtils.copyTo(sourcePath, targetPath));
                    return;
                }
            case 2:
                {
                    // first holds the failure callback and second the success callback; a null
                    // response or any status other than 1 runs onFailure.
                    Function0 onFailure = (Function0) first;
                    Function0 onSuccess = (Function0) second;
                    VCProto.UpdateManualPersonalInfoV2Response response = (VCProto.UpdateManualPersonalInfoV2Response) o;
                    if (response != null && response.status == 1) {
                        onSuccess.invoke();
                    } else {
                        onFailure.invoke();
                    }
                    return;
                }
            case 3:
                {
                    SessionManager sessionManager = (SessionManager) first;
                    ResultCallback callback = (ResultCallback) second;
                    VCProto.MainInfoResponse response = (VCProto.MainInfoResponse) o;
                    MediaCacheManager materialManager = MediaCacheManager.getInstance();
                    // The cached main info is read before handleMainInfoResponse is called, so the
                    // comparison uses the info held before this response is handled.
                    VCProto.MainInfoResponse current = sessionManager.getMainInfo();
                    try {
                        // Material categories are only compared when both the new and the cached main info are valid.
                        if (response != null && response.status == 1
                                && current != null && current.status == 1) {
                            VCProto.MaterialCategory[] newCategories = response.materialCategories;
                            VCProto.MaterialCategory[] oldCategories = current.materialCategories;
                            // The callable source built on the media cache manager is mapped
                            // through MaterialCategoryDiff, with the new categories given before
                            // the old ones, and subscribed with a ThrowableConsumer as its error
                            // handler.
                            IndexedSource source = new IndexedSource(materialManager, 4);
                            ObservableFromCallable observable = new ObservableFromCallable<>(source);
                            MaterialCategoryDiff diff = new MaterialCategoryDiff(materialManager, newCategories, oldCategories);
                            CommonUtils.subscribeWithErrorHandler(new ObservableMap<>(observable, diff), new com.facebook.r_2(1), new ThrowableConsumer());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    sessionManager.handleMainInfoResponse(response, callback);
                    return;
                }
            default:
                ((RNControllerModule) first).handleDeleteAccountResponse((Callback) second, (VCProto.ApplyDeleteAccountResponse) o);
                return;
        }
    }

    /**
     * Builds the file-copy branch; the target path goes into first, which is what that branch
     * reads, and the notifier into second.
     */
    public ApiResponseHandler(DownloadNotifier notifier, String targetPath) {
        type = 1;
        second = notifier;
        first = targetPath;
    }
}
