/*
 * Drives the app's story screens end to end against ApiServer: each test signs in through AppHost,
 * seeds or edits ServerState directly, works the real activities and fragments under Robolectric,
 * then checks both the server's records and what the views show. The static helpers are shared
 * steps: seedStory and storiesOf write and read the server's story map, openFeed and row reach the
 * feed's bound rows, and composeWithPicked answers the composer's gallery pick through
 * MediaStoreProvider. Most actions are followed by AppHost.settle so the app's asynchronous work
 * finishes before the next check. Tests keep the ServerState objects the helpers return and read
 * from them the changes the app's requests made.
 */
package com.rendanex.video.live.chat.module.story;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.chat.MiMessageChatActivity;
import com.rendanex.video.live.chat.module.home.HomeActivity;
import com.rendanex.video.live.chat.module.story.preview.image.PreviewStoryImageStringActivity;
import com.rendanex.video.live.chat.module.story.preview.video.PreviewStoryVideoActivity;
import com.rendanex.video.live.chat.module.story.emoji.StoryPropsView;
import com.rendanex.video.live.chat.module.story.gift.StorySendGiftActivity;
import com.rendanex.video.live.chat.module.story.my.MyStoryActivity;
import com.rendanex.video.live.chat.module.story.post.PostStoryActivity;

import app.databinding.BaseStoryItemBinding;
import app.wallet.CoinBalance;
import app.databinding.FeedCardBinding;
import app.databinding.StoryFlowBinding;
import app.databinding.StoryItemBinding4;
import app.story.list.StoryImageItem;
import binder.BaseViewHolder;
import com.drakeet.multitype.MultiTypeAdapter;
import roses.InsufficientRosesDialog;
import story.model.StoryModel;

import apiserver.ApiServer;
import apiserver.ServerState;
import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The story part's jobs, each from the app's start (a visitor signed in by SplashActivity). */
@RunWith(RobolectricTestRunner.class)
public class StoryJobsTest extends AppHost {

    /** These jobs are a visitor's who skipped profile completion, which the stand-in's config turns on. */
    @Override
    protected boolean completesProfile() {
        return false;
    }

    /** The device's media store as a gallery answers the app: one picked image and its file. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Path of the file that query reports; composeWithPicked writes a fresh temp file here
         * before registering the provider, and as a static it is shared by every test in the
         * class.
         */
        static File image;

        @Override public boolean onCreate() { return true; }
        /**
         * Every URI gets the same single-row answer, with projection, selection and sort ignored,
         * so a picked image URI and a picked video URI both resolve to the file in image; image
         * has to be set before any query.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            c.addRow(new Object[] {image.getPath()});
            return c;
        }
        /**
         * Reports a PNG type for every URI, including the video URI one test hands back.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Writes change nothing here and report no affected row.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The signed-in user's jid from the session, which is the key the server's likes, comments,
     * story owners and users map use for this user.
     */
    static String myJid() {
        return app.SessionManager.getInstance().getUserInfo().jid;
    }

    /** The balance the app's next account refresh brings (after the server's coins changed). */
    static void refreshAccount() {
        // The settle after the request gives the refresh time to finish before the caller goes on
        // to open screens that read the balance.
        app.SessionManager.getInstance().requestAccountInfo(null);
        AppHost.settle(1000);
    }

    /**
     * Filters the server's stories by owner jid; callers rely only on the list's size or on a
     * single entry, not on its order.
     */
    static List<ServerState.Story> storiesOf(String jid) {
        List<ServerState.Story> list = new ArrayList<>();
        ServerState s = ApiServer.state();
        // Holds the map's own lock for the whole scan, the same lock seedStory takes to insert.
        synchronized (s.stories) {
            for (ServerState.Story st : s.stories.values()) {
                if (st.ownerJid.equals(jid)) {
                    list.add(st);
                }
            }
        }
        return list;
    }

    /**
     * Puts a story straight into the server and returns the live object, so a test can still
     * change images, videos or createTime before the app loads it, and can later read the likes,
     * comments and props the app's requests add.
     */
    static ServerState.Story seedStory(String ownerJid, String text) {
        ServerState s = ApiServer.state();
        ServerState.Story st = new ServerState.Story();
        // nextId gives each seeded story its own key; createTime set to now makes the story seeded
        // last the newest, which is why feed tests expect it at row 0.
        st.id = s.nextId("s");
        st.ownerJid = ownerJid;
        st.text = text;
        st.createTime = System.currentTimeMillis();
        synchronized (s.stories) {
            s.stories.put(st.id, st);
        }
        return st;
    }

    static RecyclerView storyRows(FragmentActivity activity) {
        return activity.findViewById(R.id.rv);
    }

    /** The story tab's "all" page, opened from home's bottom bar the way a user does. */
    static StoryFlowFragment openFeed(android.app.Application app) throws Exception {
        // Clearing the task starts home fresh in a new task, so earlier activities from sign-in
        // don't stay on top of it.
        Intent intent = new Intent(app, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        AppHost.settle(1000);
        // The tab index comes from the label map, so the click lands on the story tab wherever it
        // sits in the bar.
        int tab = home.tabs.getLabelToId().apply("story");
        home.binding.tabBar.getChildAt(tab).performClick();
        AppHost.settle(2000);
        // The story tab hosts child pages; the feed is the one whose "type" argument is "all", and
        // requireArguments throws if a child has no arguments.
        for (Fragment f : home.tabs.getFragments().get(tab).getChildFragmentManager().getFragments()) {
            if ("all".equals(f.requireArguments().getString("type"))) {
                return (StoryFlowFragment) f;
            }
        }
        // Reached when no child page has type "all", for instance when the tab hasn't built its
        // pages within the two-second settle.
        throw new AssertionError("no story page");
    }

    /**
     * The caller picks T as the binding class of that row's layout; a wrong pick fails with a
     * ClassCastException where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    static <T> T row(StoryFlowFragment feed, int position) {
        RecyclerView rows = feed.binding.recyclerView;
        // Scrolling first brings the row on screen, and the 300 ms settle lets it lay out so
        // findViewHolderForAdapterPosition finds a holder for that position.
        rows.scrollToPosition(position);
        AppHost.settle(300);
        return (T) ((BaseViewHolder<?>) rows.findViewHolderForAdapterPosition(position)).binding;
    }

    /**
     * The first anchor in the server's list; tests seed stories for it and compare nicknames and
     * jids against it, so every call must return the same user.
     */
    static ServerState.User anchor() {
        return ApiServer.state().anchors().get(0);
    }

    /** The composer (PostStoryActivity) with an image of these bytes picked from the gallery. */
    static PostStoryActivity composeWithPicked(android.app.Application app, byte[] image) throws Exception {
        // A new temp file each call holds exactly the given bytes, so the size check later sees
        // them (6 MiB in the size test).
        MediaStoreProvider.image = File.createTempFile("story", ".png");
        Files.write(MediaStoreProvider.image.toPath(), image);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // A gallery that answers the composer's pick.
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
        // A resolve entry for the pick intent, so the package manager reports an activity that
        // handles the composer's gallery request.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "gallery.Pick";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(pick, gallery);

        PostStoryActivity post = Robolectric.buildActivity(PostStoryActivity.class).setup().get();
        AppHost.settle(500);
        post.findViewById(R.id.select_iamge).performClick();
        ShadowActivity shadow = shadowOf(post);
        // peek leaves the started intent at the head of the queue, so
        // aShortVideoIsTakenWithoutTheServersStoryConfig can answer the same request a second
        // time.
        Intent asked = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, asked.getAction());
        // The returned URI is answered by the provider with the temp file's path; the one-second
        // settle lets the composer load it.
        shadow.receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        AppHost.settle(1000);
        return post;
    }

    @Test
    public void feedListsTheNewestStoryAndLikesIt() throws Exception {
        android.app.Application app = AppHost.signIn();
        // Seeded after sign-in and before the feed opens, so the first page fetch returns it as
        // the newest story.
        ServerState.Story story = seedStory(anchor().jid, "Sunset at the pier");
        StoryFlowFragment feed = openFeed(app);
        BaseStoryItemBinding first = row(feed, 0);
        assertTrue(shows(first.desc, "Sunset at the pier", 0));
        assertEquals(anchor().nickName, first.storyHeader.tagText.getText().toString());
        // In this row layout the like control is storyFoot's avatarImage, and its titleText shows
        // the like count, going from 0 to 1.
        first.storyFoot.avatarImage.performClick();
        AppHost.settle(1500);
        assertTrue(story.likes.contains(myJid()));
        assertEquals("1", first.storyFoot.titleText.getText().toString());
    }

    @Test
    public void aStoryPostedDaysAgoTellsHowManyDays() throws Exception {
        android.app.Application app = AppHost.signIn();
        // createTime is pushed back three days after seeding but before the feed loads, so the
        // header subtitle must read the offline_days text for 3.
        seedStory(anchor().jid, "Weekend trip").createTime -= java.util.concurrent.TimeUnit.DAYS.toMillis(3);
        BaseStoryItemBinding first = row(openFeed(app), 0);
        assertEquals(app.getString(R.string.offline_days, 3), first.storyHeader.subtitleText.getText().toString());
    }

    /** Rows of five pictures each show their own story's pictures after the feed scrolled away and back. */
    @Test
    public void pictureRowsKeepTheirOwnPicturesAfterScrolling() throws Exception {
        android.app.Application app = AppHost.signIn();
        // Six albums seeded in order 1 to 6, each with five image URLs, newest first in the feed,
        // so row i holds album 6 - i.
        for (int i = 1; i <= 6; i++) {
            ServerState.Story st = seedStory(anchor().jid, "Album " + i);
            st.images = new String[5];
            for (int k = 0; k < 5; k++) {
                st.images[k] = ApiServer.origin() + "/files/album" + i + "_" + k + ".png";
            }
        }
        StoryFlowFragment feed = openFeed(app);
        // Scrolling to the last row first moves earlier rows off screen so their holders can be
        // recycled before the loop scrolls back through them.
        row(feed, 5);
        for (int i = 0; i < 6; i++) {
            StoryFlowBinding pictures = row(feed, i);
            Object first = ((MultiTypeAdapter) pictures.flowList.getAdapter()).getItems().get(0);
            // Example: row 0 must show album6_0.png and row 5 album1_0.png; a recycled holder
            // still showing another story's pictures fails here.
            assertEquals(ApiServer.origin() + "/files/album" + (6 - i) + "_0.png", ((StoryImageItem) first).getUrl());
        }
    }

    @Test
    public void theFriendsPageWithoutStoriesShowsItsPrompt() throws Exception {
        android.app.Application app = AppHost.signIn();
        // Empties this user's friend list on the server so the friends page has no stories to
        // show.
        me().friends.clear();
        View page = openFeed(app).requireParentFragment().requireView();
        ((androidx.viewpager.widget.ViewPager) page.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The pager's page at index 1 is the friends page; the prompt is looked for in the whole
        // view tree of the story tab.
        assertTrue(shows(page, app.getString(R.string.no_friend_title), 3000));
    }

    @Test
    public void replyingToAStorySendsTheCommentAndCountsIt() throws Exception {
        android.app.Application app = AppHost.signIn();
        ServerState.Story story = seedStory(anchor().jid, "Coffee time");
        StoryFlowFragment feed = openFeed(app);
        ((BaseStoryItemBinding) row(feed, 0)).storyFoot.container.performClick();
        AppHost.settle(500);
        StoryPropsView panel = feed.binding.propsView;
        // Tapping the comment control opens the props panel inside the feed instead of starting a
        // new screen.
        assertTrue(panel.isShown());
        RecyclerView quick = panel.findViewById(R.id.recent_props);
        ((StoryPropsView.TextPropViewHolder) quick.findViewHolderForAdapterPosition(0)).getBinding().label.performClick();
        // The holder at position 0 of recent_props is the first quick reply; clicking its label
        // fills the comment before send.
        panel.findViewById(R.id.send).performClick();
        AppHost.settle(1500);
        assertEquals(1, story.comments.size());
        assertEquals(myJid(), story.comments.get(0)[0]);
        // Each comment is stored as an array of author jid then text; the text must end with the
        // quick reply "WOW", and the actual text is the failure message.
        assertTrue(story.comments.get(0)[1], story.comments.get(0)[1].endsWith("WOW"));
        // contentText is the row's comment count, refreshed from 0 to 1.
        assertEquals("1", ((BaseStoryItemBinding) row(feed, 0)).storyFoot.contentText.getText().toString());
    }

    @Test
    public void sendingARoseChargesItsPriceAndOpensTheThanks() throws Exception {
        android.app.Application app = AppHost.signIn();
        ServerState.Story story = seedStory(anchor().jid, "Flowers please");
        ServerState.User me = ApiServer.state().users.get(myJid());
        // 25 coins cover one rose; the rose costs 10, as the short-of-coins test shows, leaving
        // the 15 checked below.
        me.coins = 25;
        StoryFlowFragment feed = openFeed(app);
        ((BaseStoryItemBinding) row(feed, 0)).storyFoot.timeText.performClick();
        // storyFoot's timeText is the rose button in this row layout.
        Intent thanks = AppHost.nextActivity(app, 3000);
        assertEquals(StorySendGiftActivity.class.getName(), thanks.getComponent().getClassName());
        assertEquals(1, story.props);
        assertEquals(15, me.coins);
        // nameText is the row's rose count, going from 0 to 1.
        assertEquals("1", ((BaseStoryItemBinding) row(feed, 0)).storyFoot.nameText.getText().toString());
        StorySendGiftActivity gift = Robolectric.buildActivity(StorySendGiftActivity.class, thanks).setup().get();
        assertTrue(shows(gift.getWindow().getDecorView(), anchor().nickName, 0));
        AppHost.settle(500);
        // After the settle the app's own balance equals the server's 15 without calling
        // refreshAccount.
        assertEquals(15, CoinBalance.getBalance()); // the app's balance follows the charge
    }

    /** The thanks page's message button opens the chat with the story's owner, where the rose and the thanks show. */
    @Test
    public void theThanksPageOpensTheChatWithTheStorysOwner() throws Exception {
        android.app.Application app = AppHost.signIn();
        seedStory(anchor().jid, "Say thanks");
        me().coins = 25;
        StoryFlowFragment feed = openFeed(app);
        ((BaseStoryItemBinding) row(feed, 0)).storyFoot.timeText.performClick();
        Intent thanks = AppHost.nextActivity(app, 3000);
        StorySendGiftActivity gift = Robolectric.buildActivity(StorySendGiftActivity.class, thanks).setup().get();
        gift.findViewById(R.id.big_message).performClick();
        Intent chat = AppHost.nextActivity(app, 2000);
        assertEquals(MiMessageChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(anchor().jid, chat.getStringExtra("TARGET_JID"));
        Activity screen = Robolectric.buildActivity(MiMessageChatActivity.class, chat).setup().get();
        assertTrue(shows(screen.getWindow().getDecorView(), "Thank you for the rose!", 5000));
    }

    @Test
    public void aRoseBeyondTheCoinsStaysUnsentAndOffersTheCoinStore() throws Exception {
        android.app.Application app = AppHost.signIn();
        ServerState.Story story = seedStory(anchor().jid, "Roses are red");
        ServerState.User me = ApiServer.state().users.get(myJid());
        // 5 coins are below the rose's price of 10 that the dialog shows.
        me.coins = 5;
        // The refresh lets the app learn the 5 coins before the feed opens and the rose is tapped.
        refreshAccount();
        StoryFlowFragment feed = openFeed(app);
        ((BaseStoryItemBinding) row(feed, 0)).storyFoot.timeText.performClick();
        AppHost.settle(1500);
        // The short-of-coins dialog is found by its tag "rose exchange" in the feed's parent
        // fragment manager.
        InsufficientRosesDialog ask = (InsufficientRosesDialog) feed.getParentFragmentManager().findFragmentByTag("rose exchange");
        assertEquals("10", ask.binding.secondaryText.getText().toString());
        ask.binding.infoLayout.performClick();
        androidx.fragment.app.FragmentManager screens = feed.requireActivity().getSupportFragmentManager();
        // Polls in 250 ms steps for at most 3000 ms, since the coin store appears only after the
        // app's work following the tap.
        for (int waited = 0; waited < 3000 && screens.findFragmentByTag("CoinStoreFragment") == null; waited += 250) {
            AppHost.settle(250);
        }
        assertNotNull(screens.findFragmentByTag("CoinStoreFragment"));
        // Nothing was sent or charged: props stays 0 and the coins stay 5.
        assertEquals(0, story.props);
        assertEquals(5, me.coins);
    }

    /** Short of coins when sent, the rose the dialog then buys (coins came in meanwhile) is the one the resend spends: one charge. */
    @Test
    public void aRoseBoughtInTheShortOfCoinsDialogIsSentForOneCharge() throws Exception {
        android.app.Application app = AppHost.signIn();
        ServerState.Story story = seedStory(anchor().jid, "One rose");
        StoryFlowFragment feed = openFeed(app);
        // Coins drop to 5 after the feed opened and with no refresh, so the send comes up short
        // and the dialog appears.
        me().coins = 5;
        ((BaseStoryItemBinding) row(feed, 0)).storyFoot.timeText.performClick();
        AppHost.settle(1500);
        InsufficientRosesDialog ask = (InsufficientRosesDialog) feed.getParentFragmentManager().findFragmentByTag("rose exchange");
        // Coins rise to 25 while the dialog is open, so the dialog's buy can go through.
        me().coins = 25;
        ask.binding.infoLayout.performClick();
        Intent thanks = AppHost.nextActivity(app, 3000);
        assertEquals(StorySendGiftActivity.class.getName(), thanks.getComponent().getClassName());
        // Exactly one rose and one charge: 25 - 10 = 15, while a second charge would leave 5.
        assertEquals(1, story.props);
        assertEquals(15, me().coins);
    }

    @Test
    public void previewsShowAStorysVideoAndPictureAndLikeIt() throws Exception {
        android.app.Application app = AppHost.signIn();
        ServerState.Story picture = seedStory(anchor().jid, "Lake view");
        // One image makes this a picture story; seeded first, it is older and lands at row 1.
        picture.images = new String[] {ApiServer.origin() + "/files/lake.png"};
        ServerState.Story clip = seedStory(anchor().jid, "Waves");
        VCProto.StoryVideo video = new VCProto.StoryVideo();
        video.videoUrl = ApiServer.origin() + "/files/waves.mp4";
        // The video story is seeded second, so it is newest and sits at row 0 with the
        // StoryItemBinding4 layout.
        clip.videos = new VCProto.StoryVideo[] {video};
        StoryFlowFragment feed = openFeed(app);

        ((StoryItemBinding4) row(feed, 0)).coverImage.performClick();
        Intent play = AppHost.nextActivity(app, 2000);
        assertEquals(PreviewStoryVideoActivity.class.getName(), play.getComponent().getClassName());
        // The player's intent carries the video URL as its data, and its first fragment gets the
        // same URL as its "source" argument.
        assertEquals(video.videoUrl, play.getDataString());
        PreviewStoryVideoActivity player = Robolectric.buildActivity(PreviewStoryVideoActivity.class, play).setup().get();
        assertEquals("Waves", player.binding.headerInclude.titleView.getText().toString());
        assertEquals(video.videoUrl, player.getFragments().get(0).requireArguments().getString("source"));

        ((FeedCardBinding) row(feed, 1)).avatarImage.performClick();
        Intent show = AppHost.nextActivity(app, 2000);
        assertEquals(PreviewStoryImageStringActivity.class.getName(), show.getComponent().getClassName());
        PreviewStoryImageStringActivity viewer = Robolectric.buildActivity(PreviewStoryImageStringActivity.class, show).setup().get();
        assertEquals("Lake view", viewer.binding.headerInclude.titleView.getText().toString());
        // A single picture gives the pager exactly one page.
        assertEquals(1, viewer.binding.viewPager.getAdapter().getCount());
        // The header's lottieView is the like button in the preview; the like must reach the
        // picture story and show as 1 in its feed row.
        viewer.binding.headerInclude.lottieView.performClick();
        AppHost.settle(1500);
        assertTrue(picture.likes.contains(myJid()));
        assertEquals("1", ((FeedCardBinding) row(feed, 1)).infoBinding.titleText.getText().toString());
    }

    @Test
    public void postStoryUploadsAPickedImageAndMyStoriesListIt() throws Exception {
        android.app.Application app = AppHost.signIn();
        // These bytes are compared below with the file the server stored after upload.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4};
        PostStoryActivity post = composeWithPicked(app, png);
        ShadowActivity shadow = shadowOf(post);
        ((EditText) post.findViewById(R.id.edit_text)).setText("My beach day");
        View send = post.findViewById(R.id.send);
        // A picked image alone enables sending; the text only adds the caption.
        assertTrue("the post button stays disabled with a picked image", send.isEnabled());
        send.performClick();
        AppHost.settle(4000);

        List<ServerState.Story> mine = storiesOf(myJid());
        assertEquals(1, mine.size());
        assertEquals("My beach day", mine.get(0).text);
        assertEquals(1, mine.get(0).images.length);
        // Reads the uploaded file back from the URL the server recorded and compares it byte for
        // byte with the picked bytes.
        assertArrayEquals(png, new URL(mine.get(0).images[0]).openStream().readAllBytes());
        // On success the composer finishes with RESULT_OK.
        assertTrue(post.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());

        MyStoryActivity my = Robolectric.buildActivity(MyStoryActivity.class).setup().get();
        AppHost.settle(2000);
        assertEquals(1, storyRows(my).getAdapter().getItemCount());
        assertTrue(shows(my.getWindow().getDecorView(), "My beach day", 0));
    }

    @Test
    public void scrollingPastTheFeedsEndLoadsTheNextPageWithoutRepeats() throws Exception {
        android.app.Application app = AppHost.signIn();
        // Twelve stories against a first page of 10, as the next check shows; story 12 is seeded
        // last and so comes first.
        for (int i = 1; i <= 12; i++) {
            seedStory(anchor().jid, "Page story " + i);
        }
        StoryFlowFragment feed = openFeed(app);
        List<Object> items = feed.mAdapter.getItems();
        // Page one holds stories 12 down to 3.
        assertEquals(10, items.size());
        assertEquals("Page story 12", ((StoryModel) items.get(0)).text);
        RecyclerView rows = feed.binding.recyclerView;
        rows.scrollToPosition(9);
        AppHost.settle(300);
        // Scrolling far past the last row is what makes the feed ask for the next page.
        rows.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
        rows.scrollBy(0, 5000);
        rows.stopNestedScroll();
        AppHost.settle(1500);
        items = feed.mAdapter.getItems();
        // Page two appends stories 2 and 1 at indexes 10 and 11.
        assertEquals("Page story 2", ((StoryModel) items.get(10)).text);
        assertEquals("Page story 1", ((StoryModel) items.get(11)).text);
        // A distinct storyId count equal to the size means no story from page one came back in
        // page two.
        assertEquals(items.size(), items.stream().map(m -> ((StoryModel) m).storyId).distinct().count());
    }

    @Test
    public void anImageOverTheServersSizeLimitIsRefused() throws Exception {
        android.app.Application app = AppHost.signIn();
        // 6 MiB of zeros is larger than the 5 the expected toast names, so the image is refused as
        // soon as it is picked.
        PostStoryActivity post = composeWithPicked(app, new byte[6 * 1024 * 1024]);
        assertEquals(app.getString(R.string.image_lenth_error, "5"), ShadowToast.getTextOfLatestToast());
        // The send button stays disabled, and clicking it anyway posts nothing.
        assertFalse(post.findViewById(R.id.send).isEnabled());
        post.findViewById(R.id.send).performClick();
        AppHost.settle(1000);
        assertTrue(storiesOf(myJid()).isEmpty());
    }

    /** Without the server's story config, a picked 5 s video is taken for the story. */
    @Test
    public void aShortVideoIsTakenWithoutTheServersStoryConfig() throws Exception {
        android.app.Application application = AppHost.signIn();
        PostStoryActivity post = composeWithPicked(application, new byte[] {1, 2, 3, 4});
        // Clearing storyConfig after the composer opened makes the video check run without the
        // server's story config.
        app.SessionManager.getInstance().getMainInfo().commonConfig.storyConfig = null;
        // The duration is registered for the temp file's URI because the provider answers the
        // video content URI with that file's path; 5000 gives the 5 s video.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(application, Uri.fromFile(MediaStoreProvider.image)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        Intent video = new Intent().setDataAndType(Uri.parse("content://media/external/video/media/8"), "video/mp4");
        // Answers the same pick request again, still at the head since peek didn't remove it, this
        // time with a video.
        shadowOf(post).receiveResult(shadowOf(post).peekNextStartedActivityForResult().intent, Activity.RESULT_OK, video);
        AppHost.settle(1000);
        Fragment composer = post.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The composer holding the video's URI shows it accepted the clip.
        assertEquals(video.getData(), ((app.poststory.PostStoryFragment) composer).getVideoUri());
    }

    @Test
    public void myStoriesDeletesAStoryFromItsMenu() throws Exception {
        android.app.Application app = AppHost.signIn();
        // A story owned by this user, so MyStoryActivity lists it with its menu.
        seedStory(myJid(), "Old news");
        MyStoryActivity my = Robolectric.buildActivity(MyStoryActivity.class).setup().get();
        AppHost.settle(2000);
        RecyclerView rows = storyRows(my);
        assertEquals(1, rows.getAdapter().getItemCount());
        // more_action on the only row opens BottomSelectDialog, whose delete entry is then found
        // by its text.
        rows.getChildAt(0).findViewById(R.id.more_action).performClick();
        AppHost.settle(500);
        View dialog = ((androidx.fragment.app.DialogFragment) my.getSupportFragmentManager()
                .findFragmentByTag("BottomSelectDialog")).getDialog().getWindow().getDecorView();
        withText(dialog, app.getString(R.string.delete)).performClick();
        AppHost.settle(2000);
        assertTrue(storiesOf(myJid()).isEmpty());
        // Both the server's stories and the list end empty.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void leavingTheComposerWithOnePickedImageAsksFirst() throws Exception {
        android.app.Application app = AppHost.signIn();
        PostStoryActivity post = composeWithPicked(app, new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4});
        // With one picked image, back must ask through DeleteStoryDialog instead of finishing the
        // composer.
        post.findViewById(R.id.back).performClick();
        AppHost.settle(500);
        assertFalse("the composer closed and dropped the picked image unasked", post.isFinishing());
        assertNotNull("no discard confirmation", post.getSupportFragmentManager().findFragmentByTag("DeleteStoryDialog"));
    }

    /** A like given in the picture preview of one of my stories counts on that story, not on the newest. */
    @Test
    public void myStoriesPreviewLikesTheStoryItOpened() throws Exception {
        android.app.Application app = AppHost.signIn();
        // older is seeded first, so my list shows newer at position 0 and older at position 1.
        ServerState.Story older = seedStory(myJid(), "Morning run");
        older.images = new String[] {ApiServer.origin() + "/files/run.png"};
        ServerState.Story newer = seedStory(myJid(), "Evening walk");
        newer.images = new String[] {ApiServer.origin() + "/files/walk.png"};
        MyStoryActivity my = Robolectric.buildActivity(MyStoryActivity.class).setup().get();
        AppHost.settle(2000);
        RecyclerView rows = storyRows(my);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Position 1 is the older story; its preview must open with its own title and take the
        // like.
        rows.scrollToPosition(1);
        AppHost.settle(300);
        ((FeedCardBinding) ((BaseViewHolder<?>) rows.findViewHolderForAdapterPosition(1)).binding).avatarImage.performClick();
        Intent show = AppHost.nextActivity(app, 2000);
        assertEquals(PreviewStoryImageStringActivity.class.getName(), show.getComponent().getClassName());
        PreviewStoryImageStringActivity viewer = Robolectric.buildActivity(PreviewStoryImageStringActivity.class, show).setup().get();
        assertEquals("Morning run", viewer.binding.headerInclude.titleView.getText().toString());
        viewer.binding.headerInclude.lottieView.performClick();
        AppHost.settle(1500);
        assertTrue(older.likes.contains(myJid()));
        assertFalse("the newest story got the like", newer.likes.contains(myJid()));
    }
}
