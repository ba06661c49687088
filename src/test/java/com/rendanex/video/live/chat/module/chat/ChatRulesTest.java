package com.rendanex.video.live.chat.module.chat;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.chat.content.adapter.SendStateView;
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.rendanex.video.live.chat.module.home.HomeActivity;

import host.AppHost;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;
import apiserver.ServerState;
import app.chat.model.ChatMessageModel;
import app.chat.model.MessageType;
import app.chat.model.SendState;
import co.chatsdk.xmpp.XMPPManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the chat jobs rest on: send states, unread counts, message types, the friend state. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest extends AppHost {

    /** These jobs are a visitor's who skipped profile completion, which the stand-in's config turns on. */
    @Override
    protected boolean completesProfile() {
        return false;
    }

    @Override
    public void frames() { // the chat's panels lay out with frames running; home pauses them itself
    }

    static MiMessageUserFragment chatFragment(Activity chat) {
        for (Fragment f : ((FragmentActivity) chat).getSupportFragmentManager().getFragments()) {
            if (f instanceof MiMessageUserFragment) {
                return (MiMessageUserFragment) f;
            }
        }
        return null;
    }

    static <T extends View> T find(View v, Class<T> kind) {
        if (kind.isInstance(v)) {
            return kind.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aTextSentWhileTheChatServerIsAwayFailsAndItsResendSendsIt() throws Exception {
        Application application = AppHost.signIn();
        ServerState.User friend = ApiServer.state().newUser("resend-peer", 4);
        LinkedBlockingQueue<Message> received = new LinkedBlockingQueue<>();
        XMPPTCPConnection peer = ChatJobsTest.other(friend, received);
        try {
            Activity chat = ChatJobsTest.openChat(application, friend.jid);
            XMPPTCPConnection mine = XMPPManager.shared().getConnection();
            mine.disconnect();
            ((EditText) chat.findViewById(R.id.edit_text)).setText("sent while away");
            chat.findViewById(R.id.send).performClick();
            AppHost.settle(2000);
            ChatMessageModel row = chatFragment(chat).messageAdapter.getItem(chatFragment(chat).messageAdapter.getMessageCount() - 1);
            assertEquals(SendState.SendFailed, row.status);
            View failedMark = find(chat.findViewById(R.id.recycle_view), SendStateView.class).getChildAt(1);
            assertEquals("the row shows no failed state", View.VISIBLE, failedMark.getVisibility());
            assertNull("a failed text went out", received.poll(1, TimeUnit.SECONDS));
            mine.connect().login();
            failedMark.performClick();
            Message m = received.poll(10, TimeUnit.SECONDS);
            assertNotNull("the resend sent nothing", m);
            assertEquals("sent while away", new JSONObject(m.getBody()).getString("text"));
            AppHost.settle(1000);
            assertEquals(SendState.SendSuccess, row.status);
        } finally {
            peer.disconnect();
        }
    }

    /** Home as the start opens it, on its "message" tab. */
    static org.robolectric.android.controller.ActivityController<HomeActivity> home(Application application) throws Exception {
        ShadowChoreographer.setPaused(true); // home's looping animations
        org.robolectric.android.controller.ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(application, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)).setup();
        AppHost.settle(1000);
        home.get().binding.tabBar.getChildAt(home.get().tabs.getLabelToId().apply("message")).performClick();
        AppHost.settle(1000);
        return home;
    }

    /** The messages tab's unread count on the row whose last message is last, and whether home's "message" tab shows its badge. */
    static String[] unread(Application application, String last) throws Exception {
        org.robolectric.android.controller.ActivityController<HomeActivity> controller = home(application);
        HomeActivity home = controller.get();
        int index = home.tabs.getLabelToId().apply("message");
        View tab = home.tabs.getFragments().get(index).getView();
        assertTrue("the conversation is not listed", shows(tab, last, 8000));
        View row = (View) withText(tab, last).getParent();
        View count = ((ViewGroup) row).getChildAt(0);
        View badge = home.binding.tabBar.getChildAt(index).findViewById(R.id.badge);
        String[] shown = {count.getVisibility() == View.VISIBLE ? ((android.widget.TextView) count).getText().toString() : "none",
                String.valueOf(badge.getVisibility() == View.VISIBLE)};
        controller.pause().stop().destroy();
        return shown;
    }

    @Test
    public void messagesComingInWhileTheChatIsClosedCountAsUnreadUntilItOpens() throws Exception {
        Application application = AppHost.signIn();
        ServerState.User peer = ApiServer.state().newUser("unread-peer", 4);
        XMPPTCPConnection connection = ChatJobsTest.other(peer, new LinkedBlockingQueue<>());
        try {
            ChatJobsTest.send(connection, 0, "first unread", null);
            ChatJobsTest.send(connection, 0, "second unread", null);
            AppHost.settle(2000);
            assertArrayEquals("unread count on the row, tab badge", new String[] {"2", "true"}, unread(application, "second unread"));
            ChatJobsTest.openChat(application, peer.jid);
            assertArrayEquals("after the chat was opened", new String[] {"none", "false"}, unread(application, "second unread"));
        } finally {
            ShadowChoreographer.setPaused(false);
            connection.disconnect();
        }
    }

    @Test
    public void eachMessageTypeComingInLandsAsItsRowKind() throws Exception {
        Application application = AppHost.signIn();
        ServerState.User peer = ApiServer.state().newUser("types-peer", 4);
        XMPPTCPConnection connection = ChatJobsTest.other(peer, new LinkedBlockingQueue<>());
        try {
            Activity chat = ChatJobsTest.openChat(application, peer.jid);
            ChatJobsTest.send(connection, 6, "emoji1", new JSONObject().put("sticker-id", "emoji1"));
            ChatJobsTest.send(connection, 7, null, new JSONObject().put("gift-id", "rose").put("gift-price", "10"));
            ChatJobsTest.send(connection, 3, null, new JSONObject().put("audio-path", "/voice.amr").put("audio-length", "2"));
            ChatJobsTest.send(connection, 12, null, new JSONObject().put("videoCallStatus", "ended"));
            ChatJobsTest.send(connection, 400, "friend request", null);
            ChatJobsTest.send(connection, 99, "an unknown kind", null);
            ChatJobsTest.send(connection, 0, "after the unknown", null);
            List<?> rows = chatFragment(chat).messageAdapter.getItems();
            for (int waited = 0; waited < 8000 && rows.size() < 8; waited += 200) {
                AppHost.settle(200);
            }
            List<Integer> kinds = new ArrayList<>();
            for (Object item : rows) {
                MessageType type = ((ChatMessageModel) item).type;
                kinds.add(type == null ? 0 : type.getCode());
            }
            java.util.Collections.sort(kinds);
            // each message once (the text after the unknown kind too): the other user's card (first, so no time divider), the unknown an empty row, text, voice, call record, sticker, gift, friend request
            assertEquals(java.util.Arrays.asList(0, 0, 11, 21, 31, 61, 71, 81), kinds);
        } finally {
            connection.disconnect();
        }
    }

    @Test
    public void theChatFooterFollowsTheFriendState() throws Exception {
        Application application = AppHost.signIn();
        ServerState.User me = ApiServer.state().users.get(app.SessionManager.getInstance().getUserInfo().jid);
        ServerState.User other = ApiServer.state().newUser("state-peer", 4);
        XMPPTCPConnection connection = ChatJobsTest.other(other, new LinkedBlockingQueue<>());
        try {
            ChatJobsTest.send(connection, 0, "hello", null);
            AppHost.settle(1000);
            Activity chat = ChatJobsTest.openChat(application, other.jid);
            assertEquals("a non-friend is not offered add friend", View.VISIBLE, chat.findViewById(R.id.cl_add_friend).getVisibility());
            assertEquals(View.GONE, chat.findViewById(R.id.message_control).getVisibility());
            assertEquals("a request is shown pending with none sent", View.GONE, chat.findViewById(R.id.title).getVisibility());
            other.friendRequestsIn.add(me.jid);
            chat = ChatJobsTest.openChat(application, other.jid);
            assertEquals("a sent request is not shown pending", View.VISIBLE, chat.findViewById(R.id.title).getVisibility());
            other.friendRequestsIn.remove(me.jid);
            me.friends.add(other.jid);
            other.friends.add(me.jid);
            chat = ChatJobsTest.openChat(application, other.jid);
            assertEquals("a friend is offered add friend", View.GONE, chat.findViewById(R.id.cl_add_friend).getVisibility());
            assertEquals(View.VISIBLE, chat.findViewById(R.id.message_control).getVisibility());
        } finally {
            connection.disconnect();
        }
    }
}
