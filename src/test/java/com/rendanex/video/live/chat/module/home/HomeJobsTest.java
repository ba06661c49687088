package com.rendanex.video.live.chat.module.home;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.rendanex.video.live.chat.module.api.ApiProvider;
import com.rendanex.video.live.chat.module.card.CardDiscoverFragment;
import com.rendanex.video.live.chat.module.friends.monitor.recommend.RecommendListActivity;
import com.rendanex.video.live.chat.module.live.MiLiveActivity;
import com.rendanex.video.live.chat.module.search.SearchActivity;

import discover.ui.DiscoveryFragment;

import apiserver.ApiServer;
import apiserver.ServerState;
import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home after sign-in and what it leads to: its tabs, the anchor list, the cards, search and recommended friends. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends AppHost {

    /** Home the way UIHelper.launchHomeActivity opens it after the start signed the user in. */
    static HomeActivity openHome(Application application) {
        Intent intent = new Intent(application, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        AppHost.settle(1000);
        return home;
    }

    static Fragment selectTab(HomeActivity home, String label) throws Exception {
        int tab = 0;
        while (!label.equals(home.tabs.getIdToLabel().apply(tab))) {
            tab++;
        }
        home.binding.tabBar.getChildAt(tab).performClick();
        AppHost.settle(500);
        return home.tabs.getFragments().get(tab);
    }

    static String anchorName() {
        return ApiServer.state().anchors().get(0).nickName;
    }

    @Test
    public void eachTabShowsItsPage() throws Exception {
        HomeActivity home = openHome(AppHost.signIn());
        ViewGroup bar = home.binding.tabBar;
        assertEquals(6, bar.getChildCount());
        for (int i = bar.getChildCount() - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            AppHost.settle(500);
            assertEquals(i, home.binding.pager.getCurrentItem());
            Fragment page = home.tabs.getFragments().get(i);
            assertNotNull("page " + i + " has no view", page.getView());
            assertTrue("page " + i + " not shown", page.isResumed() && page.getView().isShown());
        }
    }

    @Test
    public void discoverListsTheServersAnchors() throws Exception {
        HomeActivity home = openHome(AppHost.signIn());
        Fragment discover = selectTab(home, "discover");
        assertTrue(shows(discover.getView(), anchorName(), 5000));
    }

    @Test
    public void discoversLanguagePanelOffersTheLastLanguage() throws Exception {
        HomeActivity home = openHome(AppHost.signIn());
        DiscoveryFragment discover = (DiscoveryFragment) selectTab(home, "discover");
        discover.binding.showListHandler.cardLayout.performClick();
        AppHost.settle(500);
        androidx.recyclerview.widget.RecyclerView languages = discover.binding.secondListView;
        languages.scrollToPosition(languages.getAdapter().getItemCount() - 1);
        assertTrue("the last language is not offered", shows(languages, "Other", 1000));
    }

    /** Home's card tab, started with its start button; waits for the first card. */
    static CardDiscoverFragment startCards(Application application) throws Exception {
        shadowOf(application).grantPermissions(android.Manifest.permission.CAMERA);
        HomeActivity home = openHome(application);
        CardDiscoverFragment cards = (CardDiscoverFragment) selectTab(home, "card");
        cards.binding.coverLayout.findViewById(com.rendanex.video.live.chat.R.id.tv_start).performClick();
        for (int i = 0; i < 40 && cards.currentItem == null; i++) {
            AppHost.settle(200);
        }
        assertNotNull("no card shown", cards.currentItem);
        return cards;
    }

    @Test
    public void startingTheCardsShowsAnAnchorsCard() throws Exception {
        CardDiscoverFragment cards = startCards(AppHost.signIn());
        ServerState.User anchor = ApiServer.state().users.get(cards.currentItem.jid);
        assertEquals(2, anchor.gender);
        assertTrue(texts(cards.binding.cardPanelLayout, new java.util.ArrayList<>()).stream().anyMatch(t -> t.contains(anchor.nickName)));
    }

    @Test
    public void searchFindsAnAnchorById() throws Exception {
        Application application = AppHost.signIn();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent(application, SearchActivity.class)).setup().get();
        ServerState.User anchor = ApiServer.state().anchors().get(1);
        search.binding.inputField.setText(anchor.jid.substring(0, anchor.jid.indexOf('@')));
        search.binding.sendIcon.performClick();
        assertTrue(shows(search.binding.messageList, anchor.nickName, 5000));
    }

    @Test
    public void recommendedFriendsListTheServersAnchors() throws Exception {
        Application application = AppHost.signIn();
        com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.RecommendFriendListResponse resp =
                ApiProvider.INSTANCE.requestRecommendFriendList().blockingFirst();
        String first = ApiServer.state().users.get(resp.anchorInfo[0].jid).nickName;
        RecommendListActivity activity = Robolectric.buildActivity(RecommendListActivity.class,
                new Intent(application, RecommendListActivity.class).putExtra("Resp", resp)).setup().get();
        AppHost.settle(500);
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("FriendRecommendDialog");
        assertNotNull("no recommend dialog", dialog);
        assertTrue(shows(dialog.getView(), first, 3000));
    }

    @Test
    public void likingACardWhoseAnchorLikesYouCallsTheAnchor() throws Exception {
        Application application = AppHost.signIn();
        String me = app.SessionManager.getInstance().getUserInfo().jid;
        ApiServer.state().anchors().forEach(a -> a.likes.add(me));
        try {
            for (int i = 0; i < 50 && !co.chatsdk.xmpp.XMPPManager.shared().isConnectedAndAuthenticated(); i++) {
                AppHost.settle(100);
            }
            CardDiscoverFragment cards = startCards(application);
            // The anchor's like shows a few seconds into the card.
            for (int i = 0; i < 40 && cards.likeState != CardDiscoverFragment.LikeState.LIKE_I; i++) {
                AppHost.settle(200);
            }
            assertEquals(CardDiscoverFragment.LikeState.LIKE_I, cards.likeState);
            String anchor = cards.currentItem.jid;
            cards.cardAdapter.currentHolder.likeButton.performClick();
            Intent call = AppHost.nextActivity(application, 5000);
            assertNotNull("no call started", call);
            assertEquals(MiLiveActivity.class.getName(), call.getComponent().getClassName());
            assertEquals(anchor, call.getStringExtra("EXTRA_CONTACT"));
            assertTrue(ApiServer.state().users.get(me).likes.contains(anchor));
        } finally {
            ApiServer.state().anchors().forEach(a -> a.likes.remove(me));
        }
    }

    @Test
    public void skippingACardNearTheDeckEndLoadsTheNextPage() throws Exception {
        CardDiscoverFragment cards = startCards(AppHost.signIn());
        int dealt = cards.cardAdapter.getCount();
        String first = cards.currentItem.jid;
        cards.binding.labelView.performClick();
        for (int i = 0; i < 25 && cards.cardAdapter.getCount() == dealt; i++) {
            AppHost.settle(200);
        }
        assertTrue("no next page", cards.cardAdapter.getCount() > dealt);
        assertNotEquals(first, cards.currentItem.jid);
    }

    @Test
    public void aCardTurnsThroughItsAnchorsThreeAlbumPhotos() throws Exception {
        Application application = AppHost.signIn();
        ApiServer.state().anchors().forEach(a -> {
            a.albums.add(a.albums.get(0));
            a.albums.add(a.albums.get(0));
        });
        try {
            CardDiscoverFragment cards = startCards(application);
            androidx.viewpager.widget.ViewPager pager = cards.cardAdapter.currentHolder.viewPager;
            assertEquals(3, pager.getAdapter().getCount());
            // The card turns a photo every 3 s; on the third the first one's page goes.
            for (int i = 0; i < 20 && pager.getCurrentItem() != 2; i++) {
                AppHost.settle(200);
            }
            assertEquals(2, pager.getCurrentItem());
        } finally {
            ApiServer.state().anchors().forEach(a -> {
                a.albums.remove(a.albums.size() - 1);
                a.albums.remove(a.albums.size() - 1);
            });
        }
    }
}
