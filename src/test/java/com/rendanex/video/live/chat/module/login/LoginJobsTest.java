/*
 * Robolectric tests that drive the login part's screens against the test API server, checking
 * which activity starts next and what the server's user record holds afterwards. Every test first
 * calls AppHost.signIn, then builds a screen from an Intent and settles the main looper so the
 * screen's asynchronous loads finish before it asserts. The static helpers are shared: assertNext
 * waits for the next started activity, click settles after each tap, step finds a view inside a
 * tagged fragment, and toastText reads the latest toast through its custom view. No test keeps
 * state in fields.
 */
package com.rendanex.video.live.chat.module.login;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.home.HomeActivity;
import com.rendanex.video.live.chat.module.language.LanguagePreferenceActivity;
import com.rendanex.video.live.chat.module.register.AgePickerDialog;
import com.rendanex.video.live.chat.module.register.RegisterActivity;

import apiserver.ApiServer;
import apiserver.ServerState;
import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login part's jobs, each from the app's start: the language guide, the login screen, account login, register. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends AppHost {

    /**
     * Waits up to 5 s; on failure the message carries the latest toast's text (or "null" when none
     * showed), so a refusal the app reported as a toast explains why nothing started.
     */
    static void assertNext(Application application, Class<?> screen) {
        Intent next = AppHost.nextActivity(application, 5000);
        assertNotNull("nothing started after " + toastText(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    static void click(View view) {
        // The 300 ms settle lets the work the click posts run before the caller looks up the next
        // step's views.
        view.performClick();
        AppHost.settle(300);
    }

    /** A view of one step of a screen whose steps are fragments stacked in one container. */
    static View step(FragmentActivity activity, String tag, int id) {
        // A step whose fragment isn't added yet gives null here; the assertion turns that into a
        // failure naming the missing tag instead of a NullPointerException.
        androidx.fragment.app.Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no step " + tag, fragment);
        return fragment.requireView().findViewById(id);
    }

    /** The text the latest toast shows (the app's toasts are custom views). */
    static String toastText() {
        // Null when no toast has been shown since the test started, which toastText passes on.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // Data-bound text is applied lazily, so without executePendingBindings the toast's
        // TextView could still hold its layout text; getBinding is null for a view not inflated
        // through data binding, hence the check.
        androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.getBinding(toast.getView());
        if (binding != null) {
            binding.executePendingBindings();
        }
        return text(toast.getView());
    }

    /**
     * Depth-first, in child order: returns the first TextView found (EditText and Button count
     * too), or null for a plain View or a group with no text anywhere below it.
     */
    static String text(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        // The instanceof test sits in the loop condition, so a non-group view skips the loop and
        // falls through to null.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            String t = text(((android.view.ViewGroup) view).getChildAt(i));
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** LoginActivity as the app opens it after a sign-out (LoginActivity.Launcher). */
    static LoginActivity openLogin(Application application) {
        // Launcher.start needs an Activity to start from, so a bare one is built; the intent it
        // starts is read back and used to build the real login screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LoginActivity.Launcher.start(from, "signout");
        Intent intent = shadowOf(application).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        AppHost.settle(500);
        return login;
    }

    /** The language guide: the server's languages are listed, one more is picked, confirm saves them and goes home. */
    @Test
    public void languageGuideSavesThePickedLanguagesAndGoesHome() throws Exception {
        Application application = AppHost.signIn();
        LanguagePreferenceActivity activity = Robolectric.buildActivity(LanguagePreferenceActivity.class,
                new Intent(application, LanguagePreferenceActivity.class)).setup().get();
        // 1.5 s for the screen to fetch the server's languages before the list is checked.
        AppHost.settle(1500);
        RecyclerView list = activity.binding.recyclerView;
        // The test server offers five languages.
        assertEquals(5, list.getAdapter().getItemCount());
        // A RecyclerView makes no rows until it is measured and laid out; this phone-sized frame
        // makes getChildAt(1) exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View confirm = activity.binding.button;
        // English is preselected, so confirm is on before any pick.
        assertTrue("confirm off with English chosen", confirm.isEnabled());
        // Picking the second row raises the selection to two; confirm then saves English first and
        // the picked one second, as the final assertion checks.
        list.getChildAt(1).performClick();
        AppHost.settle(300);
        assertEquals(2, activity.getSelectedLanguages().size());
        confirm.performClick();
        assertNext(application, HomeActivity.class);
        assertArrayEquals(new String[] {"en", "es"}, me().languages);
    }

    /** Confirming the language guide again (e.g. after a failed save) goes home once per confirm. */
    @Test
    public void confirmingTheLanguageGuideTwiceGoesHomeOncePerConfirm() throws Exception {
        Application application = AppHost.signIn();
        LanguagePreferenceActivity activity = Robolectric.buildActivity(LanguagePreferenceActivity.class,
                new Intent(application, LanguagePreferenceActivity.class)).setup().get();
        AppHost.settle(1500);
        activity.binding.button.performClick();
        assertNext(application, HomeActivity.class);
        // A second confirm must start home again, once, and the extra settle below shows no third
        // start follows.
        activity.binding.button.performClick();
        assertNext(application, HomeActivity.class);
        AppHost.settle(1500);
        assertEquals(null, shadowOf(application).getNextStartedActivity());
    }

    /** The login screen's visitor button signs the device's visitor in and shows the language guide. */
    @Test
    public void visitorButtonSignsInAndShowsTheLanguageGuide() throws Exception {
        Application application = AppHost.signIn();
        // Taken before opening the login screen: the visitor button must sign the same device
        // visitor back in, so the jid stays the same.
        String jid = app.SessionManager.getInstance().getUserInfo().jid;
        LoginActivity login = openLogin(application);
        assertEquals(View.VISIBLE, login.findViewById(R.id.visitor_button).getVisibility());
        click(login.findViewById(R.id.visitor_button));
        assertNext(application, LanguagePreferenceActivity.class);
        assertEquals(jid, app.SessionManager.getInstance().getUserInfo().jid);
    }

    /** Account login: a wrong password is refused with a message; the right one signs that account in. */
    @Test
    public void accountLoginRefusesAWrongPasswordAndSignsInWithTheRightOne() throws Exception {
        Application application = AppHost.signIn();
        ServerState.User account = ApiServer.state().newUser("account", 0);
        account.password = "secret";
        LoginActivity login = openLogin(application);
        click(login.findViewById(R.id.view_account_login));
        AccountLoginDialog dialog = (AccountLoginDialog) login.getSupportFragmentManager().findFragmentByTag("AccountLoginDialog");
        assertNotNull(dialog);
        // The login field takes the jid's local part, the text before '@'.
        dialog.binding.leftEdit.setText(account.jid.substring(0, account.jid.indexOf('@')));
        dialog.binding.rightEdit.setText("wrong");
        // Clicking hintText submits the dialog.
        dialog.binding.hintText.performClick();
        AppHost.settle(1500);
        assertEquals(login.getString(R.string.password_login_fail), toastText());
        // A refused password must start no screen.
        assertEquals(null, shadowOf(application).getNextStartedActivity());
        dialog.binding.rightEdit.setText("secret");
        dialog.binding.hintText.performClick();
        assertNotNull("nothing started after the right password", AppHost.nextActivity(application, 5000));
        assertEquals(account.jid, app.SessionManager.getInstance().getUserInfo().jid);
    }

    /** Register: name, gender, age from the picker, photo skipped; the server holds the profile and home opens. */
    @Test
    public void registerSavesNameGenderAndAgeThenGoesHome() throws Exception {
        Application application = AppHost.signIn();
        FragmentActivity register = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(application, RegisterActivity.class)).setup().get();
        AppHost.settle(300);
        ((EditText) step(register, "RegisterNameFragment", R.id.et_id)).setText("Alice");
        click(step(register, "RegisterNameFragment", R.id.next_step));
        click(step(register, "RegisterGenderFragment", R.id.ll_female));
        click(step(register, "RegisterGenderFragment", R.id.next_step));
        AppHost.settle(1000);
        click(step(register, "RegisterAgeFragment", R.id.tv_choose_birth));
        // The age picker is a child fragment of the age step, so it is found in that fragment's
        // child manager, not the activity's.
        AgePickerDialog picker = (AgePickerDialog) register.getSupportFragmentManager()
                .findFragmentByTag("RegisterAgeFragment").getChildFragmentManager().findFragmentByTag("AgePickerDialog");
        assertNotNull("no age picker", picker);
        ((NumberPicker) picker.agePicker).setValue(25 - 18);
        click(picker.getView().findViewById(R.id.done));
        click(step(register, "RegisterAgeFragment", R.id.next_step));
        click(step(register, "RegisterAvatarFragment", R.id.direct_skip));
        assertNext(application, HomeActivity.class);
        ServerState.User me = me();
        assertEquals("Alice", me.nickName);
        // The female choice is stored as gender 2 on the server record.
        assertEquals(2, me.gender);
        // The birthday string begins with its four-digit year, which must be the current year
        // minus the 25 picked.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 25), me.birthday.substring(0, 4));
    }
}
