/*
 * Holds only an index and implements ActionConsumer and ResultFunction with no wrapped function.
 * In accept, indexes 0 and 1 pass the value as a Throwable to ApiHelper.printCallbackError or
 * CardCoverLayout.ignoreError, and the other indexes return after a cast. apply turns a String
 * into ApiProvider.userInfoV2Observable for index 0, and otherwise turns a List of ids into an
 * account-service request.
 */
package com.rendanex.video.live.chat.module.api;

import com.rendanex.video.live.chat.module.card.cover.CardCoverLayout;
import com.rendanex.video.live.chat.module.match.AutoGreetManager;
import com.rendanex.video.live.chat.module.notify.NotificationHelper;
import com.rendanex.video.live.chat.utility.WordFilterLoader;

import app.config.AppConfig;
import kotlin.Lazy;
import event.GiftEvent;
import functions.ActionConsumer;
import functions.ResultFunction;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class IndexedHandler implements ActionConsumer, ResultFunction {
    public final int index;

    public IndexedHandler(int index) {
        this.index = index;
    }

    @Override
    public void accept(final Object value) throws Exception {
        // Branches other than 0 and 1 only cast value. A value of the wrong type fails with
        // ClassCastException, and a null passes.
        switch (this.index) {
            case 0:
                ApiHelper.printCallbackError((Throwable) value);
                return;
            case 1:
                CardCoverLayout.ignoreError((Throwable) value);
                return;
            case 2: {
                Throwable throwable = (Throwable) value;
                return;
            }
            case 3: {
                GiftEvent giftEvent = (GiftEvent) value;
                return;
            }
            case 4: {
                Throwable throwable = (Throwable) value;
                Lazy matchManagerLazy = AutoGreetManager.lazyInstance;
                return;
            }
            case 5: {
                Throwable throwable = (Throwable) value;
                NotificationHelper helper = NotificationHelper.INSTANCE;
                return;
            }
            case 6: {
                Throwable throwable = (Throwable) value;
                return;
            }
            // Indexes 7 and up, and negative ones, expect a String here.
            default: {
                String text = (String) value;
                AtomicBoolean initialized = WordFilterLoader.initialized;
                return;
            }
        }
    }

    @Override
    public Object apply(final Object value) {
        switch (this.index) {
            case 0:
                return ApiProvider.userInfoV2Observable((String) value);
            default: {
                // A null value throws NullPointerException at list.size().
                List list = (List) value;
                RequestParams requestParams = new RequestParams();
                // All ids go under "targetJid" as one String array in list order; for ["a", "b"]
                // it holds two entries. toArray throws ArrayStoreException if an element is not a
                // String.
                requestParams.put("targetJid", list.toArray(new String[list.size()]));
                // The "action" parameter always comes from AppConfig.PRIORITY_MID, whatever the
                // list holds.
                requestParams.put("action", AppConfig.PRIORITY_MID);
                return ApiProvider.requestAccountService(requestParams);
            }
        }
    }
}
