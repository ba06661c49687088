package com.rendanex.video.live.chat;

import android.app.Application;
import android.content.Intent;

import com.rendanex.video.live.chat.module.language.LanguagePreferenceActivity;
import com.rendanex.video.live.chat.module.splash.SplashActivity;

import host.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The start: the manifest's Application is MiApp; its launcher, SplashActivity, signs a new device in as a visitor and shows the language guide. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void splashSignsInAVisitorAndShowsTheLanguageGuide() throws Exception {
        Application application = AppHost.start();
        assertTrue(application instanceof MiApp);
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent next = AppHost.nextActivity(application, 5000);
        assertNotNull("Splash started nothing", next);
        assertEquals(LanguagePreferenceActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(app.SessionManager.getInstance().getUserInfo().jid.endsWith("@" + apiserver.ServerState.XMPP_DOMAIN));
    }
}
