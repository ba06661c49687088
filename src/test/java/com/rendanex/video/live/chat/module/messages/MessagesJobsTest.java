/*
 * Robolectric tests drive home's messages tab from a signed-in account and check what it shows
 * against the ApiServer state or a second XMPP client. messagesTab builds HomeActivity and clicks
 * the "message" tab, and friendsPage then moves the tab's pager to page 1. The tests seed the
 * server, a peer's connection or the local call history before opening these screens. Screens the
 * app starts are only recorded, so each test builds the next activity from the intent that
 * AppHost.nextActivity returns.
 */
package com.rendanex.video.live.chat.module.messages;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.chat.ChatJobsTest;
import com.rendanex.video.live.chat.module.chat.MiMessageChatActivity;
import com.rendanex.video.live.chat.module.home.HomeActivity;

import host.AppHost;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.LinkedBlockingQueue;

import apiserver.ApiServer;
import app.call.video.VideoHistoryManager;
import co.chatsdk.core.dao.VideoHistoryInfo;
import apiserver.ServerState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The messages tab of home: conversations, friends, video call history. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest extends AppHost {

    /** Home as the start opens it, on its "message" tab. */
    static Fragment messagesTab(Application application) throws Exception {
        // setup() runs the activity up to resumed. The settle lets the tab bar and its fragments
        // come up before the click.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(application, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)).setup().get();
        AppHost.settle(1000);
        // The index is looked up by label and is shared by the tab bar's children and the fragment
        // list.
        int tab = home.tabs.getLabelToId().apply("message");
        home.binding.tabBar.getChildAt(tab).performClick();
        AppHost.settle(1000);
        return home.tabs.getFragments().get(tab);
    }

    @Test
    public void aMessageComingInShowsItsConversationInTheList() throws Exception {
        Application application = AppHost.signIn();
        // A second server account, the sending side of the conversation.
        ServerState.User peer = ApiServer.state().newUser("messages-peer", 4);
        // Signs the peer in on its own XMPP connection. The queue passed in is never read here.
        XMPPTCPConnection connection = ChatJobsTest.other(peer, new LinkedBlockingQueue<>());
        try {
            Fragment tab = messagesTab(application);
            ChatJobsTest.send(connection, 0, "a new conversation", null);
            // Waits, with a limit of 8000, for the message text to appear anywhere under the tab's
            // view.
            assertTrue("the conversation is not listed", shows(tab.getView(), "a new conversation", 8000));
            TextView last = tab.getView().findViewById(com.rendanex.video.live.chat.R.id.last_message);
            // The first last_message view found in the tab must hold the incoming text itself.
            assertEquals("the row's last message line", "a new conversation", last.getText().toString());
        } finally {
            // Disconnected in finally, so the peer's session ends even when an assertion fails.
            connection.disconnect();
        }
    }

    @Test
    public void aConversationOpenedFromItsRowShowsItsMessagesAndTheOtherUsersName() throws Exception {
        Application application = AppHost.signIn();
        ServerState.User peer = ApiServer.state().newUser("row-peer", 4);
        // Set on the server before the message arrives, so both the row and the chat header must
        // take the sender's name from the server profile.
        peer.nickName = "Greta Berlin";
        XMPPTCPConnection connection = ChatJobsTest.other(peer, new LinkedBlockingQueue<>());
        try {
            Fragment tab = messagesTab(application);
            ChatJobsTest.send(connection, 0, "Hallo aus Berlin", null);
            assertTrue("the row doesn't name the sender", shows(tab.getView(), "Greta Berlin", 8000));
            ((View) withText(tab.getView(), "Hallo aus Berlin").getParent()).performClick();
            // Waits up to 2000 for the intent from the row click and builds MiMessageChatActivity
            // from it.
            Activity chat = Robolectric.buildActivity(MiMessageChatActivity.class, AppHost.nextActivity(application, 2000)).setup().get();
            // The chat must show the message already received, not only messages that arrive
            // later.
            assertTrue("the message held is not shown", shows(chat.findViewById(R.id.recycle_view), "Hallo aus Berlin", 8000));
            assertTrue("the header doesn't name the other user", shows(chat.findViewById(R.id.chat_header), "Greta Berlin", 2000));
        } finally {
            connection.disconnect();
        }
    }

    /** The messages tab's friends page (page 1 of its pager). */
    static Fragment friendsPage(Application application) throws Exception {
        // message_vp is looked up inside the messages tab's view, and its page 1 is the friends
        // page.
        MessagesViewPager pager = messagesTab(application).getView().findViewById(com.rendanex.video.live.chat.R.id.message_vp);
        pager.setCurrentItem(1);
        AppHost.settle(1000);
        return pager.getCurrentFragment();
    }

    @Test
    public void theFriendsPageListsTheServersFriends() throws Exception {
        Application application = AppHost.signIn();
        ServerState.User me = ApiServer.state().users.get(app.SessionManager.getInstance().getUserInfo().jid);
        ServerState.User friend = ApiServer.state().newUser("friends-peer", 4);
        // The friendship is recorded in both directions before the page loads.
        me.friends.add(friend.jid);
        friend.friends.add(me.jid);
        Fragment page = friendsPage(application);
        assertTrue("the friend is not listed", shows(page.getView(), friend.nickName, 8000));
    }

    @Test
    public void aFriendRequestOpenedFromTheFriendsPageIsAccepted() throws Exception {
        Application application = AppHost.signIn();
        ServerState.User me = ApiServer.state().users.get(app.SessionManager.getInstance().getUserInfo().jid);
        ServerState.User asker = ApiServer.state().newUser("friend-asker", 4);
        // Only the incoming side is recorded: the asker has requested and the account has not
        // answered yet.
        me.friendRequestsIn.add(asker.jid);
        RecyclerView requests = friendsPage(application).getView().findViewById(R.id.orv);
        // Exactly one row, the asker's request.
        assertEquals("the request is not shown", 1, requests.getAdapter().getItemCount());
        // The row's logo opens a chat with the asker instead of accepting directly.
        requests.getChildAt(0).findViewById(R.id.iv_friend_logo).performClick();
        Intent chatIntent = AppHost.nextActivity(application, 2000);
        assertEquals(asker.jid, chatIntent.getStringExtra("TARGET_JID"));
        Activity chat = Robolectric.buildActivity(MiMessageChatActivity.class, chatIntent).setup().get();
        AppHost.settle(2000);
        assertTrue("the chat offers no agree button", chat.findViewById(R.id.btn_agree).isShown());
        chat.findViewById(R.id.btn_agree).performClick();
        AppHost.settle(2000);
        // Agreeing must write the friendship into both server users.
        assertTrue("the server holds no friendship", me.friends.contains(asker.jid) && asker.friends.contains(me.jid));
    }

    @Test
    public void theVideoHistoryIconListsAnEndedCall() throws Exception {
        Application application = AppHost.signIn();
        ServerState.User peer = ApiServer.state().newUser("called-peer", 4);
        // as the call screens store a call when it ends
        VideoHistoryInfo call = new VideoHistoryInfo();
        call.setJId(peer.jid);
        // The start is 65000 before the end, which is 65 seconds. The history should list that as
        // 1:05, one minute and five seconds.
        call.setVideoStartTime(System.currentTimeMillis() - 65000);
        call.setVideoEndTime(System.currentTimeMillis());
        call.setSource("call");
        // Saved locally before the tab opens, so the history screen reads it from
        // VideoHistoryManager rather than the server.
        VideoHistoryManager.instance.save(call);
        MessagesFragment tab = (MessagesFragment) messagesTab(application);
        // iconView opens the video history screen.
        tab.binding.iconView.performClick();
        Intent intent = AppHost.nextActivity(application, 2000);
        Activity history = Robolectric.buildActivity(MessageVideoHistoryActivity.class, intent).setup().get();
        assertTrue("the call is not listed", shows(history.getWindow().getDecorView(), "1:05", 8000));
    }
}
