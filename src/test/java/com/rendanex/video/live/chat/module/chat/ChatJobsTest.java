/*
 * Robolectric tests that drive the one-to-one chat screen against the ApiServer HTTP and XMPP
 * servers. Each test signs in through AppHost and creates a second user in ServerState. When a
 * live peer is needed, `other` logs that user in with a plain Smack connection whose incoming chat
 * messages fill a queue, and `send` pushes JSON bodies to the signed-in account. `openChat`
 * launches MiMessageChatActivity through its own start method and builds it from the recorded
 * intent. Assertions read the peer's queue, server records such as coins and unlocked messages,
 * the local DAO message store, or the chat's views; peer connections are closed in finally blocks.
 */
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
import com.rendanex.video.live.chat.module.api.ApiHelper;
import com.rendanex.video.live.chat.module.display.MiDisplayPictureActivity;
import com.rendanex.video.live.chat.module.mine.BlockTipsFragment;

import dialog.ReportDialog;

import host.AppHost;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;
import apiserver.ServerState;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat with another account: sending a text to it, and its text coming in while the chat is open. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends AppHost {

    /** These jobs are a visitor's who skipped profile completion, which the stand-in's config turns on. */
    @Override
    protected boolean completesProfile() {
        return false;
    }

    /** Frames run on their own here, not as AppHost's: the gift and sticker panels lay out as they open. */
    @Override
    public void frames() {
    }

    /** Another account of the stand-in, logged in over XMPP with plain Smack; what it receives goes to the queue. */
    public static XMPPTCPConnection other(ServerState.User user, LinkedBlockingQueue<Message> received) throws Exception {
        // xmppAddress is read as "host:port"; a value without a colon would fail at address[1].
        String[] address = ApiServer.xmppAddress().split(":");
        // The login name is the jid's part before '@' and the password is the user's server token;
        // security mode disabled means no TLS negotiation with the test server.
        XMPPTCPConnection c = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(ServerState.XMPP_DOMAIN).setHost(address[0]).setPort(Integer.parseInt(address[1]))
                .setUsernameAndPassword(user.jid.substring(0, user.jid.indexOf('@')), user.token)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        // The listener is registered before connecting, so chat messages that arrive right after
        // login are not missed. The cast is valid because the filter only passes chat-type Message
        // stanzas.
        c.addAsyncStanzaListener(stanza -> received.add((Message) stanza), MessageTypeFilter.CHAT);
        // login must follow connect; the same object is returned, so tests can disconnect it.
        c.connect().login();
        return c;
    }

    /** The other account sends the signed-in one a chat message of the stand-in's wire form; gives its id. */
    public static String send(XMPPTCPConnection from, int type, String text, JSONObject meta) throws Exception {
        // The nanoTime suffix gives each sent message a distinct id within the run, which tests
        // later match against the stored message's EntityID.
        String id = "m" + System.nanoTime();
        // The body is a JSON string, and meta is nested as a string rather than an object. With
        // org.json, putting a null meta removes the key, so a message sent without meta has no
        // "meta" field at all.
        from.sendStanza(from.getStanzaFactory().buildMessageStanza().to(JidCreate.entityBareFrom(app.SessionManager.getUserJid()))
                .ofType(Message.Type.chat).setBody(new JSONObject().put("id", id).put("type", type).put("text", text)
                        .put("meta", meta == null ? null : meta.toString()).put("date", System.currentTimeMillis()).toString()).build());
        // The id lets a caller find this exact message in the local store after it arrives.
        return id;
    }

    /** The chat as a caller opens it (MiMessageChatActivity.start's intent). */
    static Activity openChat(Application app, String jid) {
        // start is called with the application context, so the launch is recorded on the shadow
        // application rather than performed.
        MiMessageChatActivity.start(app, jid, "detail", "detail");
        Intent intent = shadowOf(app).getNextStartedActivity();
        // setup runs create, start and resume, so the chat is on screen before anything is sent.
        Activity chat = Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup().get();
        // The wait lets the chat's initial loading and XMPP work finish on the looper.
        AppHost.settle(2000);
        return chat;
    }

    @Test
    public void aTextSentInTheChatReachesTheOtherAccount() throws Exception {
        Application application = AppHost.signIn();
        ServerState.User friend = ApiServer.state().newUser("chat-peer", 4);
        LinkedBlockingQueue<Message> received = new LinkedBlockingQueue<>();
        // The peer logs in before the chat opens, so it is already online when the app sends.
        XMPPTCPConnection peer = other(friend, received);
        try {
            Activity chat = openChat(application, friend.jid);
            EditText input = chat.findViewById(R.id.edit_text);
            input.setText("hello there");
            chat.findViewById(R.id.send).performClick();
            // Blocks up to 10 seconds and yields null on timeout, which the next assertion
            // reports.
            Message m = received.poll(10, TimeUnit.SECONDS);
            assertNotNull("the other account got nothing", m);
            // Comparing bare jids ignores the resource part of the sender's full address.
            assertEquals(app.SessionManager.getInstance().getUserInfo().jid, m.getFrom().asBareJid().toString());
            JSONObject body = new JSONObject(m.getBody());
            assertEquals("hello there", body.getString("text"));
            // The id comes from the wire body, which ties the delivered message to its local DAO
            // row; unique() expects at most one match.
            co.chatsdk.core.dao.Message stored = co.chatsdk.core.dao.DaoCore.daoSession.getMessageDao().queryBuilder()
                    .where(co.chatsdk.core.dao.MessageDao.Properties.EntityID.eq(body.getString("id"))).unique();
            // The assertion's own message treats status 2 as sent.
            assertEquals("the sent text is not stored as sent", Integer.valueOf(2), stored.getStatus());
            assertTrue("the sent text's bubble doesn't show it",
                    shows(chat.findViewById(R.id.recycle_view), "hello there", 3000));
        } finally {
            // Disconnecting in finally keeps a peer session from staying logged in after a failed
            // assertion.
            peer.disconnect();
        }
    }

    @Test
    public void aTextComingInShowsInTheOpenChat() throws Exception {
        Application application = AppHost.signIn();
        ServerState.User friend = ApiServer.state().newUser("chat-peer", 4);
        // Nothing is read from this peer's queue; the connection is only used for sending.
        XMPPTCPConnection peer = other(friend, new LinkedBlockingQueue<>());
        try {
            Activity chat = openChat(application, friend.jid);
            // Type 0 with no meta; send omits the meta key.
            send(peer, 0, "hi from the peer", null);
            assertTrue("the text that came in is not shown", shows(chat.getWindow().getDecorView(), "hi from the peer", 8000));
            // Counting occurrences across the whole window catches a message rendered twice, for
            // example from both a live insert and a reload.
            assertEquals("the text that came in shows more than once", 1,
                    Collections.frequency(texts(chat.getWindow().getDecorView(), new ArrayList<>()), "hi from the peer"));
        } finally {
            peer.disconnect();
        }
    }

    @Test
    public void aTextDeletedFromItsMenuIsGoneFromTheStoreAndFromTheChatOpenedAgain() throws Exception {
        Application application = AppHost.signIn();
        ServerState.User friend = ApiServer.state().newUser("delete-peer", 4);
        XMPPTCPConnection peer = other(friend, new LinkedBlockingQueue<>());
        try {
            FragmentActivity chat = (FragmentActivity) openChat(application, friend.jid);
            // Only the first message's id is kept, because it is the one deleted and later looked
            // up in the store.
            String id = send(peer, 0, "Hallo aus Berlin", null);
            send(peer, 0, "Ja, ein bisschen!", null);
            // Waiting for the second text means both rows are in the list before the long-press.
            assertTrue("the texts that came in are not shown", shows(chat.findViewById(R.id.recycle_view), "Ja, ein bisschen!", 8000));
            ((View) withText(chat.findViewById(R.id.recycle_view), "Hallo aus Berlin").getParent()).performLongClick(); // its bubble
            AppHost.settle(1000);
            // The long-press opens a menu fragment tagged BottomSelectDialog, and the delete entry
            // is found by its localized label.
            Fragment menu = chat.getSupportFragmentManager().findFragmentByTag("BottomSelectDialog");
            withText(menu.getView(), application.getString(R.string.delete)).performClick();
            AppHost.settle(1000);
            assertFalse("the deleted text is still shown", texts(chat.findViewById(R.id.recycle_view), new ArrayList<>()).contains("Hallo aus Berlin"));
            // A null result from unique() means no stored message has this EntityID any more.
            assertNull("the deleted text is still stored", co.chatsdk.core.dao.DaoCore.daoSession.getMessageDao().queryBuilder()
                    .where(co.chatsdk.core.dao.MessageDao.Properties.EntityID.eq(id)).unique());
            // Finishing and reopening makes the new chat load from the store, which checks that
            // the deletion persisted beyond the first screen's list.
            chat.finish();
            View again = openChat(application, friend.jid).findViewById(R.id.recycle_view);
            assertTrue("the chat opened again doesn't show the text kept", shows(again, "Ja, ein bisschen!", 3000));
            assertFalse("the deleted text is back in the chat opened again", texts(again, new ArrayList<>()).contains("Hallo aus Berlin"));
        } finally {
            peer.disconnect();
        }
    }

    @Test
    public void aGiftSentInTheChatChargesItsPriceAndReachesTheOtherAccount() throws Exception {
        Application application = AppHost.signIn();
        // This is the server-side record; the gift's charge is read here, not from the app's
        // cached balance.
        ServerState.User me = ApiServer.state().users.get(app.SessionManager.getInstance().getUserInfo().jid);
        me.coins = 30;
        // Refreshes the app's account info after the balance is set on the server, so the chat
        // sees 30 coins.
        app.SessionManager.getInstance().requestAccountInfo(null);
        ServerState.User friend = ApiServer.state().newUser("gift-peer", 4);
        LinkedBlockingQueue<Message> received = new LinkedBlockingQueue<>();
        XMPPTCPConnection peer = other(friend, received);
        try {
            Activity chat = openChat(application, friend.jid);
            chat.findViewById(R.id.gift).performClick();
            // The first child of the chat_gift container is treated as the panel whose children
            // are the gift items.
            ViewGroup gifts = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.chat_gift)).getChildAt(0);
            assertTrue("the gift panel is not shown", gifts.isShown());
            gifts.getChildAt(0).performClick(); // the first gift, a 10-coin rose
            Message m = received.poll(10, TimeUnit.SECONDS);
            assertNotNull("the other account got no gift", m);
            JSONObject body = new JSONObject(m.getBody());
            // The gift arrives as type 7, with its id inside the string-encoded meta.
            assertEquals(7, body.getInt("type"));
            assertEquals("rose", new JSONObject(body.getString("meta")).getString("gift-id"));
            // 30 coins minus the 10-coin rose leaves 20 on the server once the peer has the
            // message.
            assertEquals("the gift's price is not charged", 20, me.coins);
        } finally {
            peer.disconnect();
        }
    }

    @Test
    public void aStickerSentFromTheChatReachesTheOtherAccount() throws Exception {
        Application application = AppHost.signIn();
        ServerState.User friend = ApiServer.state().newUser("sticker-peer", 4);
        LinkedBlockingQueue<Message> received = new LinkedBlockingQueue<>();
        XMPPTCPConnection peer = other(friend, received);
        try {
            Activity chat = openChat(application, friend.jid);
            chat.findViewById(R.id.sticker).performClick();
            // The emoji_view container's first child holds the sticker items.
            ViewGroup stickers = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.emoji_view)).getChildAt(0);
            assertTrue("the sticker panel is not shown", stickers.isShown());
            stickers.getChildAt(0).performClick(); // the emoji category's first sticker
            Message m = received.poll(10, TimeUnit.SECONDS);
            assertNotNull("the other account got no sticker", m);
            JSONObject body = new JSONObject(m.getBody());
            // The sticker arrives as type 6, with meta carrying sticker-id "emoji1".
            assertEquals(6, body.getInt("type"));
            assertEquals("emoji1", new JSONObject(body.getString("meta")).getString("sticker-id"));
        } finally {
            peer.disconnect();
        }
    }

    @Test
    public void aUserBlockedFromTheChatHeaderIsBlocked() throws Exception {
        Application application = AppHost.signIn();
        ServerState.User other = ApiServer.state().newUser("blocked-peer", 4);
        FragmentActivity chat = (FragmentActivity) openChat(application, other.jid);
        // No peer connection is needed here; the header's report button opens the
        // BottomSelectDialog menu.
        chat.findViewById(R.id.report).performClick();
        AppHost.settle(1000);
        Fragment menu = chat.getSupportFragmentManager().findFragmentByTag("BottomSelectDialog");
        withText(menu.getView(), application.getString(R.string.block)).performClick();
        AppHost.settle(1000);
        // Choosing block opens a confirmation tagged BlockConfirmDialog, and its thirdText view
        // confirms.
        BlockTipsFragment confirm = (BlockTipsFragment) chat.getSupportFragmentManager().findFragmentByTag("BlockConfirmDialog");
        confirm.binding.thirdText.performClick();
        AppHost.settle(1000);
        // The result is checked through ApiHelper after the confirmation's request has had time to
        // settle.
        assertTrue("the user is not blocked", ApiHelper.isBlocked(other.jid));
    }

    @Test
    public void aReportWithTheFirstReasonIsSubmitted() throws Exception {
        Application application = AppHost.signIn();
        ServerState.User other = ApiServer.state().newUser("reported-peer", 4);
        FragmentActivity chat = (FragmentActivity) openChat(application, other.jid);
        chat.findViewById(R.id.report).performClick();
        AppHost.settle(1000);
        Fragment menu = chat.getSupportFragmentManager().findFragmentByTag("BottomSelectDialog");
        withText(menu.getView(), application.getString(R.string.report)).performClick();
        AppHost.settle(1000);
        // The report dialog is tagged with its class's full name.
        ReportDialog report = (ReportDialog) chat.getSupportFragmentManager().findFragmentByTag(ReportDialog.class.getName());
        report.binding.labelFour.performClick(); // submit, the first reason checked as it opens
        AppHost.settle(1000);
        // The dialog leaves the fragment manager once the report is submitted, so isAdded turning
        // false is the success signal.
        assertFalse("the report was not submitted", report.isAdded());
    }

    /** A report opened as the video call opens it sends its screenshot's uploaded url in its images. */
    @Test
    public void aReportSendsItsScreenshotsUploadedUrl() throws Exception {
        Application application = AppHost.signIn();
        ServerState.User other = ApiServer.state().newUser("screenshot-peer", 4);
        FragmentActivity chat = (FragmentActivity) openChat(application, other.jid);
        LinkedBlockingQueue<String> sent = new LinkedBlockingQueue<>();
        // Watches the app's own XMPP connection for outgoing messages whose body mentions
        // "images". String.valueOf keeps the filter from failing on a null body.
        co.chatsdk.xmpp.XMPPManager.shared().getConnection().addStanzaSendingListener(s -> sent.add(((Message) s).getBody()),
                s -> s instanceof Message && String.valueOf(((Message) s).getBody()).contains("\"images\""));
        // A 4x4 bitmap is put under "video_screenshot" in the shared BitmapCache before the dialog
        // opens, so there is a screenshot to upload.
        com.rendanex.video.live.chat.utility.BitmapCache.getInstance().bitmaps.put("video_screenshot",
                android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888));
        ReportDialog report = new ReportDialog();
        report.setArguments(co.chatsdk.xmpp.webrtc.xmpp.a_2.b("target_jid", other.jid, "source", "video"));
        // The dialog is shown directly on the chat's fragment manager, with a tag different from
        // the one the menu path uses.
        report.show(chat.getSupportFragmentManager(), ReportDialog.class.getSimpleName());
        AppHost.settle(1000);
        report.binding.labelFour.performClick();
        // Null after 10 seconds means no report message left the app.
        String body = sent.poll(10, TimeUnit.SECONDS);
        assertNotNull("no report was sent", body);
        // images is a JSON array encoded as a string; optString gives "" for a missing url, so the
        // next assertion fails with the whole body shown.
        String url = new org.json.JSONArray(new JSONObject(body).getString("images")).getJSONObject(0).optString("url");
        assertTrue("the report's image has no uploaded url: " + body, url.startsWith(ApiServer.origin() + "/files/"));
    }

    /** The peer sends a picture (served by the API stand-in) with the given meta; the chat's picture row. */
    static View pictureComingIn(Application application, ServerState.User peer, JSONObject meta) throws Exception {
        // This helper opens its own peer connection, so callers only pass the server user.
        XMPPTCPConnection c = other(peer, new LinkedBlockingQueue<>());
        try {
            Activity chat = openChat(application, peer.jid);
            // The three bytes are stored on the server, and the resulting /files/ url serves as
            // both the image and the thumbnail.
            String url = ApiServer.origin() + "/files/" + ApiServer.state().storeFile(new byte[] {1, 2, 3});
            // meta is changed in place, so the caller's object also gains the two url keys before
            // being sent as type 2.
            send(c, 2, null, meta.put("image-url", url).put("thumbnail-url", url));
            // Polls in 200 ms steps for at most 8 seconds, so it settles up to 40 times; the row
            // may still be missing afterwards.
            for (int waited = 0; waited < 8000 && chat.findViewById(R.id.multi_layer_image) == null; waited += 200) {
                AppHost.settle(200);
            }
            // Returns null if the row never appeared, and callers assert on that. The chat
            // activity stays open and is reached later through the view's context.
            return chat.findViewById(R.id.multi_layer_image);
        } finally {
            // The peer disconnects once the row is found, because the row alone is what callers
            // check.
            c.disconnect();
        }
    }

    @Test
    public void aPictureComingInShowsInTheOpenChat() throws Exception {
        View picture = pictureComingIn(AppHost.signIn(), ApiServer.state().newUser("picture-peer", 4), new JSONObject());
        assertNotNull("the picture that came in has no row", picture);
        assertTrue("the picture row is not shown", picture.isShown());
    }

    @Test
    public void aLockedPictureOpensForItsPriceAndStaysLockedWithoutCoins() throws Exception {
        Application application = AppHost.signIn();
        ServerState.User me = ApiServer.state().users.get(app.SessionManager.getUserJid());
        // 10 coins is below the 20-coin price sent in the picture's meta.
        me.coins = 10;
        View picture = pictureComingIn(application, ApiServer.state().newUser("locked-peer", 4),
                new JSONObject().put("need-pay", "true").put("price", "20"));
        picture.performClick();
        AppHost.settle(1000);
        FragmentActivity chat = (FragmentActivity) picture.getContext();
        Fragment dialog = chat.getSupportFragmentManager().findFragmentByTag("UnlockMessageFragment");
        // The unlock button is found by the localized label formatted with the price 20.
        View unlock = withText(dialog.getView(), application.getString(R.string.unlock_message, 20));
        unlock.performClick(); // 10 coins: refused
        AppHost.settle(2000);
        assertTrue("a picture was unlocked without coins", me.unlockedMessages.isEmpty());
        // Raising the server balance to 30 lets the same button succeed on the second tap.
        me.coins = 30;
        unlock.performClick();
        AppHost.settle(2000);
        assertEquals("the paid picture is not unlocked", 1, me.unlockedMessages.size());
        // 30 minus the price of 20 leaves 10, which shows the picture was charged once.
        assertEquals("the unlock is not charged once", 10, me.coins);
        // After unlocking, the next activity started from the application is the picture viewer.
        assertEquals("the unlocked picture doesn't open", MiDisplayPictureActivity.class.getName(),
                shadowOf(application).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVoiceRecordedInTheChatReachesTheOtherAccount() throws Exception {
        Application application = AppHost.signIn();
        // Recording needs RECORD_AUDIO granted before the voice button is used.
        shadowOf(application).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        ServerState.User friend = ApiServer.state().newUser("voice-peer", 4);
        LinkedBlockingQueue<Message> received = new LinkedBlockingQueue<>();
        XMPPTCPConnection peer = other(friend, received);
        try {
            Activity chat = openChat(application, friend.jid);
            chat.findViewById(R.id.voice).performClick();
            View recorder = chat.findViewById(R.id.record_view);
            // A down event on record_view starts recording; the coordinates only need to fall
            // inside the view.
            recorder.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
            AppHost.settle(1500); // held for 1.5 s; the stand-in recorder writes no file, so the test does
            // The path is read from the recorder during the hold, so the test writes the bytes
            // where the app will read them on release.
            String path = app.chat.messaging.ChatManager.get().voiceRecorder().filePath;
            byte[] recorded = {'#', '!', 'A', 'M', 'R', '\n'};
            java.nio.file.Files.write(new java.io.File(path).toPath(), recorded);
            // Releasing ends the recording and starts the upload and send.
            recorder.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
            Message m = received.poll(10, TimeUnit.SECONDS);
            assertNotNull("the other account got no voice message", m);
            JSONObject body = new JSONObject(m.getBody());
            assertEquals(3, body.getInt("type"));
            // audio-path holds the url the server returned for the upload.
            String url = new JSONObject(body.getString("meta")).getString("audio-path");
            try (java.io.InputStream in = new java.net.URL(url).openStream()) {
                // Fetching that url and comparing bytes proves the file that was written is the
                // one the server stored.
                assertArrayEquals("the server doesn't serve the voice at the url it got", recorded, in.readAllBytes());
            }
        } finally {
            peer.disconnect();
        }
    }

    /** A voice held to the 60-second limit is sent when the limit comes; letting go after it sends nothing more. */
    @Test
    public void aVoiceHeldToTheLimitIsSentOnce() throws Exception {
        Application application = AppHost.signIn();
        shadowOf(application).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        ServerState.User friend = ApiServer.state().newUser("voice-limit-peer", 4);
        LinkedBlockingQueue<Message> received = new LinkedBlockingQueue<>();
        XMPPTCPConnection peer = other(friend, received);
        try {
            Activity chat = openChat(application, friend.jid);
            chat.findViewById(R.id.voice).performClick();
            View recorder = chat.findViewById(R.id.record_view);
            recorder.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
            AppHost.settle(500);
            // The same recorder instance is used, so moving its startTime back makes this
            // recording look as long as the limit.
            voice.VoiceRecorder voiceRecorder = app.chat.messaging.ChatManager.get().voiceRecorder();
            java.nio.file.Files.write(new java.io.File(voiceRecorder.filePath).toPath(), new byte[] {'#', '!', 'A', 'M', 'R', '\n'});
            voiceRecorder.startTime -= 60000; // held for the whole minute
            // This wait gives the recorder time to reach the limit and send before the finger is
            // lifted.
            AppHost.settle(1000);
            recorder.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
            assertNotNull("the other account got no voice message", received.poll(10, TimeUnit.SECONDS));
            // Polling 5 more seconds and getting null shows the late release sent nothing more.
            assertNull("the voice was sent again on letting go", received.poll(5, TimeUnit.SECONDS));
        } finally {
            peer.disconnect();
        }
    }

    @Test
    public void aFriendRequestComingInShowsItsTextInTheOpenChat() throws Exception {
        Application application = AppHost.signIn();
        ServerState.User friend = ApiServer.state().newUser("request-peer", 4);
        XMPPTCPConnection peer = other(friend, new LinkedBlockingQueue<>());
        try {
            Activity chat = openChat(application, friend.jid);
            // Type 400 carries its text in the same body field as an ordinary text message.
            send(peer, 400, "wants to be your friend", null);
            // The whole window is searched, so the text counts wherever the request row places it.
            assertTrue("the friend request's row shows no text", shows(chat.getWindow().getDecorView(), "wants to be your friend", 8000));
        } finally {
            peer.disconnect();
        }
    }
}
