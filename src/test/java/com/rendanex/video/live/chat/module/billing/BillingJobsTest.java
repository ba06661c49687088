package com.rendanex.video.live.chat.module.billing;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.billing.model.SkuItem;
import com.rendanex.video.live.chat.module.home.HomeActivity;
import com.rendanex.video.live.chat.module.mine.MineFragment;
import com.rendanex.video.live.chat.module.paymenthistory.PaymentHistoryActivity;

import app.model.MineItem;
import app.payment2.PaymentResultDialog2;
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.rendanex.video.live.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.rendanex.video.live.chat.module.billing.ui.webview.WebPaymentActivity;
import com.rendanex.video.live.chat.module.billing.ui.webview.WebViewChannelActivity;

import java.util.ArrayList;
import java.util.List;

import app.chat.handlers2.ChannelSelectFragment;
import app.chat.handlers2.PaymentItem;
import apiserver.ApiServer;
import apiserver.ServerState;
import host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coin store and its payment channels. */
@RunWith(RobolectricTestRunner.class)
public class BillingJobsTest extends AppHost {

    /**
     * Each test is a new device: no session left from the test before (the app's statics outlive it here; an
     * earlier test's main info would keep its payment channels cached).
     */
    @Before
    public void newDevice() {
        app.SessionManager.getInstance().clearSession();
    }

    private static Application application;
    private static HomeActivity home;
    private static ActivityController<HomeActivity> homeController;

    /**
     * Signs a visitor in with the given coins on the server, opens home and, on the "mine" tab, taps its
     * page (CoinStoreClickListener 0: the coin store in store mode, on the activity's fragment manager).
     */
    private CoinStoreFragment openCoinStore(int coins) throws Exception {
        openMine(coins).binding.root.performClick(); // the coins row (its id is root)
        AppHost.settle(2000);
        CoinStoreFragment store = (CoinStoreFragment) home.getSupportFragmentManager().findFragmentByTag("CoinStoreFragment");
        assertTrue("the coin store did not open", store != null && store.getView() != null);
        return store;
    }

    /** Signs a visitor in with the given coins on the server, opens home and its "mine" tab. */
    private static MineFragment openMine(int coins) throws Exception {
        application = AppHost.signIn();
        me().coins = coins;
        homeController = Robolectric.buildActivity(HomeActivity.class, new Intent(application, HomeActivity.class)).setup();
        home = homeController.get();
        AppHost.settle(1000);
        int tab = 0;
        while (!"me".equals(home.tabs.getIdToLabel().apply(tab)) && tab < 10) {
            tab++;
        }
        home.binding.tabBar.getChildAt(tab).performClick();
        AppHost.settle(500);
        return (MineFragment) home.tabs.getFragments().get(tab);
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the coin pack sku's row in the store (the packs Google Play confirms): the channel picker it opens. */
    private ChannelSelectFragment tapPack(CoinStoreFragment store, String sku) {
        int position = 0;
        while (!sku.equals(((SkuItem) store.getAdapter().getItems().get(position)).getProductId())) {
            position++;
        }
        row(store.binding.listView, position).performClick();
        AppHost.settle(3000);
        ChannelSelectFragment picker = (ChannelSelectFragment) store.getChildFragmentManager().findFragmentByTag("ChannelSelectFragment");
        assertNotNull("no channel picker", picker);
        return picker;
    }

    private static List<String> channelTypes(ChannelSelectFragment picker) {
        List<String> types = new ArrayList<>();
        for (PaymentItem item : picker.getViewModel().getItems()) {
            types.add(item.getChannelType());
        }
        return types;
    }

    /** Picks the channel in the picker and confirms. */
    private static void payWith(ChannelSelectFragment picker, String channelType) {
        int position = channelTypes(picker).indexOf(channelType);
        assertTrue(channelTypes(picker).toString(), position >= 0);
        // the row (InvokeItemView) holds the item layout, whose root takes the tap
        ((android.view.ViewGroup) row(picker.getBinding5().listView, position)).getChildAt(0).performClick();
        picker.getBinding5().confirmButton.performClick();
        AppHost.settle(1000);
    }

    /** An app on the device that answers upi: links (a UPI payment app). */
    private static ComponentName installUpiApp() {
        ComponentName upiApp = new ComponentName("upi.app", "upi.app.Pay");
        IntentFilter upi = new IntentFilter(Intent.ACTION_VIEW);
        upi.addCategory(Intent.CATEGORY_DEFAULT);
        upi.addDataScheme("upi");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(upiApp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(upiApp, upi);
        return upiApp;
    }

    /**
     * The coin store shows the server's balance and lists its coin packs at Google Play's prices; a tapped
     * pack offers the stand-in's channels that sell it.
     */
    @Test
    public void coinStoreListsThePacksAndAPackItsChannels() throws Exception {
        CoinStoreFragment store = openCoinStore(250);
        assertEquals("250", store.binding.emptyText.getText().toString());
        List<String> packs = new ArrayList<>();
        for (Object pack : store.getAdapter().getItems()) {
            packs.add(((SkuItem) pack).getCounts() + " " + ((SkuItem) pack).getPrice());
        }
        assertEquals(List.of("1200 $9.99", "500 $4.99", "100 $0.99"), packs);
        ChannelSelectFragment picker = tapPack(store, "coins_500");
        assertEquals(List.of("GOOGLEPAY", "BROWSER", "WEBVIEW"), channelTypes(picker));
    }

    /** The web channel: its order's page opens; leaving it unpaid credits nothing, paid credits the pack. */
    @Test
    public void webPaymentCreditsCoinsOnlyOnceThePageIsPaid() throws Exception {
        CoinStoreFragment store = openCoinStore(100);
        payWith(tapPack(store, "coins_500"), "WEBVIEW");
        for (boolean pay : new boolean[] {false, true}) {
            Intent channelIntent = AppHost.nextActivity(application, 3000);
            assertEquals(WebViewChannelActivity.class.getName(), channelIntent.getComponent().getClassName());
            WebViewChannelActivity channel = Robolectric.buildActivity(WebViewChannelActivity.class, channelIntent).setup().get();
            AppHost.settle(2000);
            Intent pageIntent = shadowOf(channel).getNextStartedActivityForResult().intent;
            WebPaymentActivity page = Robolectric.buildActivity(WebPaymentActivity.class, pageIntent).setup().get();
            AppHost.settle(500);
            WebView web = ((payment.web.PaymentFragment) page.getSupportFragmentManager()
                    .findFragmentByTag("fragment_tag_WebPaymentActivity")).getWebView();
            String url = shadowOf(web).getLastLoadedUrl();
            String orderId = url.substring(url.lastIndexOf('/') + 1);
            assertTrue(url, url.startsWith(ApiServer.origin() + "/pay/"));
            ServerState.Order order = ApiServer.state().orders.get(orderId);
            assertFalse(order.paid);
            if (pay) {
                order.paid = true;
            }
            page.onBackPressed();
            page.getCancelDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppHost.settle(200);
            assertTrue(page.isFinishing());
            shadowOf(channel).receiveResult(pageIntent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
            AppHost.settle(2000);
            assertEquals(100 + (pay ? 500 : 0), me().coins);
            assertEquals(pay, order.delivered);
            if (!pay) {
                payWith(tapPack(store, "coins_500"), "WEBVIEW");
            }
        }
    }

    /** Google Play: buying starts Play's purchase (the app's progress shows), which the user leaves unpaid; nothing is credited. */
    @Test
    public void googlePlayPurchaseEndsUnpaid() throws Exception {
        CoinStoreFragment store = openCoinStore(100);
        payWith(tapPack(store, "coins_500"), "GOOGLEPAY");
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        assertNotNull("no purchase progress", progress.findViewById(R.id.tv_progress));
        assertFalse(progress.isShowing());
        assertEquals(100, me().coins);
    }

    /** Payment history: the mine tab's row opens main_info's history page for the signed-in user, with its payment token. */
    @Test
    public void paymentHistoryShowsTheUsersPage() throws Exception {
        MineFragment mine = openMine(100);
        int position = 0;
        while (!(mine.getAdapter().getItems().get(position) instanceof MineItem) || ((MineItem) mine.getAdapter().getItems().get(position)).getId() != 2) {
            position++;
        }
        // the row's own click action (the list's rows don't lay out in the mine page under the test)
        ((MineItem) mine.getAdapter().getItems().get(position)).getAction().onClick(mine.binding.tagList);
        Intent intent = AppHost.nextActivity(application, 2000);
        assertEquals(PaymentHistoryActivity.class.getName(), intent.getComponent().getClassName());
        PaymentHistoryActivity page = Robolectric.buildActivity(PaymentHistoryActivity.class, intent).setup().get();
        AppHost.settle(2000);
        String url = shadowOf(page.binding.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(ApiServer.origin() + "/payment_history?plat=android&jid=" + me().jid + "&"));
        assertEquals(me().token, page.getPaymentToken());
    }

    /**
     * The UPI app channel: offered once an app answers upi:, it pays the order in that app. The app's own
     * "success" credits nothing: the order stays pending until the server has its payment, then a refresh credits it.
     */
    @Test
    public void intentPaymentCreditsOnlyWhatTheServerSaysIsPaid() throws Exception {
        installUpiApp();
        CoinStoreFragment store = openCoinStore(100);
        payWith(tapPack(store, "coins_500"), "INTENT");
        Intent pageIntent = AppHost.nextActivity(application, 3000);
        assertEquals(IntentPaymentActivity.class.getName(), pageIntent.getComponent().getClassName());
        IntentPaymentActivity page = Robolectric.buildActivity(IntentPaymentActivity.class, pageIntent).setup().get();
        AppHost.settle(2000);
        ShadowActivity.IntentForResult toApp = shadowOf(page).getNextStartedActivityForResult();
        assertEquals("upi.app", toApp.intent.getPackage());
        ServerState.Order order = ApiServer.state().orders.get(toApp.intent.getData().getQueryParameter("tr"));
        shadowOf(page).receiveResult(toApp.intent, Activity.RESULT_OK, new Intent().putExtra("response", "Status=SUCCESS&txnId=1"));
        AppHost.settle(2000);
        PaymentResultDialog2 result = (PaymentResultDialog2) page.getSupportFragmentManager().findFragmentByTag("PaymentOrderDialog");
        assertEquals(page.getString(R.string.payment_pending), result.binding.tvStatus.getText().toString());
        assertEquals(100, me().coins);
        order.paid = true;
        result.binding.btnRefresh.performClick();
        AppHost.settle(2000);
        assertEquals(page.getString(R.string.payment_success), result.binding.tvStatus.getText().toString());
        assertEquals(600, me().coins);
    }

    /**
     * The browser channel: with a custom-tab browser here, its order's page opens in that browser; back in the
     * app the order is verified: unpaid credits nothing, paid credits the pack and the store shows it.
     */
    @Test
    public void browserPaymentVerifiesTheOrderWhenTheAppIsBack() throws Exception {
        ComponentName browser = new ComponentName("tab.browser", "tab.browser.Tabs");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForService(browser,
                new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        CoinStoreFragment store = openCoinStore(100);
        for (boolean pay : new boolean[] {false, true}) {
            payWith(tapPack(store, "coins_500"), "BROWSER");
            Intent tab = AppHost.nextActivity(application, 3000);
            assertEquals("tab.browser", tab.getPackage());
            String url = tab.getData().toString();
            assertTrue(url, url.startsWith(ApiServer.origin() + "/pay/"));
            ServerState.Order order = ApiServer.state().orders.get(url.substring(url.lastIndexOf('/') + 1));
            order.paid = pay;
            homeController.pause().stop().restart().start().resume(); // back from the browser
            AppHost.settle(2000);
            assertEquals(100 + (pay ? 500 : 0), me().coins);
            assertEquals(pay, order.delivered);
            assertEquals(String.valueOf(me().coins), store.binding.emptyText.getText().toString());
        }
    }

    /**
     * The UPI app gone between the channel list and the tap: the channel has no backup (the server lists none),
     * so the app says payment is unavailable and makes no order.
     */
    @Test
    public void intentPaymentWithoutItsAppMakesNoOrder() throws Exception {
        ComponentName upiApp = installUpiApp();
        CoinStoreFragment store = openCoinStore(100);
        ChannelSelectFragment picker = tapPack(store, "coins_500");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeActivity(upiApp);
        payWith(picker, "INTENT");
        assertEquals(application.getString(R.string.payment_unavailable), ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppHost.nextActivity(application, 1000));
        assertTrue(ApiServer.state().orders.values().stream().noneMatch(o -> o.jid.equals(me().jid)));
    }
}
