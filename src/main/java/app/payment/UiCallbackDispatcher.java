/*
 * Serves several unrelated callback interfaces from one class, with $r8$classId, f$0 and f$1 set
 * at construction. Each interface method casts f$0 and f$1 to the types its own caller stored
 * there, so an instance built with the wrong pair throws ClassCastException when that callback
 * runs. Only subscribe switches on $r8$classId: 4 runs the auto-greeting check, and any other
 * value starts bitmap work. The other methods ignore the id: SKU details launch the billing flow,
 * a purchases query updates the purchase map, a dialog gets its delete menu, and window insets
 * report keyboard height.
 */
package app.payment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import app.cachekey.CommonUtils;
import app.image2.BitmapCallback;
import billing.BillingManager;
import bitmap.BitmapWorkerThread;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.MessageDao;
import co.chatsdk.core.dao.ThreadDao;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.rendanex.video.live.chat.module.match.AutoGreetManager;
import com.rendanex.video.live.chat.ui.widgets.BottomSelectDialog;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.greenrobot.greendao.query.QueryBuilder;

import runtime.Checks;

import keyboard.KeyboardHeightObserver;

import listener.ClickDispatcher;

import chat.listeners.MessageMenuClickListener;

import app.chat.model.ChatMessageModel;

import java.util.ArrayList;
import java.util.List;

public final class UiCallbackDispatcher implements PurchasesResponseListener, SkuDetailsResponseListener,
        BottomSelectDialog.DialogReadyListener, OnApplyWindowInsetsListener, ObservableOnSubscribe {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public UiCallbackDispatcher(int classId, Object first, Object second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    /**
     * Sets the id to 1 and stores the pair in reverse order to the other constructor: context goes
     * in f$0 and the billing manager in f$1, which is the order onSkuDetailsResponse reads them.
     */
    public UiCallbackDispatcher(BillingManager billingManager, Context context) {
        this.$r8$classId = 1;
        this.f$1 = billingManager;
        this.f$0 = context;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> arrayList) {
        BillingManager this$0 = (BillingManager) this.f$1;
        Context context = (Context) this.f$0;
        Checks.checkNotNullParameter(this$0, "this$0");
        Checks.checkNotNullParameter(context, "$context");
        Checks.checkNotNullParameter(billingResult, "billingResult");
        // Only the first SKU is bought; a null or empty list launches nothing and reports nothing.
        if (arrayList != null && arrayList.size() > 0) {
            BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
            builder.setSkuDetails(arrayList.get(0));
            BillingClient billingClient = this$0.getBillingClient();
            Checks.checkNotNull(billingClient);
            // context must be an Activity, or this cast throws.
            BillingResult result = billingClient.launchBillingFlow((Activity) context, builder.build());
            Checks.checkNotNullExpressionValue(result, "biClient!!.launchBilling\u2026                        )");
            // The launch's response code goes to notifyError whatever it is, including success.
            this$0.notifyError(result.getResponseCode());
        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        GooglePayChannel this$0 = (GooglePayChannel) this.f$0;
        BillingManager this_run = (BillingManager) this.f$1;
        Checks.checkNotNullParameter(this$0, "this$0");
        Checks.checkNotNullParameter(this_run, "$this_run");
        Checks.checkNotNullParameter(billingResult, "billingResult");
        Checks.checkNotNullParameter(list, "list");
        // Unlike PurchaseUpdateListener, this passes the verified purchases to updatePurchaseMap
        // instead of verifyPurchases, and no refresh flag is involved.
        this$0.updatePurchaseMap(this_run.verifyPurchases(list));
    }

    @Override
    public final void onDialogReady(BottomSelectDialog dialog) {
        MiAbsMessageFragment fragment = (MiAbsMessageFragment) this.f$0;
        ChatMessageModel messageModel = (ChatMessageModel) this.f$1;
        int defaultValue = MiAbsMessageFragment.DEFAULT_VALUE;
        Checks.checkNotNullParameter(fragment, "this$0");
        Checks.checkNotNullParameter(messageModel, "$messageModel");
        Checks.checkNotNullParameter(dialog, "dialog");
        // Builds the sheet from top to bottom. First comes a spacer, then a delete option in
        // color_ffff2e2e whose click goes to MessageMenuClickListener with code 1 for this
        // message. A small spacer follows, then cancel, which ClickDispatcher with code 6 handles.
        dialog.applyReportBackground();
        dialog.addLargeSpacer();
        String string = fragment.getString(R.string.delete);
        dialog.addColoredOption(R.color.color_ffff2e2e, R.drawable.bg_0afffffff_r12, new MessageMenuClickListener(fragment, messageModel, 1), string);
        dialog.addSmallSpacer();
        dialog.addButtonOption(fragment.getString(R.string.cancel), new ClickDispatcher(dialog, 6));
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        KeyboardHeightObserver observer = (KeyboardHeightObserver) this.f$0;
        KeyboardHeightObserver.Listener listener = (KeyboardHeightObserver.Listener) this.f$1;
        observer.getClass();
        // Keyboard height is the bottom inset of the IME type, and the second argument is true
        // only for a height above 0. For example, a 300 px keyboard gives onHeightChanged(300,
        // true), and a height of 0 gives (0, false).
        int height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        observer.keyboardHeight = height;
        if (listener != null) {
            listener.onHeightChanged(height, height > 0);
        }
        // Returns the insets unchanged, so they are passed on unconsumed.
        return insets;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.$r8$classId){
            case 4:
                AutoGreetManager manager = (AutoGreetManager) this.f$0;
                String targetJid = (String) this.f$1;
                kotlin.Lazy lazyInstance = AutoGreetManager.lazyInstance;
                Checks.checkNotNullParameter(manager, "this$0");
                Checks.checkNotNullParameter(targetJid, "$targetJid");
                // Starts false, so a database error caught below leaves it false and no greeting
                // is sent.
                boolean shouldGreet = false;
                try{
                    QueryBuilder<co.chatsdk.core.dao.Thread> queryBuilder = DaoCore.daoSession.queryBuilder(co.chatsdk.core.dao.Thread.class);
                    queryBuilder.where(ThreadDao.Properties.EntityID.eq(targetJid));
                    List<co.chatsdk.core.dao.Thread> list = queryBuilder.build().list();

                    // When no stored thread has targetJid as its entity ID, the greeting is
                    // allowed.
                    if(list != null && !list.isEmpty()){
                        Long threadId = list.get(0).getId();

                        QueryBuilder<Message> queryBuilder2 = DaoCore.daoSession.queryBuilder(Message.class);
                        // Counts the thread's messages: a count of 0 or 1 still allows a greeting,
                        // and 2 or more does not. With 3 stored messages, shouldGreet is false and
                        // the source completes without a value.
                        queryBuilder2.where(MessageDao.Properties.ThreadId.eq("" + threadId.longValue()));
                        shouldGreet = queryBuilder2.buildCount().count() <= 1;
                    }else{
                        shouldGreet = true;
                    }
                }catch (Exception e) {
                    CommonUtils.logError(e);
                }
                // When declining, the source emits nothing and completes, so subscribers see TRUE
                // only when a greeting should be sent.
                if(!shouldGreet){
                    CommonUtils.formatMessage("无需自动发送问候消息!已和该用户收发过消息");
                    emitter.onComplete();
                }else{
                    emitter.onNext(Boolean.TRUE);
                    emitter.onComplete();
                }
                return;
            default:
                // Every id other than 4 ends up here. The emitter is stored on the BitmapCallback,
                // a BitmapWorkerThread is started, and the bitmap is submitted to it. This method
                // emits nothing itself; emitting is left to whatever uses the stored emitter.
                BitmapCallback bitmapCallback = (BitmapCallback) this.f$0; // Instance field load
                Bitmap bitmap = (Bitmap) this.f$1; // Instance field load
                bitmapCallback.callback = emitter; // Instance field store
                bitmapCallback.request = new BitmapWorkerThread(bitmapCallback, null);
                bitmapCallback.request.start();
                bitmapCallback.request.submit(bitmap);
        }
    }
}
