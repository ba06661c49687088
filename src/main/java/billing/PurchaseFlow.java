/*
 * Serves three callback roles, and what receiver, oldSkusToken and argument mean depends on which
 * entry point runs. As an ObservableOnSubscribe it appends a locally authored text message to a
 * chat thread, emits one send-progress item and completes. As a CompletableOnSubscribe it writes a
 * byte array into a ByteCacheStore directory, in a file named from the key. As a
 * SkuDetailsResponseListener it launches a subscription-replacement purchase for the first
 * returned sku. Each instance serves one role, because the fields are cast to that role's types.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.rendanex.video.live.chat.module.api.ApiCallback;
import com.rendanex.video.live.chat.utility.ByteCacheStore;

import event.GiftEvent;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import org.joda.time.DateTime;
import runtime.Checks;
import sending.SendProgress;
import auth.AuthManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class PurchaseFlow implements SkuDetailsResponseListener, ObservableOnSubscribe, CompletableOnSubscribe {
    /**
     * Holds the Thread, ByteCacheStore or BillingManager, depending on the role.
     */
    public final Object receiver;
    /**
     * Holds the message text, the cache key or the old subscription purchase token, depending on
     * the role.
     */
    public final String oldSkusToken;
    /**
     * Holds an ApiCallback (may be null), a byte array, or a context that must be an Activity.
     */
    public final Object argument;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        co.chatsdk.core.dao.Thread thread = (co.chatsdk.core.dao.Thread) this.receiver;
        ApiCallback apiCallback = (ApiCallback) this.argument;
        Checks.checkNotNullParameter(thread, "$thread");
        Message message = new Message();
        // The message is created in the database first, so the later updateEntity call has a
        // stored row to change.
        DaoCore.createEntity(message);
        message.setSender(AuthManager.currentUser());
        message.setEntityID(UUID.randomUUID().toString());
        message.setDate(new DateTime(System.currentTimeMillis()));
        message.setIsRead(Boolean.TRUE);
        // Status is 1 when the progress item is emitted and is set to 2 right after.
        message.setStatus(1);
        message.setDelivered(1);
        message.setTextString(this.oldSkusToken);
        message.setType(0);
        message.setCategoryID(100);
        thread.addMessage(message);
        // Both SendProgress arguments are empty strings; only its message field is filled in.
        SendProgress progress = new SendProgress("", "");
        progress.message = message;
        AuthManager.events().source().onNext(GiftEvent.threadUpdated(thread));
        ObservableEmitter createEmitter = emitter;
        createEmitter.onNext(progress);
        message.setStatus(2);
        DaoCore.updateEntity(message);
        // The callback is optional; when it is null, the added-message notification is skipped.
        if (apiCallback != null) {
            apiCallback.onSuccess(GiftEvent.messageAdded(thread, message));
        }
        // A second thread update is published after the status change, and the stream then
        // completes after exactly one progress item.
        AuthManager.events().source().onNext(GiftEvent.threadUpdated(message.getThread()));
        createEmitter.onComplete();
    }

    /**
     * Cache-write role: the store is the receiver and data holds the bytes to save under the key.
     */
    public PurchaseFlow(ByteCacheStore byteCacheStore, String oldSkusToken, byte[] data) {
        this.receiver = byteCacheStore;
        this.oldSkusToken = oldSkusToken;
        this.argument = data;
    }

    public PurchaseFlow(Object receiver, String oldSkusToken, Object argument) {
        this.oldSkusToken = oldSkusToken;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        ByteCacheStore byteCacheStore = (ByteCacheStore) this.receiver;
        byte[] data = (byte[]) this.argument;
        Objects.requireNonNull(byteCacheStore);
        // The file name comes from ByteCacheStore.fileNameFor applied to the key, and the file
        // sits in the store's directory.
        String fileName = ByteCacheStore.fileNameFor(this.oldSkusToken);
        File file = new File(byteCacheStore.directory, fileName);
        Closeable closeable = null;
        try {
            FileOutputStream stream = new FileOutputStream(file);
            closeable = stream;
            stream.write(data);
            stream.flush();
        }
        catch (FileNotFoundException fileNotFoundException) {
            fileNotFoundException.printStackTrace();
        }
        catch (IOException iOException) {
            iOException.printStackTrace();
        }
        finally {
            // Closing in finally releases the stream even when the write fails.
            ByteCacheStore.closeQuietly(closeable);
        }
        emitter.onComplete();
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        BillingManager billingManager = (BillingManager) this.receiver;
        Context context = (Context) this.argument;
        String string = this.oldSkusToken;
        Checks.checkNotNullParameter(string, "$oldSkusToken");
        Checks.checkNotNullParameter(billingManager, "this$0");
        Checks.checkNotNullParameter(context, "$context");
        Checks.checkNotNullParameter(billingResult, "billingResult");
        // A null or empty details list does nothing: no flow is launched and no code is passed to
        // notifyError.
        if (list != null && list.size() > 0) {
            // An empty or null old token throws IllegalArgumentException instead of launching the
            // flow.
            if (!TextUtils.isEmpty(string) || !TextUtils.isEmpty((CharSequence) null)) {
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                builder.setSkuDetails(list.get(0));
                // The old token identifies the subscription being replaced, and proration mode 0
                // is passed as given.
                builder.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldSkuPurchaseToken(string).setReplaceSkusProrationMode(0).build());
                BillingClient billingClient = billingManager.getBillingClient();
                Checks.checkNotNull(billingClient);
                // The context must be an Activity, since the billing flow is launched from it.
                BillingResult launchResult = billingClient.launchBillingFlow((Activity) context, builder.build());
                Checks.checkNotNullExpressionValue(launchResult, "biClient!!.launchBilling\u2026as Activity), flowParams)");
                // The launch response code goes to notifyError whether or not it reports success.
                billingManager.notifyError(launchResult.getResponseCode());
                return;
            }
            throw new IllegalArgumentException("Old SKU purchase token/id must be provided.");
        }
    }
}
