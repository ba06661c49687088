package com.rendanex.video.live.chat;

import android.app.Application;
import android.content.Intent;

import com.rendanex.video.live.chat.module.login.LoginActivity;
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

/** The start: the manifest's Application is MiApp; its launcher, SplashActivity, sends a new user to login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void splashSendsANewUserToLogin() throws Exception {
        Application app = AppHost.start();
        assertTrue(app instanceof MiApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent next = AppHost.nextActivity(app, 5000);
        assertNotNull("Splash started nothing", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
