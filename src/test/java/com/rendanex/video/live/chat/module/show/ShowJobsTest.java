package com.rendanex.video.live.chat.module.show;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.home.HomeActivity;

import app.SessionManager;
import discover.ui.DiscoveryFragment;
import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The show: discover's entry opens it, and its windows show the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class ShowJobsTest extends AppHost {

    @Test
    public void discoversShowEntryOpensTheShowWithTheServersAnswer() throws Exception {
        SessionManager.getInstance().clearSession(); // a new device holds no main info from earlier tests in this JVM
        Application app = AppHost.signIn();
        for (int i = 0; i < 50 && !prefs.PreferenceStore.getInstance().getBoolean("enable_show_entry"); i++) {
            AppHost.settle(100); // the start's main info, which discover reads as it is made
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)).setup().get();
        AppHost.settle(1000);
        DiscoveryFragment discover = (DiscoveryFragment) home.tabs.getFragments().stream()
                .filter(f -> f instanceof DiscoveryFragment).findFirst().get();
        assertEquals("the server's main info doesn't open the show", View.VISIBLE, discover.binding.matchEntry.getVisibility());
        discover.binding.matchEntry.performClick();
        Intent intent = AppHost.nextActivity(app, 2000);
        assertEquals(ShowActivity.class.getName(), intent.getComponent().getClassName());

        // The server's anchors have no show video yet (qcVideoUrl): its answer leaves each window saying so.
        ShowActivity show = Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
        assertTrue("the show's windows didn't get the server's answer",
                shows(show.getWindow().getDecorView(), app.getString(R.string.show_no_user), 5000));
    }
}
