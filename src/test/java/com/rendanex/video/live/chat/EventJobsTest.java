/*
 * Checks that the app's actions turn into analytics events kept by the BI reporter's SDK, read
 * from that SDK's event list. The first test launches the app from its launcher intent, waits for
 * the sign-in event and the language guide, then taps the guide's skip control. The second makes
 * its own reporter, whose server answer decides which event names it keeps. Both find new events
 * by remembering the list's size beforehand, because the list is shared and keeps events from
 * earlier steps.
 */
package com.rendanex.video.live.chat;

import android.app.Application;
import android.content.Intent;

import analytics2.AnalyticsReporter;
import com.rendanex.video.live.chat.module.language.LanguagePreferenceActivity;
import com.rendanex.video.live.chat.module.splash.SplashActivity;

import host.AppHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Event reporting: the app's actions become events with the user's common parameters, kept by the BI reporter's SDK. */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest extends AppHost {

    /**
     * The SDK's list is read again on each call, so a poll sees events the reporter's thread adds
     * meanwhile.
     */
    private static List<JSONObject> events() {
        return AnalyticsReporter.getInstance().getThinkingSdk().events;
    }

    /** The first event of that name the BI SDK kept after the first `from`, waiting for the reporter's thread. */
    private static JSONObject kept(String name, int from) {
        // Polls for up to 3000 ms, calling AppHost.settle(50) between passes, and gives null if no
        // event with that "#event_name" appears at or after index from.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; AppHost.settle(50)) {
            for (int i = from; i < events().size(); i++) {
                if (name.equals(events().get(i).optString("#event_name"))) return events().get(i);
            }
        }
        return null;
    }

    @Test
    public void theSignInAndTheLanguageGuidesSkipAreReportedForTheUser() throws Exception {
        Application application = AppHost.start();
        // Events already in the list before launch are skipped, so only this start's sign-in can
        // match.
        int before = events().size();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Waits up to 5000 ms for the activity Splash starts; that intent opens the language guide
        // below.
        Intent guide = AppHost.nextActivity(application, 5000);
        String jid = app.SessionManager.getInstance().getUserInfo().jid;
        JSONObject signIn = kept("event_signin_result", before);
        assertNotNull("the sign-in was not reported", signIn);
        assertEquals(jid, signIn.getString("user_jid"));
        assertEquals("success", signIn.getString("result"));
        // the new user skips the language guide the start shows
        LanguagePreferenceActivity screen = Robolectric.buildActivity(LanguagePreferenceActivity.class, guide).setup().get();
        AppHost.settle(500);
        // Counted again so only events caused by the skip tap are searched.
        before = events().size();
        screen.findViewById(R.id.view_skip).performClick();
        JSONObject skip = kept("event_language_preference_dialog_close_click", before);
        assertNotNull("the skip was not reported", skip);
        // The source is "login" because this guide was opened by the start's sign-in.
        assertEquals("login", skip.getString("source"));
    }

    @Test
    public void theServersEventControlDecidesWhichEventsAreKept() throws Exception {
        AppHost.signIn();
        apiserver.ServerState state = apiserver.ApiServer.state();
        // Only "event_kept" is accepted by the server from here on; the finally block sets it back
        // to null so later tests in the same run keep all events.
        state.acceptedEvents = new String[]{"event_kept"};
        try {
            // a reporter as a start makes it: it asks the server which events it takes
            AnalyticsReporter reporter = new AnalyticsReporter(MiApp.getInstance());
            // Gives the new reporter time to get the server's answer before any event is tracked.
            AppHost.settle(1000);
            reporter.trackEvent("event_dropped", new java.util.HashMap<>());
            reporter.trackEvent("event_kept", new java.util.HashMap<>());
            // Waits up to 3000 ms for the first kept event, and the extra 200 ms after it gives a
            // wrongly kept "event_dropped" time to show up before the count is checked.
            for (long end = System.currentTimeMillis() + 3000; reporter.getThinkingSdk().events.isEmpty() && System.currentTimeMillis() < end; ) {
                AppHost.settle(50);
            }
            AppHost.settle(200);
            List<JSONObject> kept = reporter.getThinkingSdk().events;
            assertEquals(1, kept.size());
            assertEquals("event_kept", kept.get(0).getString("#event_name"));
        } finally {
            state.acceptedEvents = null;
        }
    }
}
