/*
 * Runs one of six jobs chosen by taskId, each reading its inputs from the two untyped arguments.
 * Case 0 records which SDK kits are on the classpath and logs an init event when that set changes.
 * Case 1 writes a string to a shared preference store, initializing the store first if needed.
 * Later cases send a login heartbeat, pass a surface texture to a spherical view, report decoder
 * stats to a renderer listener, or cancel a matched call.
 */
package app.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Bundle;

import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.InternalAppEventsLogger;
import com.facebook.login.LoginLogger;
import com.google.android.exoplayer2.ui.spherical.SphericalSurfaceView;

import decoder.DecoderStats;

import matching.MatchResult;

import runtime.Checks;

import video.RendererEvents;

public final class DispatchTask implements Runnable {
    public final int taskId;
    /**
     * The runtime types of both arguments depend on taskId and are cast in run. A pair that does
     * not match the task fails with a ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;

    public DispatchTask(int taskId, Object first, Object second) {
        this.taskId = taskId;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                Context context = (Context) firstArg;
                AppEventsLoggerImpl logger = (AppEventsLoggerImpl) secondArg;
                Checks.requireNonNullParam(context, "$context");
                Checks.requireNonNullParam(logger, "$logger");

                Bundle paramBundle = new Bundle();
                // This array and the key array are parallel: entry n names a class, its bundle
                // key, and bit n of the bitmask.
                String[] bm_CLASSES = new String[] {
                        "com.facebook.core.Core",
                        "com.facebook.login.Login",
                        "com.facebook.share.Share",
                        "com.facebook.places.Places",
                        "com.facebook.messenger.Messenger",
                        "com.facebook.applinks.AppLinks",
                        "com.facebook.marketing.Marketing",
                        "com.facebook.gamingservices.GamingServices",
                        "com.facebook.all.All",
                        "com.android.billingclient.api.BillingClient",
                        "com.android.vending.billing.IInAppBillingService" };

                String[] bm_KEYS = new String[] {
                        "core_lib_included",
                        "login_lib_included",
                        "share_lib_included",
                        "places_lib_included",
                        "messenger_lib_included",
                        "applinks_lib_included",
                        "marketing_lib_included",
                        "gamingservices_lib_included",
                        "all_lib_included",
                        "billing_client_lib_included",
                        "billing_service_lib_included"
                };

                // One bit per class found on the classpath
                int bitmask = 0;
                // Visits n = 0 to 10, all 11 entries; next > 10 exits after the last. With only the
                // first two classes present, bitmask is 0b11 = 3.
                for(int n = 0;;) {
                    int next = n + 1;
                    String classname = bm_CLASSES[n];
                    String key = bm_KEYS[n];
                    try {
                        // Succeeds only when the class can be loaded. A ClassNotFoundException
                        // leaves both the key and the bit unset.
                        Class.forName(classname);
                        paramBundle.putInt(key, 1);
                        // For example, finding only the billing client at n = 9 sets bit 9, giving
                        // 512.
                        bitmask |= 1 << n;
                    }

                    catch (ClassNotFoundException ignore) {}

                    if (next > 10) {
                        break;
                    }
                    n = next;
                }

                // Mode 0 opens the preference file as private to the app.
                SharedPreferences sharedPreferences =
                        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // The stored default is 0, so a first run that finds no kits matches it and logs
                // nothing. The event is logged only when the detected set differs from the stored
                // one.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                    // The bundle holds the value 1 for each kit found. Missing kits have no key at
                    // all.
                    logger.logEvent("fb_sdk_initialize", paramBundle);
                }

                break;
            case 1:
                String storeKey = (String) firstArg;
                String value = (String) secondArg;
                Checks.requireNonNullParam(storeKey, "$key");
                Checks.requireNonNullParam(value, "$value");
                // Initialization runs only while the store's flag is still false, so repeated
                // writes skip it.
                if (!PrefsStore.initialized.get()) {
                    PrefsStore.INSTANCE.initialize();
                }

                SharedPreferences sharedPreferences1 = PrefsStore.sharedPreferences;

                // The preferences must be set once initialization has run. Otherwise the method
                // stops here and nothing is written.
                if (sharedPreferences1 == null) {
                    Checks.throwUninitialized("sharedPreferences");
                    throw null;
                }

                // apply queues the write asynchronously, so the value may reach disk after run
                // returns.
                sharedPreferences1.edit().putString(storeKey, value).apply();
                break;
            case 2:
                LoginLogger loginLogger = (LoginLogger) firstArg;
                Bundle bundle = (Bundle) secondArg;
                Checks.requireNonNullParam(loginLogger, "this$0");
                Checks.requireNonNullParam(bundle, "$bundle");
                // The login logger's own events logger is private; it is the app's for the logger's application id.
                InternalAppEventsLogger.createInstance(FacebookSdk.getApplicationContext(), loginLogger.getApplicationId())
                        .logEventImplicitly("fb_mobile_login_heartbeat", bundle);
                break;
            case 3:
                SphericalSurfaceView surfaceView =
                        (SphericalSurfaceView) firstArg;
                SurfaceTexture surfaceTexture = (SurfaceTexture) secondArg;
                SphericalSurfaceView.a(surfaceView, surfaceTexture);
                break;
            case 4:
                RendererEvents.Dispatcher dispatcher = (RendererEvents.Dispatcher) firstArg;
                DecoderStats decoderStats = (DecoderStats) secondArg;
                // Hands the decoder statistics to the dispatcher's listener on whatever thread
                // runs this task.
                dispatcher.listener.onEnabled(decoderStats);
                break;
            default:
                Call call = (Call) firstArg;
                MatchResult matchSession = (MatchResult) secondArg;
                // The cancel goes to the full JID of the matched peer, not to the call object's
                // own fields.
                XMPPCallManager.shared().sendMatchCallCancel(call, matchSession.targetFullJid);
                break;
        }

    }
}
