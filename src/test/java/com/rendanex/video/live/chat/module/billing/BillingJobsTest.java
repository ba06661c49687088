package com.rendanex.video.live.chat.module.billing;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.module.billing.model.SkuItem;
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.rendanex.video.live.chat.module.billing.ui.webview.WebPaymentActivity;
import com.rendanex.video.live.chat.module.billing.ui.webview.WebViewChannelActivity;

import java.util.ArrayList;
import java.util.List;

import app.chat.handlers2.ChannelSelectFragment;
import app.chat.handlers2.PaymentItem;
import apiserver.ApiServer;
import apiserver.ServerState;
import host.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coin store and its payment channels. */
@RunWith(RobolectricTestRunner.class)
public class BillingJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    private static Application application;

    /**
     * Signs a visitor in and opens the coin store as the "me" tab's coin balance does
     * (CoinStoreClickListener 0: source "me", store type 0, on the activity's fragment manager).
     * Hosted on a plain activity: HomeActivity's other tabs don't all inflate yet.
     */
    private CoinStoreFragment openCoinStore() throws Exception {
        application = AppHost.signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CoinStoreFragment store = new CoinStoreFragment();
        Bundle args = new Bundle();
        args.putString("source", "me");
        args.putString("target_jid", null);
        args.putInt("type", 0);
        store.setArguments(args);
        store.show(host.getSupportFragmentManager(), "CoinStoreFragment");
        AppHost.settle(3000);
        assertTrue("the coin store did not open", store.isAdded() && store.getView() != null);
        return store;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the coin pack sku in the store: the channel picker it opens. */
    private ChannelSelectFragment tapPack(CoinStoreFragment store, String sku) {
        List<?> items = store.getAdapter().getItems();
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (sku.equals(((SkuItem) items.get(i)).getProductId())) {
                position = i;
            }
        }
        row(store.binding.listView, position).performClick();
        AppHost.settle(2000);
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
        row(picker.getBinding5().listView, position).performClick();
        picker.getBinding5().confirmButton.performClick();
        AppHost.settle(1000);
    }

    private static ServerState.User me() {
        return ApiServer.state().users.get(app.SessionManager.getInstance().getUserInfo().jid);
    }

    @Test
    public void coinStoreListsTheCoinPacksAndAPackTheChannels() throws Exception {
        CoinStoreFragment store = openCoinStore();
        List<String> skus = new ArrayList<>();
        for (Object item : store.getAdapter().getItems()) {
            skus.add(((SkuItem) item).getProductId());
        }
        assertEquals(List.of("coins_100", "coins_500", "coins_1200"), skus);
        assertEquals(String.valueOf(ServerState.NEW_USER_COINS), store.binding.emptyText.getText().toString());
        ChannelSelectFragment picker = tapPack(store, "coins_500");
        assertEquals(List.of("GOOGLEPAY", "BROWSER", "WEBVIEW"), channelTypes(picker));
    }

    /** The web channel: its order's page opens; leaving it unpaid credits nothing, paid credits the pack. */
    @Test
    public void webPaymentCreditsCoinsOnlyOnceThePageIsPaid() throws Exception {
        CoinStoreFragment store = openCoinStore();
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
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(channel).receiveResult(pageIntent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
            AppHost.settle(2000);
            assertEquals(ServerState.NEW_USER_COINS + (pay ? 500 : 0), me().coins);
            assertEquals(pay, order.delivered);
            if (!pay) {
                payWith(tapPack(store, "coins_500"), "WEBVIEW");
            }
        }
        assertEquals(ServerState.NEW_USER_COINS + 500, app.SessionManager.getInstance().getAccountInfo().userAccount.gemsBalance);
    }
}
