/*
 * Robolectric tests reach settings, about and contact, the blocked list and log-out through the
 * mine tab, using MineJobsTest's helpers. They also open single screens straight from the intents
 * the app builds for them: the maintenance notice, the notification request, the countdown offer
 * and the web container. Each test starts from a cleared session, and tests that change shared
 * objects (the maintenance flag, the countdown timer) restore them in finally. Results are checked
 * on the next recorded intent, the views, AuthManager or the ApiServer record.
 */
package com.rendanex.video.live.chat.module.setting;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.login.LoginActivity;
import com.rendanex.video.live.chat.module.maintanance.MaintenanceDialog;
import com.rendanex.video.live.chat.module.maintanance.MaintenanceDialogActivity;
import com.rendanex.video.live.chat.module.messages.jump.WebContainerActivity;
import com.rendanex.video.live.chat.module.mine.BlockTipsFragment;
import com.rendanex.video.live.chat.module.mine.MineDetailActivity;
import com.rendanex.video.live.chat.module.mine.MineFragment;
import com.rendanex.video.live.chat.module.mine.detail.ReportDialogFragment;
import com.rendanex.video.live.chat.module.notify.NotifyRequestDialogActivity;
import com.rendanex.video.live.chat.module.setting.about.MiAboutUsActivity;
import com.rendanex.video.live.chat.module.setting.contact.MiContactUsActivity;
import com.rendanex.video.live.chat.module.splash.SplashActivity;

import apiserver.ApiServer;
import apiserver.ServerState;
import auth.AuthManager;
import dialog.RequestNotifyDialog;
import host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;


import static com.rendanex.video.live.chat.module.mine.MineJobsTest.clickText;
import static com.rendanex.video.live.chat.module.mine.MineJobsTest.mineTab;
import static com.rendanex.video.live.chat.module.mine.MineJobsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, about/contact, maintenance: each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest extends AppHost {

    /** Each test is a new device: no session left from the test before (the app's statics outlive it here). */
    @Before
    public void newDevice() {
        app.SessionManager.getInstance().clearSession();
    }

    /**
     * Opens the mine tab, taps the setting row by its text and builds the MiSettingActivity that
     * was started.
     */
    static MiSettingActivity settings(Application application) {
        MineFragment mine = mineTab(application);
        clickText(mine.binding.getRoot(), application.getString(R.string.setting));
        return next(application, MiSettingActivity.class);
    }

    @Test
    public void logOutGoesBackToLogin() throws Exception {
        Application application = AppHost.signIn();
        // The server record is kept before sign-out so its online flag can be read afterwards.
        ServerState.User account = me();
        MiSettingActivity settings = settings(application);
        // titleText starts log-out, and yes in the confirmation dialog completes it.
        settings.binding.titleText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        Intent login = AppHost.nextActivity(application, 5000);
        assertNotNull("log out opened nothing", login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("signout", login.getStringExtra("source"));
        // The local session must be gone and the server must mark the account offline.
        assertNull(app.SessionManager.getInstance().getUserInfo());
        assertFalse("the server still holds the account online", account.online);
    }

    @Test
    public void aboutUsLeadsToContactUs() throws Exception {
        Application application = AppHost.signIn();
        MiSettingActivity settings = settings(application);
        clickText(settings.binding.getRoot(), application.getString(R.string.about_us));
        MiAboutUsActivity about = next(application, MiAboutUsActivity.class);
        clickText(about.binding.getRoot(), application.getString(R.string.contact_us));
        MiContactUsActivity contact = next(application, MiContactUsActivity.class);
        assertNotNull(withText(contact.binding.getRoot(), application.getString(R.string.email_address)));
    }

    @Test
    public void blockedUserIsListedUntilUnblocked() throws Exception {
        Application application = AppHost.signIn();
        ServerState.User anchor = ApiServer.state().anchors().get(1);
        MineFragment mine = mineTab(application);
        // block from the anchor's profile: more, block, confirm
        MineDetailActivity.MineDetailLauncher.INSTANCE.startWithJid(mine.requireActivity(), anchor.jid, "chatroom", "home");
        MineDetailActivity detail = next(application, MineDetailActivity.class);
        // view_more opens ReportDialogFragment. Its leftLayout leads to BlockConfirmDialog, whose
        // thirdText confirms the block.
        detail.findViewById(R.id.view_more).performClick();
        AppHost.settle(500);
        ((ReportDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ReportDialogFragment")).mDataBinding.leftLayout.performClick();
        AppHost.settle(500);
        ((BlockTipsFragment) detail.getSupportFragmentManager().findFragmentByTag("BlockConfirmDialog")).binding.thirdText.performClick();
        AppHost.settle(1000);
        // Blocking finishes the profile screen.
        assertTrue("the profile stays open after blocking", detail.isFinishing());
        // settings, blocked list: the anchor is there; unblocking takes it off
        clickText(mine.binding.getRoot(), application.getString(R.string.setting));
        MiSettingActivity settings = next(application, MiSettingActivity.class);
        clickText(settings.binding.getRoot(), application.getString(R.string.blocked_list));
        MineBlackListActivity list = next(application, MineBlackListActivity.class);
        assertNotNull("the blocked anchor is not listed", withText(list.binding.getRoot(), anchor.nickName));
        ((android.view.View) withText(list.binding.getRoot(), anchor.nickName).getParent()).findViewById(R.id.tv_unlock).performClick();
        AppHost.settle(1000);
        // Unblocking removes the row and clears the block in AuthManager.
        assertNull(withText(list.binding.getRoot(), anchor.nickName));
        assertFalse(AuthManager.INSTANCE.isBlocked(anchor.jid));
    }

    @Test
    public void countdownOfferOpensFromHome() throws Exception {
        Application application = AppHost.signIn();
        MineFragment mine = mineTab(application);
        timer.CountdownTimer.Companion.getInstance().show(mine.requireActivity()); // as a video call's end starts it
        // Stopped in finally, so the timer doesn't run past this test even when an assertion
        // fails.
        try {
            AppHost.settle(500);
            android.view.View badge = mine.requireActivity().findViewById(R.id.cdv);
            // cdv is the countdown badge, which must be visible while the timer runs.
            assertEquals(android.view.View.VISIBLE, badge.getVisibility());
            badge.performClick();
            com.rendanex.video.live.chat.module.dialog.MiCountDownActivity offer =
                    next(application, com.rendanex.video.live.chat.module.dialog.MiCountDownActivity.class);
            assertFalse(offer.isFinishing());
        } finally {
            timer.CountdownTimer.Companion.getInstance().stop();
        }
    }

    @Test
    public void maintenanceRefusesTheStartAndSaysSo() throws Exception {
        // Set before the app starts, so the first state the app reads carries the maintenance.
        ServerState state = ApiServer.state();
        state.maintenanceTitle = "Maintenance";
        state.maintenanceText = "Back at noon";
        state.maintenance = 2;
        try {
            // start() rather than signIn(): the app comes up without a session.
            Application application = AppHost.start();
            Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
            // The package's launcher intent opens the splash screen.
            Robolectric.buildActivity(SplashActivity.class, launch).setup();
            // Login is started first, then the maintenance notice follows it.
            assertEquals(LoginActivity.class.getName(), AppHost.nextActivity(application, 5000).getComponent().getClassName());
            MaintenanceDialogActivity notice = next(application, MaintenanceDialogActivity.class);
            Fragment dialog = notice.getSupportFragmentManager().findFragmentByTag(MaintenanceDialog.class.getName());
            assertNotNull("no maintenance dialog", dialog);
            assertNotNull(withText(dialog.requireView(), "Back at noon"));
        } finally {
            // Only the flag is reset; the title and text stay set in the server state.
            state.maintenance = 0;
        }
    }

    @Test
    public void notifyRequestDialogShowsAndClosesItsScreen() throws Exception {
        Application application = AppHost.signIn();
        // the intent NotificationHelper.showRequestDialog builds when notifications are off
        Intent intent = new Intent(application, NotifyRequestDialogActivity.class).putExtra("type", 1003);
        NotifyRequestDialogActivity screen = Robolectric.buildActivity(NotifyRequestDialogActivity.class, intent).setup().get();
        AppHost.settle(500);
        // The request dialog is found under the tag RatingFragment.
        RequestNotifyDialog dialog = (RequestNotifyDialog) screen.getSupportFragmentManager().findFragmentByTag("RatingFragment");
        assertNotNull("no request dialog", dialog);
        // text_view2 closes the dialog, and its hosting screen must finish with it.
        dialog.requireView().findViewById(R.id.text_view2).performClick();
        AppHost.settle(500);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void webContainerLoadsItsPage() throws Exception {
        Application application = AppHost.signIn();
        // the intent a chat message's "a20" link builds
        Bundle args = new Bundle();
        // The URL and title go in a Bundle under extra_bundle, not as plain extras.
        args.putString("EXTRA_URL", ApiServer.origin() + "/help");
        args.putString("web-title", "Help");
        Intent intent = new Intent(application, WebContainerActivity.class).putExtra("extra_bundle", args);
        WebContainerActivity web = Robolectric.buildActivity(WebContainerActivity.class, intent).setup().get();
        AppHost.settle(500);
        // web-title becomes the header's subtitle.
        assertEquals("Help", web.binding.headerInclude.subtitle.getText().toString());
        // The shadow WebView records the last URL the fragment loaded.
        assertEquals(ApiServer.origin() + "/help", shadowOf(web.webFragment.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void aPictureThatFailsLeavesTheWebPageShown() throws Exception {
        Application application = AppHost.signIn();
        Bundle args = new Bundle();
        args.putString("EXTRA_URL", ApiServer.origin() + "/help");
        Intent intent = new Intent(application, WebContainerActivity.class).putExtra("extra_bundle", args);
        WebContainerActivity web = Robolectric.buildActivity(WebContainerActivity.class, intent).setup().get();
        AppHost.settle(500);
        // The WebView the fragment owns, so the client read from it below is the app's own.
        WebView view = web.webFragment.binding.webView;
        // what the WebView tells its client when one picture of the page cannot be had
        WebResourceRequest picture = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(ApiServer.origin() + "/missing.png"); }
            // false marks this as a failure of a sub-resource, not of the page itself.
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_FILE_NOT_FOUND; }
            public CharSequence getDescription() { return "not found"; }
        };
        // Calls the app's client directly with the request and error, as the WebView would.
        shadowOf(view).getWebViewClient().onReceivedError(view, picture, error);
        AppHost.settle(200);
        // A failed sub-resource must leave emptyView hidden, so the page stays shown.
        assertFalse("the page is shown as failed", web.webFragment.binding.emptyView.isShown());
    }
}
