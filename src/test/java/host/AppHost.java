package host;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.os.Looper;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.chat.messaging.ChatManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What Android does around the app that Robolectric, its host here, leaves out: the API stand-in
 * this machine's app talks to (started before MiApp, the setting pointing the app at it), and the
 * manifest's content providers created at the start (Robolectric creates them only when asked),
 * and the device's ANDROID_ID (every device has one; Robolectric's has none).
 * The app's test classes extend it: the stand-in runs before their first test.
 */
public class AppHost {

    /** Starts the API stand-in once and points the app's hosts at it; call before the Application exists. */
    @BeforeClass
    public static synchronized void startServer() throws Exception {
        if (Boolean.getBoolean("host.log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        // once per sandbox: a class run with other graphics has a sandbox, so a stand-in, of its own; the setting follows the class's
        apiserver.ApiServer.start();
        System.setProperty(config.server.ServerHosts.PROPERTY, apiserver.ApiServer.origin());
    }

    /** Whether a new account is asked to complete its profile (the stand-in's config offers it); a class whose jobs skip it says no. */
    protected boolean completesProfile() {
        return true;
    }

    @Before
    public void profileCompletion() {
        apiserver.ApiServer.state().completeUserInfoCheck = completesProfile();
    }

    /** Frames run only as the clock moves (settle): looping animations (home, the store, a call) would never let the looper idle. */
    @Before
    public void frames() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * The Application with the manifest's content providers created, a device id and Google Play's billing
     * service to bind to, as at an app's start.
     */
    public static Application start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID,
                String.format("%016x", new java.util.Random().nextLong()));
        prefs.PreferenceStore.getPreferences().edit().clear().commit(); // a new device: nothing an earlier test's app stored
        java.lang.reflect.Field androidId = com.rendanex.video.live.chat.model.DeviceInfoCache.class.getDeclaredField("androidId");
        androidId.setAccessible(true);
        androidId.set(com.rendanex.video.live.chat.model.DeviceInfoCache.get(), null); // nor the id the app read from the last one
        ChatManager.instance = null; // nor the last app's chat screens listening for messages (a new process makes its own)
        messagebus.MessageBusManager.instance = null; // nor its conversation lists (its stream to the main thread stopped for good when a test ended with a delivery queued)
        com.rendanex.video.live.chat.module.maintanance.MaintenanceChecker.instance = null; // nor the last app's maintenance notice still counted as shown
        // nor the local broadcast receivers of the last app's screens (a dismissed store's dialog failed on its window)
        java.lang.reflect.Field broadcasts = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        // but the call-reject receiver, which MiApp's start registers through HomeStartupManager (made once per JVM here)
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app).registerReceiver(
                com.rendanex.video.live.chat.module.home.RejectCallMonitor.Companion.getInstance().getReceiver(),
                new android.content.IntentFilter("com.rendanex.video.live.chat.ACTION_CALL_REJECT"));
        // home asks for the check-in awards at most once per 2 s of SystemClock, which restarts with each test
        java.lang.reflect.Field asked = app.checkin.CheckInDialogLauncher.class.getDeclaredField("lastRequestTime");
        asked.setAccessible(true);
        asked.setLong(null, 0L);
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
        // Google Play's billing service (its stand-in), where the billing library looks for the Play Store's
        ResolveInfo play = new ResolveInfo();
        play.serviceInfo = new ServiceInfo();
        play.serviceInfo.packageName = "com.android.vending";
        play.serviceInfo.name = playbilling.PlayBillingService.class.getName();
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage(play.serviceInfo.packageName);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, play);
        ComponentName service = new ComponentName(play.serviceInfo.packageName, play.serviceInfo.name);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(bind).setComponent(service), service,
                new playbilling.PlayBillingService(apiserver.ApiServer.products()));
        return app;
    }

    /** Lets the main looper and the app's real threads (network, disk) run for about the given time. */
    public static void settle(long millis) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (long waited = 0; waited < millis; waited += 50) {
            looper.idleFor(Duration.ofMillis(250));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The next activity the app starts, waiting up to the given time for it (null: none). */
    public static Intent nextActivity(Application app, long millis) {
        for (long waited = 0; waited < millis; waited += 50) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            settle(50);
        }
        return null;
    }

    /**
     * The app's start for a new device: SplashActivity from the launcher intent signs a visitor in
     * (API login, then XMPP) and moves on; returns the Application once the session holds the account
     * and its main info (asked for once the XMPP login is through).
     */
    public static Application signIn() throws Exception {
        Application application = start();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Robolectric.buildActivity(com.rendanex.video.live.chat.module.splash.SplashActivity.class, launch).setup();
        Intent next = nextActivity(application, 5000);
        if (next == null || app.SessionManager.getInstance().getUserInfo() == null) {
            throw new AssertionError("the start signed no visitor in");
        }
        for (int i = 0; i < 50 && app.SessionManager.getInstance().getMainInfo() == null; i++) {
            settle(100);
        }
        return application;
    }

    /** The signed-in account as the API stand-in holds it. */
    public static apiserver.ServerState.User me() {
        return apiserver.ApiServer.state().users.get(app.SessionManager.getInstance().getUserInfo().jid);
    }

    /** The first view under v (or v) that has the text (null: none). */
    public static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts on screen under v (text views that are shown). */
    public static List<String> texts(View v, List<String> into) {
        if (v instanceof TextView && v.isShown()) {
            into.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), into);
        }
        return into;
    }

    /** Whether the text is on screen under root, waiting up to about the given time for it. */
    public static boolean shows(View root, String text, long millis) {
        for (long waited = 0; !texts(root, new ArrayList<>()).contains(text); waited += 200) {
            if (waited >= millis) {
                return false;
            }
            settle(200);
        }
        return true;
    }
}
