/*
 * Runs the app's start as Android would, with the local API server behind it. It covers a refused
 * login, a new visitor, a returning user, the React Native host and the newer-version offer. Each
 * test builds SplashActivity from the launcher intent or opens the screen it needs, then reads the
 * next started activity or service. Server settings that a test changes are set back in a finally
 * block, because the tests share one server state and run in name order, and the first test relies
 * on a device that has never signed in.
 */
package com.rendanex.video.live.chat;

import android.app.Application;
import android.content.Intent;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.home.HomeActivity;
import com.rendanex.video.live.chat.module.language.LanguagePreferenceActivity;
import com.rendanex.video.live.chat.module.login.LoginActivity;
import com.rendanex.video.live.chat.module.maintanance.MaintenanceDialogActivity;
import com.rendanex.video.live.chat.module.splash.SplashActivity;
import com.rendanex.video.live.chat.module.upgrade.MiUpgradeDialogActivity;
import com.rendanex.video.live.chat.module.upgrade.MiUpgradeIntentService;
import com.rendanex.video.live.chat.rn.RNActivity;

import host.AppHost;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the manifest's Application is MiApp; its launcher, SplashActivity, signs a new device in as a visitor
 * and shows the language guide; a returning user goes on with the stored account; a refused login opens the login
 * screen and the maintenance notice; home checks for a newer version and offers it. Runs in name order: the app's
 * singletons outlive a test, and the refused case needs a device that never signed in.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest extends AppHost {

    /**
     * Builds Splash from the real launcher intent and returns that intent, so a caller can check
     * which activity the manifest launches.
     */
    private static Intent launch(Application application) {
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        return launch;
    }

    @Test
    public void a_refusedLoginOpensLoginAndTheMaintenanceNotice() throws Exception {
        // These settings make the start's login be refused and its maintenance check return this
        // title and text; the test asserts both outcomes.
        apiserver.ServerState state = apiserver.ApiServer.state();
        state.maintenanceTitle = "Maintenance";
        state.maintenanceText = "Back soon";
        state.maintenance = 2;
        try {
            Application application = AppHost.start();
            launch(application);
            // Splash opens the login screen, the maintenance check its notice (whichever comes first)
            java.util.Map<String, Intent> opened = new java.util.HashMap<>();
            // Collects at most two started activities, keyed by class name because their order is
            // not fixed, waiting up to 5000 ms for each and stopping early when nothing more
            // starts.
            for (Intent next; opened.size() < 2 && (next = AppHost.nextActivity(application, 5000)) != null; ) {
                opened.put(next.getComponent().getClassName(), next);
            }
            Intent login = opened.get(LoginActivity.class.getName());
            assertNotNull("Splash opened no login screen: " + opened.keySet(), login);
            assertEquals("visitor_register_failed", login.getStringExtra("source"));
            Intent notice = opened.get(MaintenanceDialogActivity.class.getName());
            assertNotNull("no maintenance notice: " + opened.keySet(), notice);
            assertEquals("Back soon", notice.getStringExtra("desc"));
        } finally {
            // Later tests in name order need a login that is not refused, so the maintenance
            // setting is cleared even if an assertion fails.
            state.maintenance = 0;
        }
    }

    @Test
    public void b_splashSignsInAVisitorAndShowsTheLanguageGuide() throws Exception {
        Application application = AppHost.start();
        assertTrue(application instanceof MiApp);
        Intent launch = launch(application);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Intent next = AppHost.nextActivity(application, 5000);
        assertNotNull("Splash started nothing", next);
        assertEquals(LanguagePreferenceActivity.class.getName(), next.getComponent().getClassName());
        // The visitor's account came from the server, so its jid is in the server's XMPP domain.
        assertTrue(app.SessionManager.getInstance().getUserInfo().jid.endsWith("@" + apiserver.ServerState.XMPP_DOMAIN));
        // the start registered the call-in receiver the XMPP stand-in broadcasts to
        assertFalse(shadowOf(application).getReceiversForIntent(new Intent("com.social.rtc_action_callin")).isEmpty());
    }

    @Test
    public void c_aReturningUserGoesOnWithTheStoredAccount() throws Exception {
        // A signed-in account is stored first, so the relaunch below finds it; the number of
        // server accounts is noted before the launch.
        Application application = AppHost.signIn();
        String jid = app.SessionManager.getInstance().getUserInfo().jid;
        int accounts = apiserver.ApiServer.state().users.size();
        launch(application);
        Intent next = AppHost.nextActivity(application, 5000);
        assertNotNull("Splash started nothing", next);
        assertEquals(LanguagePreferenceActivity.class.getName(), next.getComponent().getClassName());
        // The same jid and an unchanged account count show that Splash reused the stored account
        // and registered no new one.
        assertEquals(jid, app.SessionManager.getInstance().getUserInfo().jid);
        assertEquals(accounts, apiserver.ApiServer.state().users.size());
    }

    @Test
    public void d_theReactNativeHostOpensWithItsPageAndCloses() throws Exception {
        Application application = AppHost.signIn();
        // as the conversation list's customer service entry opens it
        Intent intent = new Intent(application, RNActivity.class).putExtra("index", "PAGE_CUSTOMER_SERVICE_OPTIMIZATION");
        // setup() drives the activity to resumed, so isFinishing being false means it did not
        // close itself while reading the page extra.
        ActivityController<RNActivity> rn = Robolectric.buildActivity(RNActivity.class, intent).setup();
        assertFalse(rn.get().isFinishing());
        assertEquals("PAGE_CUSTOMER_SERVICE_OPTIMIZATION",
                rn.get().new LaunchOptionsProvider(rn.get()).getLaunchOptions().getString("page_id"));
        // Going through pause, stop and destroy makes any failure in the host's teardown fail the
        // test.
        rn.pause().stop().destroy();
    }

    @Test
    public void e_homeChecksForANewerVersionAndOffersIt() throws Exception {
        VCProto.SelfUpdate offer = new VCProto.SelfUpdate();
        offer.versionCode = 6;
        offer.versionName = "1.1";
        offer.description = "Faster calls";
        // The server offers this update to the app; it is cleared in the finally block so later
        // starts are not offered it.
        apiserver.ApiServer.state().selfUpdate = offer;
        try {
            Application application = AppHost.signIn();
            Robolectric.buildActivity(HomeActivity.class, new Intent(application, HomeActivity.class)).setup();
            // Robolectric records started services without running them, so the upgrade check is
            // run by hand with handleIntent below.
            Intent check = shadowOf(application).getNextStartedService();
            assertNotNull("home started no upgrade check", check);
            assertEquals(MiUpgradeIntentService.class.getName(), check.getComponent().getClassName());
            Robolectric.buildIntentService(MiUpgradeIntentService.class, check).handleIntent();
            Intent next = AppHost.nextActivity(application, 5000);
            assertNotNull("the newer version was not offered", next);
            assertEquals(MiUpgradeDialogActivity.class.getName(), next.getComponent().getClassName());
            MiUpgradeDialogActivity upgrade = Robolectric.buildActivity(MiUpgradeDialogActivity.class, next).setup().get();
            // The dialog window must show the offer's description, which shows that the server's
            // answer reached the upgrade screen.
            assertNotNull(withText(upgrade.getDialog().getWindow().getDecorView(), "Faster calls"));
        } finally {
            apiserver.ApiServer.state().selfUpdate = null;
        }
    }
}
