/*
 * Serves as a single callback object behind many single-method interfaces, so one instance can be
 * registered wherever any of them is expected. Most methods ignore taskId. They build
 * payment-channel parameters, store a Firebase instance id, filter payment events, read JSON
 * values, create container readers, report the target SDK level, or turn a database-open timeout
 * into an exception.
 */
package app.task;


import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.JsonReader;

import app.list.menu.ManagerReceiverItemBinder;

import com.facebook.FacebookSdk;
import com.facebook.appevents.iap.InAppPurchaseManager;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.rendanex.video.live.chat.module.api.ApiProvider;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

import container.ContainerReader;
import container.ContainerReaderFactory;

import formats.FormatReader;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;

import chat.voice.ReceiverVoiceBinder;
import chat.voice.SendVoiceBinder;

import com.drakeet.multitype.JavaClassLinker;

import java.io.IOException;

import json.JsonModels;

import com.facebook.internal.FeatureManager;

import app.chat.model.ChatMessageModel;

import payment.PaymentManager;

import persistence.ImageSaver;

import prefs.PreferenceStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import app.chat.model.MessageType;

import runtime.Checks;

/**
 * One object serves many single-method interfaces; taskId only changes index and onCompleted.
 */
public final class MultiCallback implements FeatureManager.Callback, ImageSaver.DatabaseFunction, ContainerReaderFactory,
        JavaClassLinker, JsonModels.ValueReader, OnCompleteListener<String>, BiFunction, Predicate,
        LibraryVersionComponent.VersionExtractor<Context> {
    /**
     * Read only by index and onCompleted. Every other method behaves the same whatever its value.
     */
    public final int taskId;

    public MultiCallback(int taskId) {
        this.taskId = taskId;
    }
    
    /**
     * Combines a numeric code and the installed-app list into payment-channel request parameters.
     * Passing other types fails with a ClassCastException.
     */
    @Override
    public final Object apply(Object code, Object installedApps) {
        return ApiProvider.buildPaymentChannelParams(
                (Integer) code, (VCProto.InstalledAppInfo[]) installedApps);
    }

    @Override
    public final void onComplete(Task<String> task) {
        Checks.requireNonNullParam(task, "task");

        // A failed task stores nothing, so any previously saved instance id stays in place.
        if (task.isSuccessful()) {
            PreferenceStore.getInstance().putString("fb_app_instance_id", task.getResult());
        }
    }

    @Override
    public final Class index(int position, Object data) {
        switch (taskId) {
            // With taskId 10, a sent voice message gets the send binder, and every other message
            // type gets the receiver binder. Any other taskId returns the manager receiver binder
            // without looking at data.
            case 10:
                boolean isSentVoice =
                        ((ChatMessageModel) data).type == MessageType.SentVoice;
                return isSentVoice ? SendVoiceBinder.class : ReceiverVoiceBinder.class;
            default:
                return ManagerReceiverItemBinder.class;
        }
    }

    @Override
    public final boolean test(Object obj) {
        PaymentManager.PaymentEvent event = (PaymentManager.PaymentEvent) obj;
        Checks.requireNonNullParam(event, "pendingFlowEvent");
            // Only events whose status is exactly 1 pass the filter. All other statuses are
            // dropped.
            return 1 == event.getStatus();
    }

    @Override
    public final Object read(JsonReader jsonreader) throws IOException {
        return JsonModels.readValue(jsonreader);
    }

    @Override
    public final ContainerReader[] createReaders() {
        // Each call returns a fresh one-element array, so callers never share reader instances.
        return new ContainerReader[]{new FormatReader(0, null)};
    }

    @Override
    public final void onCompleted(boolean flag) {
        switch (taskId) {
            case 0:
                // The flag reports whether the checked feature is enabled. When it is false,
                // nothing is turned on.
                if (flag) {
                    InAppPurchaseManager.enableAutoLogging();
                }
                return;
            default:
                if(flag){
                    // Error reports are sent only when the feature is on, auto-logging of app
                    // events is enabled, and data processing is not restricted.
                    if(FacebookSdk.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted()){
                        // facebook-core's error reports: the valid ones (message and timestamp), sorted,
                        // at most 1000 sent as "error_reports"; a successful send clears them.
                        ErrorReportHandler.sendErrorReports();
                    }
                }
                return;
        }
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // For example, an app targeting SDK 30 yields "30". When there is no application info, the
        // result is an empty string.
        if (applicationInfo != null) {
            return String.valueOf(applicationInfo.targetSdkVersion);
        }
        return "";
    }

    @Override
    public final Object apply(Object value) {
        Throwable cause = (Throwable) value;
        // This method never returns a value. It always wraps the incoming throwable as the cause
        // of a synchronization exception.
        throw new SynchronizationException("Timed out while trying to open db.", cause);
    }

}
