/*
 * Adapts one small object to many unrelated callback interfaces used around the app: choosing a
 * billing list binder, loading a page, wiring Crashlytics to Analytics, reacting to help-desk
 * start-up and call session changes, bridging Play Services tasks, and acting as the source for Rx
 * Observables and Singles. Each method casts target to the type it needs and works on that object
 * directly. The Observable source and the value continuation also branch on kind to pick their
 * behaviour, and unmatched kinds go to a default branch. No state is kept between calls beyond the
 * two final fields.
 */
package app.init;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.call.video.LiveLogWriter;
import app.click.CoinStoreItemAdapter;
import app.click.FirstRechargeAdapter;
import app.click.LiveCoinStoreItemAdapter;
import app.profile.complete.CompleteProfileFragment;
import videocall.BaseCallFragment;

import com.drakeet.multitype.JavaClassLinker;

import co.chatsdk.core.dao.User;
import co.chatsdk.xmpp.webrtc.xmpp.Call;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.rendanex.video.live.chat.model.DeviceInfoCache;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.billing.model.SkuItem;
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.rendanex.video.live.chat.module.home.EventDispatcher;
import com.rendanex.video.live.chat.module.home.HomeActivity;
import com.rendanex.video.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.rendanex.video.live.chat.ui.widgets.onerecycler.OneLoadingLayout;
import com.rendanex.video.live.chat.utility.LocaleSetter;
import com.rendanex.video.live.chat.utility.UIHelper;

import configdata.ConfigSnapshot;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorHandle;

import core.chain.ResultCallback;

import crashlog.AnalyticsListener;
import crashlog.AnalyticsProxy;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import eventlog.EventReceiver;
import eventlog.TimedLogger;

import event.GiftEvent;

import handlers.EventHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import app.chat.sync.JidStatusCallback;

import logging.ConnectorLogger;

import net.aihelp.ui.listener.OnAIHelpInitializedCallback;

import runtime.Checks;

import org.json.JSONException;
import org.json.JSONObject;

import persistence.ActivateContinuation;

import tracking.PurchaseTrigger;

import remoteconfig.RemoteConfig;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.sensitive.SensitiveInfo;
import wordfilter.WordFilter;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;


/**
 * One class backs many callback interfaces. The type of target depends on which interface method
 * is called, and a mismatched target fails with ClassCastException. Only subscribe(ObservableEmitter)
 * and then(Object) read kind; every other method ignores it.
 */
public final class DispatchListener implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler,
        Continuation,
        SuccessContinuation,
        JavaClassLinker,
        OnCanceledListener,
        ObservableOnSubscribe,
        OnAIHelpInitializedCallback,
        Call.OnSidChangeListener,
        SingleOnSubscribe,
        OneLoadingLayout.LoadListener {
    /**
     * Selector for the Observable source (7, 9, 13, 14, otherwise default) and the value
     * continuation (3, otherwise default).
     */
    public final int kind;
    /**
     * The object the active callback acts on; its runtime type must match the interface method
     * that is called.
     */
    public final Object target;

    public DispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Used as a critical section to clear the AppLogger's metrics store; it returns null because
     * the section produces no value.
     */
    @Override
    public final Object execute() {
        ((AppLogger) target).metricsStore.reset();
        return null;
    }

    /**
     * Chooses a binder class from the item and the fragment, ignoring position.
     */
    @Override
    public final Class index(int position, Object item) {
        CoinStoreFragment fragment = (CoinStoreFragment) target;
        SkuItem skuItem = (SkuItem) item;
        // forces class initialization
        int classInit = CoinStoreFragment.CLASS_INIT;
        Checks.parameterNotNull(fragment, "this$0");
        Class binderClass;
        // A first-recharge item always uses the first-recharge binder, whatever mode the fragment
        // is in.
        if (skuItem.getSkuPlacement() == PurchaseTrigger.FIRST_RECHARGE) {
            binderClass = FirstRechargeAdapter.class;
        } else if (fragment.isStoreMode()) {
            // Only non-first-recharge items reach the mode check: store mode gets the store
            // binder, and every other case gets the live coin store binder.
            binderClass = CoinStoreItemAdapter.class;
        } else {
            binderClass = LiveCoinStoreItemAdapter.class;
        }

        return binderClass;
    }

    @Override
    public final void onLoad() {
        MiMessageVideoHistoryFragment fragment = (MiMessageVideoHistoryFragment) target;
        // forces class initialization
        int classInit = MiMessageVideoHistoryFragment.CLASS_INIT;
        Checks.parameterNotNull(fragment, "this$0");
        // The loading layout's load request is passed straight to the fragment's history loader.
        fragment.loadVideoHistory();
    }

    /**
     * Runs when the deferred Analytics connector becomes available and connects it to the
     * Crashlytics proxy.
     */
    @Override
    public final void handle(Provider provider) {
        AnalyticsProxy proxy = (AnalyticsProxy) target;
        proxy.getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        AnalyticsConnector connection = (AnalyticsConnector) provider.get();
        ConnectorLogger connectorLogger = new ConnectorLogger(connection);
        AnalyticsListener listener = new AnalyticsListener();
        // Registration is tried under the "clx" origin first; a null handle means it was refused,
        // so "crash" is tried next, and success under "crash" logs the SDK update warning.
        AnalyticsConnectorHandle handle = connection.registerAnalyticsConnectorListener("clx", listener);
        if (handle == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            handle = connection.registerAnalyticsConnectorListener("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", (Throwable) null);
            }
        }

        if (handle != null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            EventReceiver receiver = new EventReceiver();
            TimedLogger timedLogger = new TimedLogger(connectorLogger, TimeUnit.MILLISECONDS);
            // Holding the proxy's lock while the queued handlers are copied and the shared
            // receiver and logger are set stops other code that locks the proxy from seeing a
            // partial hand-over.
            synchronized (proxy) {
                // Every handler already queued on the proxy is registered with the new receiver,
                // so events that arrive later reach them all.
                for (EventHandler handler : (ArrayList<EventHandler>) proxy.handlers) {
                    receiver.register(handler);
                }

                // The Analytics listener and the proxy share the same receiver and logger
                // instances.
                listener.receiver = receiver;
                listener.logger = timedLogger;
                proxy.receiver = receiver;
                proxy.logger = timedLogger;
            }
        } else {
            // Reached only when both registration attempts return null.
            Log.w("FirebaseCrashlytics", "Could not register Firebase Analytics listener; a listener is already registered.", (Throwable) null);
        }

    }

    @Override
    public final void onAIHelpInitialized() {
        HomeActivity activity = (HomeActivity) target;
        // forces class initialization
        int classInit = HomeActivity.CLASS_INIT;
        Checks.parameterNotNull(activity, "this$0");
        // The flag is set before checkIFIntentIntro runs, so it is already true during that call.
        activity.aiHelpInitialized = true;
        activity.checkIFIntentIntro();
    }

    @Override
    public final void onCanceled() {
        ResultCallback callback = (ResultCallback) target;
        Checks.parameterNotNull(callback, "$listener");
        // A cancelled task is reported to the listener as an IllegalStateException, so
        // cancellation looks like any other failure.
        callback.onError(new IllegalStateException("task onCanceled"));
    }

    /**
     * Adds the new call session id to the JSON stored for the current live log file, but only when
     * a writer exists, is enabled, has a file, and already has an entry saved under that file's
     * absolute path.
     */
    @Override
    public final void onSidChanged(String sid) {
        BaseCallFragment fragment = (BaseCallFragment) target;
        // forces class initialization
        int classInit = BaseCallFragment.CLASS_INIT;
        Checks.parameterNotNull(fragment, "this$0");
        LiveLogWriter writer = fragment.liveLogWriter;
        if (writer != null && writer.enabled) {
            File logFile = writer.logFile;
            if (logFile != null) {
                String path = logFile.getAbsolutePath();
                String saved = LiveLogWriter.getLiveLoggerPrefs().getString(path, (String) null);
                if (saved != null) {
                    try {
                        JSONObject object = new JSONObject(saved);
                        // put overwrites an earlier sid, so a saved {"a":1,"sid":"old"} becomes
                        // {"a":1,"sid":"new"}.
                        object.put("sid", sid);
                        String json = object.toString();
                        Checks.expressionNotNull(json, "jo.toString()");
                        // apply() writes the preferences in the background and does not report
                        // failure.
                        LiveLogWriter.getLiveLoggerPrefs().edit().putString(path, json).apply();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int mode = kind;
        Object source = target;
        switch (mode) {
            // Emits the whole array as one item and then completes.
            case 7: {
                VCProto.AnchorInfo[] infos = (VCProto.AnchorInfo[]) source;
                Checks.parameterNotNull(infos, "$anchorInfos");
                ObservableEmitter createEmitter = (ObservableEmitter) emitter;
                createEmitter.onNext(infos);
                createEmitter.onComplete();
                return;
            }
            // Emits the entity id of the gift message's sender as one item and then completes.
            case 9: {
                GiftEvent event = (GiftEvent) source;
                // forces class initialization
                Object tracker = EventDispatcher.Companion;
                Checks.parameterNotNull(event, "$event");
                String entityID = event.message.getSender().getEntityID();
                ObservableEmitter createEmitter = (ObservableEmitter) emitter;
                createEmitter.onNext(entityID);
                createEmitter.onComplete();
                return;
            }
            // Collects distinct, non-empty jids that start with "anchor", in list order, for
            // example ["anchor1","user2","anchor1",""] gives ["anchor1"].
            case 13: {
                List list = (List) source;
                ArrayList jids = new ArrayList<>();
                for (JidStatusCallback status : (List<JidStatusCallback>) list) {
                    // The size check runs before each add, so the result holds at most 200 jids
                    // and later entries are not read.
                    if (jids.size() >= 200) {
                        break;
                    }
                    String jid = status.getJid();
                    // contains() is a linear search, which the 200-item cap keeps small.
                    if (TextUtils.isEmpty(jid) || !jid.startsWith("anchor") || jids.contains(jid)) {
                        continue;
                    }
                    jids.add(jid);
                }
                // When nothing qualifies, the stream completes without emitting, rather than
                // emitting an empty list.
                if (!jids.isEmpty()) {
                    ObservableEmitter createEmitter = (ObservableEmitter) emitter;
                    createEmitter.onNext(jids);
                    createEmitter.onComplete();
                } else {
                    ((ObservableEmitter) emitter).onComplete();
                }
                return;
            }
            // Rotates the stored photo by the fragment's saved rotation, then crops it using the
            // same file as both input and output, and emits that file.
            case 14: {
                CompleteProfileFragment fragment = (CompleteProfileFragment) source;
                // forces class initialization
                int classInit = CompleteProfileFragment.CLASS_INIT;
                Checks.parameterNotNull(fragment, "this$0");
                File photo = fragment.photoFile;
                Checks.notNull(photo);
                // The rotation is applied before the Uris are built, so the crop starts from the
                // rotated image.
                UIHelper.rotateImageFile(photo.getAbsolutePath(), fragment.photoRotation);
                Uri uri = Uri.fromFile(fragment.photoFile);
                Uri out = Uri.fromFile(fragment.photoFile);
                Checks.expressionNotNull(out, "out");
                UIHelper.cropPhoto(uri, out, 3, 3, fragment.requireActivity());
                File cropped = fragment.photoFile;
                Checks.notNull(cropped);
                ((ObservableEmitter) emitter).onNext(cropped);
                return;
            }
            default: {
                // Any kind other than the values above treats target as text, scans it with a null
                // second argument, and emits the scan result.
                String words = (String) source;
                Checks.parameterNotNull(words, "$words");
                SensitiveInfo info = WordFilter.scan(words, null);
                ((ObservableEmitter) emitter).onNext(info);
                return;
            }
        }
    }

    /**
     * Copies a finished task's result or exception into the completion source; the try methods
     * leave an already-completed source unchanged instead of throwing.
     */
    @Override
    public final Object then(Task task) {
        TaskCompletionSource completionSource = (TaskCompletionSource) target;
        if (task.isSuccessful()) {
            completionSource.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task must carry an exception; if it does not, this throws a
            // NullPointerException before the source is touched.
            Objects.requireNonNull(exception);
            completionSource.trySetException(exception);
        }

        return null;
    }

    /**
     * For kind 3 the Void value is ignored, and both config caches are loaded and then activated;
     * any other kind ignores the snapshot and returns target as the fetch response.
     */
    @Override
    public final Task then(Object value) {
        Object source = target;
        switch (kind) {
            case 3: {
                RemoteConfig config = (RemoteConfig) source;
                Void unused = (Void) value;
                Task<ConfigSnapshot> firstTask = config.primaryCache.load();
                Task<ConfigSnapshot> secondTask = config.secondaryCache.load();
                // The combined task completes once both loads have finished, whether each
                // succeeded or failed.
                Task allComplete = Tasks.whenAllComplete(firstTask, secondTask);
                ActivateContinuation continuation = new ActivateContinuation(config, firstTask, secondTask);
                // Activation runs on the config's executor and receives both load tasks, so each
                // result can be read separately.
                return allComplete.continueWithTask(config.executor, continuation);
            }
            default: {
                com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse response = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) source;
                ConfigSnapshot snapshot = (ConfigSnapshot) value;
                // forces class initialization
                int[] classInit = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
                // Tasks.forResult gives a task that is already complete, so continuations chained
                // on it run without waiting.
                return Tasks.forResult(response);
            }
        }
    }

    /**
     * Fills in the user's language and, if missing, the country before signalling success.
     */
    @Override
    public final void subscribe(SingleEmitter emitter) {
        User user = (User) target;
        // Locale.toString gives forms such as "en_US", and that string is stored as the user's
        // language.
        String lang = LocaleSetter.get().getCurrentLocale().toString();
        Checks.expressionNotNull(lang, "get().currentLocale.toString()");
        user.setLang(lang);
        // isEmpty is true for both null and "", so a country code is filled from the device only
        // when none is set.
        if (TextUtils.isEmpty(user.getCountryCode())) {
            user.setCountryCode(DeviceInfoCache.Companion.get().getDeviceCountry());
        }

        // The emitted Object carries no data; subscribers only learn that the user fields are now
        // set.
        Object object = new Object();
        ((SingleEmitter) emitter).onSuccess(object);
    }
}
