package com.rendanex.video.live.chat.module.story;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.story.my.MyStoryActivity;

import apiserver.ApiServer;
import apiserver.ServerState;
import host.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The story part's jobs, each from the app's start (a visitor signed in by SplashActivity). */
@RunWith(RobolectricTestRunner.class)
public class StoryJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    static String myJid() {
        return app.SessionManager.getInstance().getUserInfo().jid;
    }

    static List<ServerState.Story> storiesOf(String jid) {
        List<ServerState.Story> list = new ArrayList<>();
        ServerState s = ApiServer.state();
        synchronized (s.stories) {
            for (ServerState.Story st : s.stories.values()) {
                if (st.ownerJid.equals(jid)) {
                    list.add(st);
                }
            }
        }
        return list;
    }

    static ServerState.Story seedStory(String ownerJid, String text) {
        ServerState s = ApiServer.state();
        ServerState.Story st = new ServerState.Story();
        st.id = s.nextId("s");
        st.ownerJid = ownerJid;
        st.text = text;
        st.createTime = System.currentTimeMillis();
        synchronized (s.stories) {
            s.stories.put(st.id, st);
        }
        return st;
    }

    static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static RecyclerView storyRows(FragmentActivity activity) {
        return activity.findViewById(R.id.rv);
    }

    @Test
    public void myStoriesDeletesAStoryFromItsMenu() throws Exception {
        android.app.Application app = AppHost.signIn();
        seedStory(myJid(), "Old news");
        MyStoryActivity my = Robolectric.buildActivity(MyStoryActivity.class).setup().get();
        AppHost.settle(2000);
        RecyclerView rows = storyRows(my);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).findViewById(R.id.more_action).performClick();
        AppHost.settle(500);
        View dialog = ((androidx.fragment.app.DialogFragment) my.getSupportFragmentManager()
                .findFragmentByTag("BottomSelectDialog")).getDialog().getWindow().getDecorView();
        findText(dialog, app.getString(R.string.delete)).performClick();
        AppHost.settle(2000);
        assertTrue(storiesOf(myJid()).isEmpty());
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
