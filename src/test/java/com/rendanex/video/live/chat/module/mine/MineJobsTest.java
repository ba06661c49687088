/*
 * Robolectric tests start from a cleared session and sign in. They open home's last tab with
 * mineTab and act on the profile editor, check-in, profile detail and language screens. Each
 * result is then checked against the ApiServer record from me() or against the views. The static
 * helpers are shared with other suites. dismissDialogs clears the dialogs home shows at start, and
 * clickText clicks the view showing a text or its nearest clickable ancestor. next waits for a
 * recorded intent, checks its class and builds that activity; find searches fragments and their
 * child managers.
 */
package com.rendanex.video.live.chat.module.mine;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.checkin.CheckInDialogFragment;
import app.language.preference.LanguagePreferenceDialog;
import app.profile.complete.GenderPickerSheet;
import app.profile.complete.NameEditFragment;
import app.profile.complete.UserProfileEditFragment;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.home.HomeActivity;
import com.rendanex.video.live.chat.module.mine.edit.MiLanguageEditActivity;
import com.rendanex.video.live.chat.module.mine.edit.MineEditActivity;

import apiserver.ApiServer;
import apiserver.ServerState;
import host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The mine tab's jobs, each from the app's start (a visitor signed in on a new device). */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest extends AppHost {

    /** Each test is a new device: no session left from the test before (the app's statics outlive it here). */
    @Before
    public void newDevice() {
        app.SessionManager.getInstance().clearSession();
    }

    /** Home, moved to its last tab ("me") by a click on the tab bar. */
    public static MineFragment mineTab(Application application) {
        // NEW_TASK | CLEAR_TASK starts home as a fresh task, as after sign-in.
        Intent intent = new Intent(application, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        AppHost.settle(2000);
        dismissDialogs(home);
        ViewGroup bar = home.binding.tabBar;
        // The last child of the tab bar is treated as the "me" tab, so a tab added after it
        // changes what this returns.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        AppHost.settle(1500);
        // A tab that isn't MineFragment fails here with ClassCastException.
        return (MineFragment) home.currentFragment;
    }

    /** Closes what home shows over itself at its start (check-in, recommendations). */
    public static void dismissDialogs(FragmentActivity activity) {
        // Only fragments directly in the activity's manager are checked. dismissAllowingStateLoss
        // still dismisses after the activity's state has been saved.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                ((DialogFragment) f).dismissAllowingStateLoss();
            }
        }
        AppHost.settle(300);
    }

    /** Clicks the view showing the text (or its nearest clickable parent). */
    public static void clickText(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no view shows " + text, v);
        // Climbs toward the root until a clickable view is found. If none is clickable, the
        // topmost View reached gets the click.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * Fails if nothing starts within 3000 or if a different class starts. Otherwise it builds the
     * started activity from its own intent and settles so its fragments load.
     */
    public static <T> T next(Application application, Class<T> type) {
        Intent next = AppHost.nextActivity(application, 3000);
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The raw Class cast lets buildActivity take T, which the signature doesn't bound to
        // Activity.
        @SuppressWarnings("unchecked")
        T activity = (T) Robolectric.buildActivity((Class) type, next).setup().get();
        AppHost.settle(1500);
        return activity;
    }

    @Test
    public void mineTabShowsTheCoins() throws Exception {
        Application application = AppHost.signIn();
        MineFragment mine = mineTab(application);
        // have_coins is formatted with the server's coin count, so the tab must show the server's
        // value.
        assertEquals(application.getString(R.string.have_coins, me().coins), mine.binding.giftText.getText().toString());
    }

    @Test
    public void editedNicknameIsSavedOnTheServer() throws Exception {
        Application application = AppHost.signIn();
        MineFragment mine = mineTab(application);
        // coverImage opens the profile edit screen.
        mine.binding.coverImage.performClick();
        MineEditActivity edit = next(application, MineEditActivity.class);
        UserProfileEditFragment profile = (UserProfileEditFragment) edit.getSupportFragmentManager().findFragmentByTag("MineUserEditFragment");
        // userItemThird opens the name editor.
        profile.binding.userItemThird.performClick();
        AppHost.settle(500);
        NameEditFragment name = null;
        // A non-matching fragment keeps the previous value, so the last NameEditFragment in the
        // list is the one kept.
        for (Fragment f : edit.getSupportFragmentManager().getFragments()) {
            name = f instanceof NameEditFragment ? (NameEditFragment) f : name;
        }
        assertNotNull("the name editor did not open", name);
        name.binding.inputEdit.setText("Nova");
        // actionText confirms the name in the editor only; nothing is sent to the server yet.
        name.binding.actionText.performClick();
        AppHost.settle(500);
        // descText is the form's save control, which must turn on once something has changed.
        assertTrue("save stays off after a new name", profile.binding.descText.isEnabled());
        profile.binding.descText.performClick();
        AppHost.settle(2000);
        assertEquals("Nova", me().nickName);
    }

    @Test
    public void pickedGenderIsSavedOnTheServer() throws Exception {
        Application application = AppHost.signIn();
        MineFragment mine = mineTab(application);
        mine.binding.coverImage.performClick();
        MineEditActivity edit = next(application, MineEditActivity.class);
        UserProfileEditFragment profile = (UserProfileEditFragment) edit.getSupportFragmentManager().findFragmentByTag("MineUserEditFragment");
        profile.binding.userItemSecond.performClick();
        AppHost.settle(500);
        GenderPickerSheet sheet = (GenderPickerSheet) edit.getSupportFragmentManager().findFragmentByTag("MineEditGenderFragment");
        // femaleText picks female. After save the server holds gender 2.
        sheet.getMDataBinding().femaleText.performClick();
        AppHost.settle(500);
        profile.binding.descText.performClick();
        AppHost.settle(2000);
        assertEquals(2, me().gender);
    }

    @Test
    public void checkInAwardsCoinsOnceADay() throws Exception {
        Application application = AppHost.signIn();
        MineFragment mine = mineTab(application);
        // The balance before checking in, the base for the checks below.
        int coins = me().coins;
        clickText(mine.binding.getRoot(), application.getString(R.string.check_in_button));
        AppHost.settle(1500);
        CheckInDialogFragment dialog = (CheckInDialogFragment) mine.requireActivity().getSupportFragmentManager().findFragmentByTag("CheckInFragment");
        assertNotNull("the check-in dialog did not open", dialog);
        // tv_check_in claims today's reward.
        dialog.requireView().findViewById(R.id.tv_check_in).performClick();
        AppHost.settle(2000);
        // One claim adds 10 on the server and in giftText; a balance of 100, for example, becomes
        // 110.
        assertEquals(coins + 10, me().coins);
        assertEquals(application.getString(R.string.have_coins, coins + 10), mine.binding.giftText.getText().toString());
        dialog.dismissAllowingStateLoss();
        // The dialog is dismissed and the screen settles before the check-in button is tapped
        // again.
        AppHost.settle(2500);
        // the same day again: nothing left to claim, and the server gives nothing for a second try
        clickText(mine.binding.getRoot(), application.getString(R.string.check_in_button));
        AppHost.settle(1500);
        dialog = (CheckInDialogFragment) mine.requireActivity().getSupportFragmentManager().findFragmentByTag("CheckInFragment");
        View button = dialog.requireView().findViewById(R.id.tv_check_in);
        // The button is off after today's claim. It is clicked anyway, and the balance must stay
        // at coins + 10.
        assertFalse(button.isEnabled());
        button.performClick();
        AppHost.settle(2000);
        assertEquals(coins + 10, me().coins);
    }

    @Test
    public void detailShowsAnotherUsersProfile() throws Exception {
        Application application = AppHost.signIn();
        // The first anchor in the server state supplies the expected name and album.
        ServerState.User anchor = ApiServer.state().anchors().get(0);
        MineFragment mine = mineTab(application);
        MineDetailActivity.MineDetailLauncher.INSTANCE.startWithJid(mine.requireActivity(), anchor.jid, "chatroom", "home");
        MineDetailActivity detail = next(application, MineDetailActivity.class);
        AppHost.settle(1500);
        assertNotNull("the profile shows no name", withText(detail.getWindow().getDecorView(), anchor.nickName));

        // An anchor's album photo opens the full-screen pages of the album.
        app.mine.handlers.MineHeaderImageFragment header = find(detail.getSupportFragmentManager(), app.mine.handlers.MineHeaderImageFragment.class);
        assertNotNull("the profile shows no album photo", header);
        header.binding.icon.performClick();
        VideoPhotoActivity photos = next(application, VideoPhotoActivity.class);
        // The pager has one page per album entry.
        assertEquals(anchor.albums.size(), photos.binding.pager.getAdapter().getCount());
        // The first page's imageUrl ends with /files/ followed by the first album entry.
        assertTrue(photos.getFragments().get(0).requireArguments().getString("imageUrl").endsWith("/files/" + anchor.albums.get(0)));
    }

    /** The language row the server's config turns on opens the language dialog; confirm saves the picked languages. */
    @Test
    public void languageRowSavesThePickedLanguages() throws Exception {
        Application application = AppHost.signIn();
        MineFragment mine = mineTab(application);
        clickText(mine.binding.getRoot(), application.getString(R.string.language_preference));
        AppHost.settle(1500);
        // The dialog is looked up from the mine tab's parent manager, and find also descends into
        // child managers.
        LanguagePreferenceDialog dialog = find(mine.getParentFragmentManager(), LanguagePreferenceDialog.class);
        assertNotNull("the language dialog did not open", dialog);
        // Clicks the row at adapter position 1 before confirming with btn_request.
        dialog.binding.recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.requireView().findViewById(R.id.btn_request).performClick();
        AppHost.settle(1500);
        // The server record must then hold en and es, in that order.
        assertArrayEquals(new String[] {"en", "es"}, me().languages);
    }

    /** A save the server refuses keeps the dialog open; a second tap reports its own result, not the first one's again. */
    @Test
    public void languageSaveTriedAgainReportsTheNewResultOnce() throws Exception {
        Application application = AppHost.signIn();
        MineFragment mine = mineTab(application);
        clickText(mine.binding.getRoot(), application.getString(R.string.language_preference));
        AppHost.settle(1500);
        LanguagePreferenceDialog dialog = find(mine.getParentFragmentManager(), LanguagePreferenceDialog.class);
        // The real token is kept so it can be restored after the refused save.
        String token = me().token;
        // A token the server refuses makes the first save fail.
        me().token = "expired";
        dialog.requireView().findViewById(R.id.btn_request).performClick();
        AppHost.settle(1500);
        me().token = token;
        // The failure shows exactly one toast and leaves the dialog open.
        assertEquals(1, ShadowToast.shownToastCount());
        dialog.requireView().findViewById(R.id.btn_request).performClick();
        AppHost.settle(1500);
        // With the token restored the second save succeeds without adding a toast, so the count
        // stays at 1, and the dialog closes.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(dialog.isAdded());
    }

    /** The language screen (no screen opens it: its intent): Spanish picked and confirmed becomes the app's language. */
    @Test
    public void languageEditStoresThePickedLanguage() throws Exception {
        Application application = AppHost.signIn();
        MiLanguageEditActivity edit = Robolectric.buildActivity(MiLanguageEditActivity.class,
                new Intent(application, MiLanguageEditActivity.class)).setup().get();
        // The row is found by its visible "Spanish" text.
        clickText(edit.getWindow().getDecorView(), "Spanish");
        edit.findViewById(R.id.iv_confirm).performClick();
        AppHost.settle(500);
        // The pick is stored as es under user_locale in PreferenceStore.
        assertEquals("es", prefs.PreferenceStore.getInstance().getString("user_locale"));
        // Confirming starts home again.
        assertEquals(HomeActivity.class.getName(), AppHost.nextActivity(application, 3000).getComponent().getClassName());
        prefs.PreferenceStore.getInstance().putString("user_locale", ""); // the JVM's locale outlives the test
        AppHost.settle(300);
    }

    /**
     * Depth-first search: each fragment is tested, then its child manager, before the next
     * sibling. Returns the first match, or null when nothing matches.
     */
    static <T> T find(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            T found = type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
