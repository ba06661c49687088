/*
 * Checks the app's data binding the way its screens reach it, through DataBindingUtil and the
 * mapper it holds, over the app's real layouts with a themed bare Activity as context. The first
 * test walks every layout id the generated mapper lists. It inflates each one and collects every
 * problem into one list, so a single run reports all broken layouts, not just the first. The other
 * tests check that the mapper refuses a view whose tag names another layout or that has no tag,
 * and that chat row bindings show the message held in variable 33 and follow a replacement.
 */
package app.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.message.BaseMessage;
import app.chat.message.ImageMessage;
import app.chat.message.MessageItem;
import com.rendanex.video.live.chat.DataBinderMapperImpl;
import com.rendanex.video.live.chat.R;

import host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** Data binding as the screens use it: the app's mapper as DataBindingUtil loads it, over the app's own layouts. */
@RunWith(RobolectricTestRunner.class)
public class BindingJobsTest extends AppHost {
    private Activity activity;

    @Before
    public void screen() throws Exception {
        AppHost.start();
        // A plain Activity is enough because the layouts only need a context; setting AppTheme
        // here, before any inflate, lets the layouts' theme attributes resolve.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
    }

    private static DataBinderMapper mapper() throws Exception {
        // Reads DataBindingUtil's private static sMapper, the mapper DataBindingUtil itself uses;
        // get(null) works because the field is static.
        java.lang.reflect.Field loaded = DataBindingUtil.class.getDeclaredField("sMapper");
        loaded.setAccessible(true);
        return (DataBinderMapper) loaded.get(null);
    }

    private <T extends ViewDataBinding> T inflate(int layout) {
        // The FrameLayout is passed only so the root's layout params are resolved; with
        // attachToParent false the view is not added to it.
        return DataBindingUtil.inflate(LayoutInflater.from(activity), layout, new FrameLayout(activity), false);
    }

    /** The binding's views that its layout didn't give it. */
    private static List<String> unmapped(String layout, ViewDataBinding binding) throws IllegalAccessException {
        // Walks from the generated class up to, but not including, ViewDataBinding, because the
        // final view fields are declared on the abstract binding class that the generated one
        // extends.
        List<String> missing = new ArrayList<>();
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                // Final, non-static View or nested-binding fields are the references the binding's
                // constructor fills from the layout; a null one means the layout had no view for
                // it.
                if (java.lang.reflect.Modifier.isFinal(f.getModifiers()) && !java.lang.reflect.Modifier.isStatic(f.getModifiers())
                        && (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType()))) {
                    f.setAccessible(true);
                    if (f.get(binding) == null) missing.add(layout + ": no view for " + c.getSimpleName() + "." + f.getName());
                }
            }
        }
        return missing;
    }

    @Test
    public void everyMappedLayoutInflatesToItsBindingAndIsKnownByItsTag() throws Exception {
        List<String> failures = new ArrayList<>();
        // layoutIds is keyed by layout resource id, so keyAt(i) gives each layout the generated
        // mapper knows.
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            int layout = DataBinderMapperImpl.layoutIds.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layout);
            // Inflated roots carry the tag "layout/<name>_0", so mapping that string back must
            // give the same id, or the tag would bind another layout's class.
            if (mapper().getLayoutId("layout/" + name + "_0") != layout) failures.add(name + ": its tag names another layout");
            // Throwable is caught so that one layout that fails to inflate is recorded and the
            // loop goes on to the rest.
            try {
                ViewDataBinding binding = inflate(layout);
                if (binding == null) failures.add(name + ": no binding");
                else if (DataBindingUtil.getBinding(binding.getRoot()) != binding) failures.add(name + ": root not bound");
                else failures.addAll(unmapped(name, binding));
            } catch (Throwable e) {
                failures.add(name + ": " + e);
            }
        }
        // The message joins all failures one per line, so the assertion shows every broken layout
        // at once.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    @Test
    public void aViewCarryingAnotherLayoutsTagIsRefused() throws Exception {
        // Plain inflation still leaves activity_login's tag on its root, which the mapper compares
        // with the layout it is asked for.
        View login = LayoutInflater.from(activity).inflate(R.layout.activity_login, null);
        try {
            mapper().getDataBinder(null, login, R.layout.activity_home);
            fail("activity_home bound over activity_login's views");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_home is invalid. Received: layout/activity_login_0", e.getMessage());
        }
        // With the tag removed, the mapper has nothing to check and must refuse with a
        // RuntimeException, not bind.
        login.setTag(null);
        try {
            mapper().getDataBinder(null, login, R.layout.activity_login);
            fail("an untagged view bound");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }

    @Test
    public void theChatRowsShowTheMessageTheirVariableHoldsAndFollowANewOne() {
        // as the chat room's row binders bind them: setVariable(33, message), executePendingBindings
        ChatMessageBinding text = inflate(R.layout.chat_item_receiver_text);
        // Variable id 33 and executePendingBindings are how the chat room's binders bind a row;
        // executePendingBindings applies the value at once instead of on the next frame.
        BaseMessage hello = new BaseMessage();
        hello.setContent("hello");
        text.setVariable(33, hello);
        text.executePendingBindings();
        assertEquals("hello", text.originalText.getText().toString());
        BaseMessage bye = new BaseMessage();
        bye.setContent("bye");
        // Binding a second message to the same binding must replace the first text, as a reused
        // row would.
        text.setVariable(33, bye);
        text.executePendingBindings();
        assertEquals("bye", text.originalText.getText().toString());

        VoiceReplayBinding voice = inflate(R.layout.chat_item_send_voice);
        MessageItem clip = new MessageItem();
        // 65_000 is 65 seconds, i.e. 1 minute and 5 seconds, which the voice row shows zero-padded
        // as "01:05".
        clip.setTimestamp(65_000);
        voice.setVariable(33, clip);
        voice.executePendingBindings();
        assertEquals("01:05", voice.durationText.getText().toString());

        // This notice row shows imageUrl in timeText and thumbnailUrl in nameText, as the
        // assertions below require.
        LinearBinding notice = inflate(R.layout.chat_item_receiver_manager);
        ImageMessage manager = new ImageMessage();
        manager.setImageUrl("Team");
        manager.setThumbnailUrl("Welcome");
        notice.setVariable(33, manager);
        notice.executePendingBindings();
        assertEquals("Team", notice.timeText.getText().toString());
        assertEquals("Welcome", notice.nameText.getText().toString());
    }
}
