/*
 * Reports an analytics event when a received message is flagged as sensitive. accept reads the
 * message's sensitive_info JSON and parses it into SensitiveInfo. For type 3, or else type 2, it
 * reports the current user's jid, the sender's jid and the message text under a type-specific
 * event name. One shared instance is created lazily through getInstance.
 */
package com.rendanex.video.live.chat.module.notify;

import co.chatsdk.core.dao.Message;

import com.google.gson.Gson;

import analytics.EventReporter;
import app.SessionManager;
import event.GiftEvent;
import functions.ActionConsumer;
import tracking.AnalyticsParams;
import app.sensitive.SensitiveInfo;

public final class SensitiveWordChecker implements ActionConsumer {

    public volatile static SensitiveWordChecker instance;

    /**
     * The method and the inner block both lock the class, and the field is volatile, so
     * getInstance creates at most one checker.
     */
    public static synchronized SensitiveWordChecker getInstance() {
        if (instance == null) {
            synchronized (SensitiveWordChecker.class) {
                if (instance == null) {
                    instance = new SensitiveWordChecker();
                }
            }
        }
        return instance;
    }

    @Override
    public void accept(Object event) throws Exception {
        // This cast sits outside the try, so a non-GiftEvent throws ClassCastException to the
        // caller. A null json becomes a null SensitiveInfo from Gson and reports nothing; later
        // failures are swallowed.
        GiftEvent giftEvent = (GiftEvent) event;
        final Message message = giftEvent.message;
        try {
            final String json = (String) message.valueForKey("sensitive_info");
            SensitiveInfo sensitiveInfo = new Gson().fromJson(json, SensitiveInfo.class);
            if (sensitiveInfo != null) {
                // Type 3 is tested first, so info carrying both types reports only the sexyword
                // event.
                if (sensitiveInfo.hasType(3)) {
                    final String text = (String) message.valueForKey("text");
                    final String targetJid = giftEvent.message.getSender().getEntityID();
                    AnalyticsParams params = EventReporter.createBaseParams();
                    params.put("user_jid", SessionManager.SessionHelper.getCurrentUserJid());
                    params.put("target_jid", targetJid);
                    params.put("text", text);
                    EventReporter.reportEvent("event_receive_sexyword_show", params);
                } else if (sensitiveInfo.hasType(2)) {
                    final String text = (String) message.valueForKey("text");
                    final String targetJid = giftEvent.message.getSender().getEntityID();
                    AnalyticsParams params = EventReporter.createBaseParams();
                    params.put("user_jid", SessionManager.SessionHelper.getCurrentUserJid());
                    params.put("target_jid", targetJid);
                    params.put("text", text);
                    EventReporter.reportEvent("event_receive_tradeword_show", params);
                }
            }
        } catch (Exception e) {
            // malformed or missing sensitive info is ignored
        }

    }
}
