package com.rendanex.video.live.chat.module.live;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.chat.MiMessageChatActivity;
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.rendanex.video.live.chat.module.live.view.VideoChatFooter;

import app.SessionManager;
import app.databinding.LottieInputBinding;
import app.call.video.CallState;
import app.videocall.ConnectingFragment2;
import co.chatsdk.xmpp.XMPPManager;
import co.chatsdk.xmpp.webrtc.iq.BaseRtcInfo;
import host.AppHost;
import videocall.BaseCallFragment;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.iqrequest.AbstractIqRequestHandler;
import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The call screens from the app's start: calling an anchor, an incoming call, gifts and messages in a call. */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest extends AppHost {

    private Anchor anchor;
    private BaseCallFragment answered;

    /**
     * What the device gives that Robolectric leaves out (frames: AppHost.frames): a media player that plays the app's
     * sounds: one second each, but the calling tone (ChatHelper.playLocalResource, looping, still on in a connected call)
     * an hour, so it never restarts: Robolectric's looping restarts made the main looper's idling spin after a gift tap.
     */
    @Before
    public void device() {
        DataSource tone = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse("android.resource://com.rendanex.video.live.chat/2131755072"));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(source.equals(tone) ? 3_600_000 : 1000, 0));
    }

    @After
    public void hangUpAnchor() {
        if (answered != null) {
            answered.terminateCall(true); // the user hangs up: the next test's calls aren't refused as busy
            AppHost.settle(200);
        }
        if (anchor != null) {
            anchor.connection.disconnect();
        }
    }

    /** The user calls an anchor who isn't connected: the server refuses the call, the screen shows the offline state, then ends. */
    @Test
    public void callingAnAnchorWhoIsNotConnectedShowsOfflineAndEnds() throws Exception {
        Application app = signedIn();
        MiLiveActivity screen = callAnchor(app, apiserver.ApiServer.state().anchors().get(0).jid);
        BaseCallFragment call = (BaseCallFragment) screen.getContentFragment();
        assertNotNull("no call went out", call.getCall().getSid());
        AppHost.settle(1000);
        assertEquals(app.getString(R.string.call_offline), call.binding.countText.getText().toString());
        AppHost.settle(5000);
        assertTrue("the call screen stayed", screen.isFinishing());
    }

    /** An anchor calls the user: the ringing screen shows; declining tells the caller, and a second call answered connects. */
    @Test
    public void anIncomingCallRingsAndIsDeclinedOrAccepted() throws Exception {
        Application app = signedIn();
        anchor = new Anchor(apiserver.ApiServer.state().anchors().get(1), false);
        String me = XMPPManager.shared().getConnection().getUser().toString();

        ActivityController<MiLiveActivity> ringing = ring(app, me, "ring1");
        ((ConnectingFragment2) ringing.get().getOverlayFragment()).binding.closeIcon.performClick();
        assertTrue(ringing.get().isFinishing());
        ringing.pause(); // a closing screen is destroyed only seconds later: the caller is told as it goes
        AppHost.settle(200);
        assertTrue("the caller wasn't told", anchor.heard.contains("SessionReject ring1"));
        ringing.stop().destroy();

        MiLiveActivity answered = ring(app, me, "ring2").get();
        ((ConnectingFragment2) answered.getOverlayFragment()).binding.container.performClick();
        AppHost.settle(1000);
        assertTrue("the caller wasn't answered", anchor.heard.contains("SessionAccept ring2"));
        BaseCallFragment call = (BaseCallFragment) answered.getContentFragment();
        assertEquals(CallState.CONVERSATION, call.callState.getValue());
        assertNull("the connecting page stays over the call", answered.getOverlayFragment());
        assertTrue("the call doesn't show", call.binding.includedHeader.getRoot().isShown());
        AppHost.settle(3000);
        assertFalse("the answered call closed by itself", answered.isFinishing());
        call.binding.includedHeader.getRoot().findViewById(R.id.iv_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppHost.settle(200);
        assertTrue("the caller wasn't told of the hang-up", anchor.heard.contains("SessionTerminate ring2"));
    }

    /** An incoming call answered, its screen closed (the connecting page's 10 s close) before the call connects: the caller is told it ended, not declined. */
    @Test
    public void anAnsweredCallClosedWhileConnectingIsEndedNotDeclined() throws Exception {
        Application app = signedIn();
        anchor = new Anchor(apiserver.ApiServer.state().anchors().get(1), false);
        ActivityController<MiLiveActivity> ringing = ring(app, XMPPManager.shared().getConnection().getUser().toString(), "ring3");
        ConnectingFragment2 connecting = (ConnectingFragment2) ringing.get().getOverlayFragment();
        connecting.binding.container.performClick();
        assertEquals(CallState.CONNECTING, ((BaseCallFragment) ringing.get().getContentFragment()).callState.getValue());
        connecting.closeIfValid();
        ringing.pause();
        AppHost.settle(200);
        assertTrue("the caller wasn't told the call ended", anchor.heard.contains("SessionTerminate ring3"));
        assertFalse("the answered call was declined", anchor.heard.contains("SessionReject ring3"));
        ringing.stop().destroy();
    }

    /** In a call the anchor answered, the gift panel lists the server's props; sending one charges its price. */
    @Test
    public void aGiftSentInACallIsCharged() throws Exception {
        BaseCallFragment call = answeredCall(signedIn());
        call.binding.includedHeader.chatFooter.findViewById(R.id.animation_view).performClick();
        AppHost.settle(1000);
        View gifts = call.binding.includedHeader.giftsView;
        assertEquals(View.VISIBLE, gifts.getVisibility());
        View rose = withText(gifts, "Rose");
        assertNotNull("the panel doesn't list the server's props", withText(gifts, "Crown"));
        apiserver.ServerState.User user = apiserver.ApiServer.state().users.get(SessionManager.getInstance().getUserInfo().jid);
        int coins = user.coins;
        ((View) rose.getParent()).performClick();
        for (int waited = 0; waited < 5000 && user.coins == coins; waited += 100) {
            Thread.sleep(100); // the gift message goes out on the app's io thread; the server charges it as it relays it
        }
        assertEquals(coins - 10, user.coins);
        AppHost.settle(500);
        RecyclerView list = call.binding.includedHeader.chatRecycleView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 720); // the frame the device would draw: the gift's row is made
        assertNotNull("the gift has no row in the call's chat", list.getChildAt(list.getChildCount() - 1).findViewById(R.id.iv_gift));
    }

    /** A gift the user's coins don't cover opens the coin store: no gift goes out, nothing is charged. */
    @Test
    public void aGiftTheCoinsDontCoverOpensTheCoinStore() throws Exception {
        BaseCallFragment call = answeredCall(signedIn());
        call.binding.includedHeader.chatFooter.findViewById(R.id.animation_view).performClick();
        AppHost.settle(1000);
        apiserver.ServerState.User user = apiserver.ApiServer.state().users.get(SessionManager.getInstance().getUserInfo().jid);
        int coins = user.coins;
        assertTrue("the crown must cost more than the user has", coins < 200);
        ((View) withText(call.binding.includedHeader.giftsView, "Crown").getParent()).performClick();
        AppHost.settle(1000);
        assertNotNull("no coin store", call.getChildFragmentManager().findFragmentByTag("CoinStoreFragment"));
        assertEquals(coins, user.coins);
        assertTrue(anchor.heard.stream().noneMatch(h -> h.startsWith("message ")));
    }

    /** In a call, what the user writes reaches the anchor, and what the anchor writes shows in the call's chat. */
    @Test
    public void messagesInACallGoBothWays() throws Exception {
        BaseCallFragment call = answeredCall(signedIn());
        Field open = VideoChatFooter.class.getDeclaredField("mFooterOpenBinding"); // the input the soft keyboard brings up
        open.setAccessible(true);
        LottieInputBinding input = (LottieInputBinding) open.get(call.binding.includedHeader.chatFooter);
        input.editText.setText("hello there");
        input.imageView.performClick();
        for (int waited = 0; waited < 5000 && anchor.heard.stream().noneMatch(h -> h.contains("hello there")); waited += 100) {
            Thread.sleep(100);
        }
        assertTrue("the anchor didn't get the message", anchor.heard.stream().anyMatch(h -> h.contains("hello there")));
        assertTrue("the sent message doesn't show", shows(call.binding.includedHeader.chatRecycleView, "hello there", 1000));

        String me = XMPPManager.shared().getConnection().getUser().asBareJid().toString();
        anchor.connection.sendStanza(anchor.connection.getStanzaFactory().buildMessageStanza().to(JidCreate.from(me))
                .ofType(Message.Type.chat).setBody("{\"id\":\"m1\",\"type\":0,\"text\":\"nice to meet you\"}").build());
        AppHost.settle(1000);
        assertNotNull("the anchor's message doesn't show", withText(call.binding.includedHeader.chatRecycleView, "nice to meet you"));
    }

    /** In a call, the emoji panel (the expanded input's emoji button) lists the server's emojis; a tap sends one to the anchor. */
    @Test
    public void theEmojiPanelListsTheServersEmojisAndSendsOne() throws Exception {
        BaseCallFragment call = answeredCall(signedIn());
        Field open = VideoChatFooter.class.getDeclaredField("mFooterOpenBinding"); // the input the soft keyboard brings up
        open.setAccessible(true);
        ((LottieInputBinding) open.get(call.binding.includedHeader.chatFooter)).closeImage.performClick();
        AppHost.settle(500);
        ViewGroup emojis = call.binding.includedHeader.emojisView;
        assertEquals(View.VISIBLE, emojis.getVisibility());
        RecyclerView grid = (RecyclerView) emojis.getChildAt(0);
        assertEquals("the panel doesn't list the server's emojis", 2, grid.getAdapter().getItemCount());
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 720); // the frame the device would draw
        grid.getChildAt(1).performClick();
        for (int waited = 0; waited < 5000 && anchor.heard.stream().noneMatch(h -> h.contains("emoji2")); waited += 100) {
            Thread.sleep(100);
        }
        assertTrue("the anchor didn't get the emoji", anchor.heard.stream().anyMatch(h -> h.contains("emoji2")));
    }

    /** The chat's video button asks the anchor's price; confirmed with coins short of a minute, the call screen opens the coin store and calls nobody. */
    @Test
    public void aCallFromTheChatWithTooFewCoinsOpensTheCoinStore() throws Exception {
        Application app = signedIn();
        me().coins = 20;
        SessionManager.getInstance().requestAccountInfo(null);
        String anchorJid = apiserver.ApiServer.state().anchors().get(2).jid;
        me().friends.add(anchorJid); // a friend's chat: its footer shows the board with the video button
        MiMessageChatActivity.start(app, anchorJid, "detail", "detail");
        MiMessageChatActivity chat = Robolectric.buildActivity(MiMessageChatActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        MiAbsMessageFragment<?> messages = (MiAbsMessageFragment<?>) chat.getSupportFragmentManager().findFragmentByTag("MiMessageUserFragment");
        View video = chat.findViewById(R.id.chat_footer).findViewById(R.id.video);
        for (int waited = 0; waited < 5000 && (messages.accountInfo == null || !video.isShown()); waited += 100) {
            AppHost.settle(100); // the chat loads the anchor's account, its price with it, and the friend state
        }
        assertTrue("the video button isn't shown", video.isShown());
        video.performClick();
        AppHost.settle(500);
        DialogFragment price = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("FriendCallReminderFragment");
        assertNotNull("no price dialog", price);
        price.getDialog().findViewById(R.id.text_third).performClick();
        BaseCallFragment call = (BaseCallFragment) Robolectric.buildActivity(MiLiveActivity.class, AppHost.nextActivity(app, 2000)).setup().get().getContentFragment();
        AppHost.settle(1000);
        assertNotNull("no coin store", call.getChildFragmentManager().findFragmentByTag("CoinStoreFragment"));
        assertNull("the call went out", call.currentCall.getSid());
    }

    /** The call's close button asks first; confirming hangs up: the anchor is told and the screen ends. */
    @Test
    public void closingACallAsksThenHangsUp() throws Exception {
        BaseCallFragment call = answeredCall(signedIn());
        long calls = history(call.getTargetJid());
        call.binding.includedHeader.getRoot().findViewById(R.id.iv_close).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no close dialog", dialog != null && dialog.isShowing());
        dialog.findViewById(R.id.tv_confirm).performClick();
        AppHost.settle(1000);
        assertFalse(dialog.isShowing());
        assertTrue("the anchor wasn't told", anchor.heard.contains("SessionTerminate " + call.getCall().getSid()));
        assertTrue("the call screen stayed", call.getActivity() == null || call.getActivity().isFinishing());
        assertEquals("the call isn't in the video call history", calls + 1, history(call.getTargetJid()));
    }

    /** In a call, the user adds the anchor and hangs up before the server answers: the answer still posts the friend notice into their chat. */
    @Test
    public void aFriendAddAnsweredAfterHangingUpPostsTheNotice() throws Exception {
        BaseCallFragment call = answeredCall(signedIn());
        View add = call.binding.includedHeader.friendShipView;
        assertTrue("no add-friend button", add.isShown());
        long notices = co.chatsdk.core.dao.DaoCore.daoSession.getMessageDao().queryBuilder()
                .where(co.chatsdk.core.dao.MessageDao.Properties.Type.eq(401)).count();
        add.performClick();
        call.binding.includedHeader.getRoot().findViewById(R.id.iv_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppHost.settle(1000);
        assertEquals("no friend notice", notices + 1, co.chatsdk.core.dao.DaoCore.daoSession.getMessageDao().queryBuilder()
                .where(co.chatsdk.core.dao.MessageDao.Properties.Type.eq(401)).count());
    }

    /** The calls with jid in the video call history (the messages tab's history page lists them). */
    private static long history(String jid) {
        return co.chatsdk.core.dao.DaoCore.daoSession.getVideoHistoryInfoDao().queryBuilder()
                .where(co.chatsdk.core.dao.VideoHistoryInfoDao.Properties.JId.eq(jid)).count();
    }

    /** A call the third anchor answers, connected. */
    private BaseCallFragment answeredCall(Application app) throws Exception {
        apiserver.ServerState.User a = apiserver.ApiServer.state().anchors().get(2);
        anchor = new Anchor(a, true);
        answered = (BaseCallFragment) callAnchor(app, a.jid).getContentFragment();
        AppHost.settle(1000);
        assertEquals(CallState.CONVERSATION, answered.callState.getValue());
        return answered;
    }

    private static Application signedIn() throws Exception {
        Application app = AppHost.signIn();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AppHost.settle(1000);
        for (int waited = 0; waited < 5000 && !XMPPManager.shared().isConnectedAndAuthenticated(); waited += 100) {
            AppHost.settle(100); // the chat server's login, slower on a loaded machine
        }
        return app;
    }

    /** The anchor's call button: the launcher's intent, then the screen it opens. */
    private static MiLiveActivity callAnchor(Application app, String jid) {
        MiLiveActivity.LAUNCHER.startPrivateCall(app, jid, null, "detail", "detail", null);
        Intent intent = AppHost.nextActivity(app, 2000);
        assertEquals(MiLiveActivity.class.getName(), intent.getComponent().getClassName());
        MiLiveActivity screen = Robolectric.buildActivity(MiLiveActivity.class, intent).setup().get();
        AppHost.settle(1000);
        return screen;
    }

    /** The anchor's call request reaches the user; the ringing screen the app opens for it. */
    private ActivityController<MiLiveActivity> ring(Application app, String me, String sid) throws Exception {
        BaseRtcInfo request = new BaseRtcInfo("SessionRequest").put("sid", sid).put("callType", "P2P").put("streams", "VIDEO")
                .put("caller", anchor.jid).put("callee", me).put("source", "anchor");
        request.setType(IQ.Type.set);
        request.setTo(JidCreate.from(me));
        anchor.connection.sendStanza(request);
        Intent intent = AppHost.nextActivity(app, 3000);
        assertNotNull("no ringing screen", intent);
        ActivityController<MiLiveActivity> screen = Robolectric.buildActivity(MiLiveActivity.class, intent).setup();
        AppHost.settle(1000);
        assertTrue(screen.get().getOverlayFragment() instanceof ConnectingFragment2);
        return screen;
    }

    /** An anchor's own XMPP client (plain Smack): records the call signals it gets, and answers calls when told to. */
    private static final class Anchor {
        final XMPPTCPConnection connection;
        final String jid;
        final List<String> heard = new CopyOnWriteArrayList<>();

        Anchor(apiserver.ServerState.User user, boolean answers) throws Exception {
            jid = user.jid;
            String address = apiserver.ApiServer.xmppAddress();
            connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                    .setXmppDomain(apiserver.ServerState.XMPP_DOMAIN).setHostAddress(InetAddress.getLoopbackAddress())
                    .setPort(Integer.parseInt(address.substring(address.lastIndexOf(':') + 1)))
                    .setUsernameAndPassword(jid.substring(0, jid.indexOf('@')), user.token).setResource("android")
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
            connection.unregisterIQRequestHandler(BaseRtcInfo.ELEMENT, BaseRtcInfo.NAMESPACE, IQ.Type.set);
            connection.registerIQRequestHandler(new AbstractIqRequestHandler(BaseRtcInfo.ELEMENT, BaseRtcInfo.NAMESPACE,
                    IQ.Type.set, IQRequestHandler.Mode.async) {
                @Override
                public IQ handleIQRequest(IQ iq) {
                    BaseRtcInfo info = (BaseRtcInfo) iq;
                    heard.add(info.get("action") + " " + info.get("sid"));
                    if (answers && "SessionRequest".equals(info.get("action"))) {
                        BaseRtcInfo accept = new BaseRtcInfo("SessionAccept").put("sid", info.get("sid"));
                        accept.setType(IQ.Type.set);
                        accept.setTo(iq.getFrom());
                        try {
                            connection.sendStanza(accept);
                        } catch (Exception e) {
                            throw new IllegalStateException(e);
                        }
                    }
                    return IQ.createResultIQ(iq);
                }
            });
            connection.addAsyncStanzaListener(m -> heard.add("message " + ((Message) m).getBody()), MessageTypeFilter.CHAT);
            connection.connect().login();
            connection.sendStanza(new org.jivesoftware.smack.packet.Presence(org.jivesoftware.smack.packet.Presence.Type.available));
        }
    }
}
