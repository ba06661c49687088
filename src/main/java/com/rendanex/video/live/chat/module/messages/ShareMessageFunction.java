/*
 * Given a chat thread, builds a share message for the peer, appends it to the thread and announces
 * it. The peer user comes from UserCache, or else is loaded by jid; if neither finds one, nothing
 * is added. The message carries the text, plus web URL, image URL, title and text as keyed values.
 * The same thread is returned in both cases.
 */
package com.rendanex.video.live.chat.module.messages;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.User;

import auth.AuthManager;
import cache.UserCache;
import event.GiftEvent;
import functions.ResultFunction;

import java.util.UUID;

import bus.MessageBus;
import org.joda.time.DateTime;

public final class ShareMessageFunction implements ResultFunction {

    public final String peerJid;

    public final String messageText;

    public final String webUrl;

    public final String imageUrl;

    public final String messageTitle;

    public ShareMessageFunction(String peerJid, String messageText, String webUrl, String imageUrl, String messageTitle) {
        this.peerJid = peerJid;
        this.messageText = messageText;
        this.webUrl = webUrl;
        this.imageUrl = imageUrl;
        this.messageTitle = messageTitle;
    }

    @Override
    public final Object apply(Object value) {
        co.chatsdk.core.dao.Thread thread = (co.chatsdk.core.dao.Thread)value;
        User user = UserCache.findUser(peerJid);
        if (user == null) {
            user = AuthManager.core().loadUserFromJid(peerJid);
        }

        if (user != null) {
            Message message = new Message();
            // The entity is created in the store before its fields are set.
            DaoCore.createEntity(message);
            // The peer, not the local user, is set as sender.
            message.setSender(user);
            message.setStatus(2);
            message.setTextString(messageText);
            message.setDelivered(0);
            message.setDate(new DateTime(System.currentTimeMillis()));
            message.setEntityID(UUID.randomUUID().toString());
            message.setType(302);
            message.setIsRead(Boolean.FALSE);

            // A failure while storing the keyed values is only printed; the message is still added
            // to the thread.
            try {
                message.setValueForKey(webUrl, "webUrl");
                message.setValueForKey(imageUrl, "imageUrl");
                message.setValueForKey(messageTitle, "messageTitle");
                message.setValueForKey(messageText, "messageText");
            } catch (Exception e) {
                e.printStackTrace();
            }

            thread.addMessage(message);

            // The thread update goes to the auth event source first, then the message-added event
            // goes to the message bus.
            AuthManager.events().source().onNext(GiftEvent.threadUpdated(thread));

            MessageBus.post(GiftEvent.messageAdded(message.getThread(), message));
        }

        return thread;
    }


}
