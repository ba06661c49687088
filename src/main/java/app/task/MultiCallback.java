package app.task;


import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.JsonReader;

import billing.PurchaseAutoLogger;

import app.list.menu.ManagerReceiverItemBinder;

import com.facebook.p0_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.rendanex.video.live.chat.module.api.ApiProvider;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

import container.ContainerReader;
import container.ContainerReaderFactory;

import database.EventDatabase;

import errors.ErrorReport;
import errors.ReportComparator;

import filters.ReportFileFilter;

import formats.FormatReader;

import functional.Combiner;
import io.reactivex.functions.Predicate;

import chat.voice.ReceiverVoiceBinder;
import chat.voice.SendVoiceBinder;

import com.drakeet.multitype.JavaClassLinker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import json.JsonModels;

import com.facebook.internal.FeatureManager;
import listener.FileUtils;

import app.chat.model.ChatMessageModel;

import metadata.ContextValue;

import org.json.JSONArray;

import payment.PaymentManager;

import prefs.PreferenceStore;

import reports.ReportUtility;

import storage.TaskQueueException;

import app.chat.model.MessageType;

import runtime.Checks;

/**
 * One object serves many single-method interfaces; taskId only changes index and onCompleted.
 */
public final class MultiCallback implements FeatureManager.Callback, EventDatabase.Operation, ContainerReaderFactory,
        JavaClassLinker, JsonModels.ValueReader, OnCompleteListener<String>, Combiner, Predicate, ContextValue {
    public final int taskId;

    public MultiCallback(int taskId) {
        this.taskId = taskId;
    }
    
    @Override
    public final Object apply(Object code, Object installedApps) {
        return ApiProvider.buildPaymentChannelParams(
                (Integer) code, (VCProto.InstalledAppInfo[]) installedApps);
    }

    @Override
    public final void onComplete(Task<String> task) {
        Checks.requireNonNullParam(task, "task");

        // getResult throws if the task failed, so nothing is stored then.
        PreferenceStore.getInstance().putString("fb_app_instance_id", task.getResult());
    }

    @Override
    public final Class index(int position, Object data) {
        switch (taskId) {
            // Only taskId 10 chooses by message type; every other id returns
            // ManagerReceiverItemBinder.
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
            // Only events of type 1 pass.
            return 1 == event.getStatus();
    }

    @Override
    public final Object read(JsonReader jsonreader) {
        return JsonModels.readValue(jsonreader);
    }

    @Override
    public final ContainerReader[] createReaders() {
        return new ContainerReader[]{new FormatReader(0, null)};
    }

    @Override
    public final void onCompleted(boolean flag) {
        switch (taskId) {
            case 0:
                // Auto-logging starts only when the check reports the feature enabled.
                if (flag) {
                    PurchaseAutoLogger.enabled.set(true);
                    PurchaseAutoLogger.start();
                }
                return;
            default:
                if(flag){
                    if(p0_2.a() && !FileUtils.isRestricted()){
                        File reportDir = ReportUtility.getReportDir();
                        File[] reportFiles;
                        if (reportDir == null) {
                            // A missing report directory is treated as having no reports.
                            reportFiles = new File[0];
                        } else {
                            reportFiles = reportDir.listFiles(new ReportFileFilter(1));
                            Checks.requireNonNullValue(reportFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                        }

                        ArrayList validReports = new ArrayList();
                        for (File file : reportFiles) {
                            ErrorReport report = new ErrorReport(file);
                            // Reports lacking a message or a timestamp are dropped.
                            if (report.errorMessage != null && report.timestamp != null) {
                                validReports.add(report);
                            }
                        }

                        ReportComparator comparator = new ReportComparator(0);
                        if (validReports.size() > 1) {
                            Collections.sort(validReports, comparator);
                        }

                        JSONArray errorReportsJson = new JSONArray();
                        int index = 0;

                        // At most the first 1000 sorted reports go into the payload; the full
                        // valid list still goes to the completion callback.
                        for(int maxReports = 1000; index < validReports.size() && index < maxReports; ++index) {
                            errorReportsJson.put(validReports.get(index));
                        }

                        ReportUtility.sendReports("error_reports", errorReportsJson, new com.facebook.d_2(validReports, 2));
                    }
                }
                return;
        }
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Falls back to an empty string; otherwise a targetSdkVersion of 33 gives "33".
        if (applicationInfo != null) {
            return String.valueOf(applicationInfo.targetSdkVersion);
        }
        return "";
    }

    @Override
    public final Object apply(Object obj) {
        // Always throws, keeping the original failure as the cause.
        Throwable cause = (Throwable) obj;
        throw new TaskQueueException("Timed out while trying to open db.", cause);
    }

}
