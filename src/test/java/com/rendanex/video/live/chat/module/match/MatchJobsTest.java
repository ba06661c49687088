/*
 * Robolectric tests drive the home screen's match tab from a signed-in session against the
 * ApiServer state. openMatchTab writes the account's free matches and coins to the server, waits
 * for the XMPP login, builds HomeActivity and switches to the tab, and startMatching then taps
 * start. Results are read back from the recorded intent, the server's records or the coin store
 * child fragment. Tests that turn on matchAcceptStep build the started MiLiveActivity themselves
 * and act on its MatchConnectFragment overlay.
 */
package com.rendanex.video.live.chat.module.match;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.home.HomeActivity;
import com.rendanex.video.live.chat.module.live.MiLiveActivity;

import app.call.video.CallState;
import apiserver.ApiServer;
import co.chatsdk.xmpp.XMPPManager;
import co.chatsdk.xmpp.webrtc.xmpp.Call;
import videocall.BaseCallFragment;
import apiserver.ServerState;
import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The random match on home's match tab: the XMPP match service answers XMPPManager.matchUsers. */
@RunWith(RobolectricTestRunner.class)
public class MatchJobsTest extends AppHost {

    /** These jobs are a visitor's who skipped profile completion, which the stand-in's config turns on. */
    @Override
    protected boolean completesProfile() {
        return false;
    }

    /** Signs in, opens home as UIHelper.launchHomeActivity does, goes to the match tab and taps start. */
    static MatchFragment startMatching(Application application, boolean broke) throws Exception {
        // With broke set, the account gets 0 free matches and 0 coins. Otherwise it gets one free
        // match and ServerState.NEW_USER_COINS, so a match can go through without payment.
        MatchFragment match = openMatchTab(application, broke ? 0 : 1, broke ? 0 : ServerState.NEW_USER_COINS);
        // The click on subtitleText starts matching. Callers then wait for a started activity or
        // for the coin store.
        match.binding.subtitleText.performClick();
        return match;
    }

    /** Home's match tab, with the account's free matches and coins set on the server first. */
    static MatchFragment openMatchTab(Application application, int freeMatches, int coins) throws Exception {
        // Granted on Robolectric's shadow application before home is built, so the camera and
        // microphone checks a video match makes pass.
        shadowOf(application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        // The account's means on the server (a visitor's device may sign in to the same account again).
        ServerState.User me = ApiServer.state().users.get(app.SessionManager.getInstance().getUserInfo().jid);
        // Written straight into the server's record for this account. The app learns these values
        // only when it asks for the account again.
        me.freeMatches = freeMatches;
        me.coins = coins;
        // The start's XMPP login (the match service's connection) goes on after the API session is set.
        String jid = app.SessionManager.getInstance().getUserInfo().jid;
        // Polls at most 50 times, with settle(100) each round, until XMPPManager is connected,
        // authenticated and signed in as this jid. If that never happens the loop ends without
        // failing, and a later assertion fails instead.
        for (int i = 0; i < 50 && !(XMPPManager.shared().isConnectedAndAuthenticated() && jid.equals(XMPPManager.shared().getCurrentUserEntityID())); i++) {
            AppHost.settle(100);
        }
        // NEW_TASK | CLEAR_TASK matches how home is started after sign-in. setup() drives the
        // activity through create to resume.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(application, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)).setup().get();
        AppHost.settle(1000);
        // The index comes from the label map rather than a fixed position. Clicking the tab bar
        // child at that index takes the same path as a user's tap.
        int tab = home.tabs.getLabelToId().apply("match");
        home.binding.tabBar.getChildAt(tab).performClick();
        AppHost.settle(500);
        // The fragment list shares its indices with the tab bar's children.
        return (MatchFragment) home.tabs.getFragments().get(tab);
    }

    @Test
    public void aMatchCallsTheAnchorTheServerPicked() throws Exception {
        Application application = AppHost.signIn();
        startMatching(application, false);
        // Robolectric only records the app's startActivity. nextActivity waits (limit 8000) for
        // that intent, and no activity is launched from it.
        Intent call = AppHost.nextActivity(application, 8000);
        assertNotNull("no call started", call);
        assertEquals(MiLiveActivity.class.getName(), call.getComponent().getClassName());
        // EXTRA_CONTACT carries the peer's jid, which must be a key of the server's users.
        ServerState.User anchor = ApiServer.state().users.get(call.getStringExtra("EXTRA_CONTACT"));
        assertNotNull("not a server user", anchor);
        assertEquals(1, anchor.role);
        // The one free match granted by startMatching is spent, so 1 becomes 0.
        assertEquals(0, ApiServer.state().users.get(app.SessionManager.getInstance().getUserInfo().jid).freeMatches);
    }

    @Test
    public void withoutFreeMatchOrCoinsTheMatchAsksForPayment() throws Exception {
        Application application = AppHost.signIn();
        MatchFragment match = startMatching(application, true);
        Fragment store = null;
        // Tries up to 40 rounds of settle(200), stopping as soon as the coin store child fragment
        // is found.
        for (int i = 0; i < 40 && store == null; i++) {
            AppHost.settle(200);
            store = match.getChildFragmentManager().findFragmentByTag("CoinStoreFragment");
        }
        assertNotNull("no coin store shown", store);
        // getNextStartedActivity takes the next recorded intent; null means no call screen was
        // started.
        assertNull("a call started unpaid", shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void theMatchTabShowsTheServersMatchCount() throws Exception {
        // The account has three free matches and no coins.
        MatchFragment match = openMatchTab(AppHost.signIn(), 3, 0);
        TextView count = match.binding.sexFilterView.findViewById(R.id.coins_num);
        // The count appears only after the account loads, so it is polled up to 20 times.
        // contentEquals compares the CharSequence without converting it.
        for (int i = 0; i < 20 && !"3".contentEquals(count.getText()); i++) {
            AppHost.settle(200);
        }
        assertEquals("3", String.valueOf(count.getText()));
        // With free matches on hand, the label beside the count reads match_cards.
        assertEquals(match.getString(R.string.match_cards), String.valueOf(((TextView) match.binding.sexFilterView.findViewById(R.id.my_coins)).getText()));
    }

    @Test
    public void aMaleFilterMatchesAMaleAnchor() throws Exception {
        Application application = AppHost.signIn();
        MatchFragment match = openMatchTab(application, 1, 0);
        AppHost.settle(1000);
        // contentLayout opens the gender picker inside sexFilterView, and pickMale then clicks a
        // choice.
        match.binding.contentLayout.performClick();
        AppHost.settle(500);
        pickMale(match);
        assertEquals(match.getString(R.string.male), String.valueOf(match.binding.titleText.getText()));
        match.binding.subtitleText.performClick();
        Intent call = AppHost.nextActivity(application, 8000);
        assertNotNull("no call started", call);
        // The anchor the server picked must carry gender 1, the value this filter is expected to
        // lead to.
        assertEquals(1, ApiServer.state().users.get(call.getStringExtra("EXTRA_CONTACT")).gender);
    }

    /** With the server's accept step, the match result opens for the user: the screen as the match's intent opens it. */
    static MatchConnectFragment matchResult(Application application) throws Exception {
        Intent call = AppHost.nextActivity(application, 8000);
        assertNotNull("no match shown", call);
        // Built by hand from the recorded intent, since Robolectric started nothing. The settle
        // lets the overlay fragment attach.
        MiLiveActivity screen = Robolectric.buildActivity(MiLiveActivity.class, call).setup().get();
        AppHost.settle(1000);
        // A different overlay type fails here with ClassCastException.
        return (MatchConnectFragment) screen.getOverlayFragment();
    }

    @Test
    public void skippingTheMatchResultEndsTheMatch() throws Exception {
        // Turned on before sign-in and reset in finally, so later tests see the server without the
        // accept step even when an assertion fails.
        ApiServer.state().matchAcceptStep = true;
        try {
            Application application = AppHost.signIn();
            MatchFragment match = startMatching(application, false);
            MatchConnectFragment result = matchResult(application);
            // textFive is the result's skip control.
            result.binding.textFive.performClick();
            AppHost.settle(1000);
            assertTrue("the match result stayed", result.requireActivity().isFinishing());
            // The match fragment must be back at CallState.NORMAL with start visible again, ready
            // for a new match.
            assertEquals(CallState.NORMAL, match.matchState.getValue());
            assertEquals(View.VISIBLE, match.binding.subtitleText.getVisibility());
        } finally {
            ApiServer.state().matchAcceptStep = false;
        }
    }

    @Test
    public void acceptingTheMatchResultCallsTheAnchor() throws Exception {
        ApiServer.state().matchAcceptStep = true;
        try {
            Application application = AppHost.signIn();
            startMatching(application, false);
            MatchConnectFragment result = matchResult(application);
            // The call lives in the activity's content fragment, a BaseCallFragment. Its state is
            // read before and after accepting.
            Call call = ((BaseCallFragment) ((MiLiveActivity) result.requireActivity()).getContentFragment()).getCall();
            assertEquals(Call.CallState.IDLE, call.getCallState());
            // frameTwo is the accept control. After it, the call must leave IDLE and layoutTwo
            // must show.
            result.binding.frameTwo.performClick();
            AppHost.settle(500);
            assertNotEquals("the call didn't go out", Call.CallState.IDLE, call.getCallState());
            assertEquals(View.VISIBLE, result.binding.layoutTwo.getVisibility());
        } finally {
            ApiServer.state().matchAcceptStep = false;
        }
    }

    /** The picker's choices are both, female, male. */
    static void pickMale(MatchFragment match) {
        // sexFilterView's first child wraps a group whose children are the choices, so index 2 is
        // the third one.
        ViewGroup choices = (ViewGroup) ((ViewGroup) match.binding.sexFilterView.getChildAt(0)).getChildAt(0);
        choices.getChildAt(2).performClick();
        AppHost.settle(500);
    }

    @Test
    public void aFilterBeyondTheCoinsAsksForARecharge() throws Exception {
        Application application = AppHost.signIn();
        ServerState.User me = ApiServer.state().users.get(app.SessionManager.getInstance().getUserInfo().jid);
        // Both are zeroed before the account is fetched again, so the balance the app holds is
        // zero when the tab opens.
        me.coins = me.freeMatches = 0;
        // The app learns the balance as it asks for the account again (a new start would be a new device).
        app.SessionManager.getInstance().requestAccountInfo(null);
        MatchFragment match = openMatchTab(application, 0, 0);
        AppHost.settle(1000);
        match.binding.contentLayout.performClick();
        AppHost.settle(500);
        pickMale(match);
        // Picking male with nothing to pay is refused: the coin store opens and matchType keeps
        // "both".
        assertNotNull("no recharge offered", match.getChildFragmentManager().findFragmentByTag("CoinStoreFragment"));
        assertEquals("both", match.matchType);
    }
}
