/*
 * Pairs an owner with one argument and reuses that pair for callbacks from unrelated libraries:
 * transport event storage, a chat menu dialog, image loading, Remote Config fetches, RxJava and
 * the Facebook Graph API. Each method casts owner and arg to the types it expects, so an instance
 * serves only the interface it was created for. No method keeps state between calls; each reads
 * the two fields, does its work and returns or signals completion.
 */
package app.init;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import co.chatsdk.core.dao.Message;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.rendanex.video.live.chat.ui.widgets.BottomSelectDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

import org.json.JSONObject;

import app.SessionManager;
import app.login.LoginInfo;
import com.rendanex.video.live.chat.module.login.LoginActivity;

import chat.listeners.ActionClickListener;
import runtime.Checks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import images.ImageLoadListener;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import app.chat.model.ChatMessageModel;
import app.chat.model.MessageType;
import persistence.EventCollector;
import persistence.ImageSaver;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import props.PropLoader;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import app.payment2.ClickRouter;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import support.IndexedCallback;
import com.google.android.datatransport.Encoding;
import app.chat.message.StoryQuestionPresenter;

public final class LoadEventsCallback implements SynchronizationGuard.CriticalSection, ImageSaver.DatabaseFunction, Continuation, ImageLoadListener,
        BottomSelectDialog.DialogReadyListener, CompletableOnSubscribe, GraphRequest.GraphJSONObjectCallback {
    public final Object arg;
    public final Object owner;

    public LoadEventsCallback(Object owner, Object arg) {
        this.owner = owner;
        this.arg = arg;
    }

    @Override // jobs.Jobs.Job
    public final Object execute() {
        AppLogger logger = (AppLogger) this.owner;
        // Marks the events held in arg as sent; the critical section returns null because its
        // caller needs no result.
        logger.eventStore.recordSuccess((Iterable) this.arg);
        return null;
    }

    @Override // persistence.ImageSaver.DatabaseFunction
    public final Object apply(Object database) {
        ImageSaver saver = (ImageSaver) this.owner;
        TransportContext syncEvent = (TransportContext) this.arg;
        SQLiteDatabase db = (SQLiteDatabase) database;
        Encoding encoding = ImageSaver.DEFAULT_ENCODING;
        ArrayList arrayList = new ArrayList();
        Long contextId = ImageSaver.getContextId(db, syncEvent);
        // When the context has no stored id, no event rows are read and arrayList stays empty.
        if (contextId != null) {
            ImageSaver.readCursor(db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(saver.config.getLoadBatchSize())), new EventCollector(saver, arrayList, syncEvent));
        }
        HashMap hashMap = new HashMap();
        // Builds an IN list from the collected ids; ids 4, 7 and 9 give "event_id IN (4,7,9)". An
        // empty list gives "event_id IN ()", which SQLite accepts and which matches no rows.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((PersistedEvent) arrayList.get(i)).getId());
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // The loop below reads hashMap as event id mapped to a set of ImageSaver.Metadata entries.
        ImageSaver.readCursor(db.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new IndexedCallback(hashMap, 3));
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) listIterator.next();
            if (hashMap.containsKey(Long.valueOf(event.getId()))) {
                EventInternal.Builder builder = event.getEvent().toBuilder();
                Iterator it = ((Set) hashMap.get(Long.valueOf(event.getId()))).iterator();
                while (it.hasNext()) {
                    ImageSaver.Metadata metadata = (ImageSaver.Metadata) it.next();
                    builder.addMetadata(metadata.name, metadata.value);
                }
                // Events that have metadata are rebuilt with the extra entries and replaced in
                // place, keeping their id and transport context. Events without metadata stay
                // exactly as loaded.
                listIterator.set(PersistedEvent.create(event.getId(), event.getTransportContext(), builder.build()));
            }
        }
        return arrayList;
    }

    @Override // BottomSelectDialog.DialogReadyListener
    public final void onDialogReady(BottomSelectDialog dialog) {
        ChatMessageModel message = (ChatMessageModel) this.owner;
        Fragment activity = (MiAbsMessageFragment) this.arg;
        Checks.requireParam(message, "$messageModel");
        Checks.requireParam(activity, "this$0");
        Checks.requireParam(dialog, "dialog");
        dialog.applyReportBackground();
        dialog.addLargeSpacer();
        if (message.type == MessageType.ReceivedVoice) {
            dialog.addColoredOption(R.color.white_alpha_80, R.drawable.bg_0afffffff_r12, new com.facebook.login.f_2(activity, 2), activity.getString(R.string.report));
            dialog.addSmallSpacer();
        }
        dialog.addColoredOption(R.color.color_ffff2e2e, R.drawable.bg_0afffffff_r12, new ActionClickListener(0, activity, message), activity.getString(R.string.delete));
        dialog.addSmallSpacer();
        dialog.addButtonOption(activity.getString(R.string.cancel), new ClickRouter(dialog, 3));
    }

    @Override
    public final void onFinished() {
        ImageView imageView = (ImageView) this.owner;
        PropLoader.PropLoadCallback propLoadCallback = (PropLoader.PropLoadCallback) this.arg;
        Checks.requireParam(imageView, "$imageView");
        // The image view is hidden and takes no layout space. A null callback just skips the
        // notification.
        imageView.setVisibility(View.GONE);
        if (propLoadCallback != null) {
            propLoadCallback.onSuccess();
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler fetchHandler = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler) this.owner;
        Date date = (Date) this.arg;
        int[] statusCodes = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
        fetchHandler.getClass();
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.ConfigMetadataClient metadata = fetchHandler.metadataClient;
            synchronized (metadata.frcInfoLock) {
                // Written while holding frcInfoLock; the stored time is the date given at
                // construction, not the moment the task completed.
                metadata.frcMetadata.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task that carries no exception records nothing; a throttled fetch is
            // recorded apart from other failures.
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    fetchHandler.metadataClient.updateLastFetchAsThrottled();
                } else {
                    fetchHandler.metadataClient.updateLastFetchAsFailed();
                }
            }
        }
        return task;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        ChatMessageModel messageModel = (StoryQuestionPresenter) this.owner;
        String answer = (String) this.arg;
        Checks.requireParam(messageModel, "this$0");
        Checks.requireParam(answer, "$answer");
        Message message = messageModel.getMessage();
        Checks.requireNonNull(message);
        message.setValueForKey(answer, "use_choice");
        emitter.onComplete();
    }

    @Override // com.facebook.GraphRequest.GraphJSONObjectCallback
    public final void onCompleted(JSONObject object, GraphResponse response) {
        // The Facebook profile has arrived: the login goes on with the Facebook user and token
        // (channel 1), and the migrate code when migrating.
        LoginActivity activity = (LoginActivity) this.owner;
        // The profile JSON and response are not read here; the user id and token come from the
        // LoginResult captured with this callback.
        AccessToken token = ((LoginResult) this.arg).getAccessToken();
        LoginInfo info = new LoginInfo(1, token.getUserId(), token.getToken(), SessionManager.SessionHelper.getCurrentUserJid());
        info.setRemark(activity.getMigrateCode());
        activity.performLogin(info);
    }
}
