// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.xmpp;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.DateTime;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.json.JSONException;
import org.json.JSONObject;
import org.jxmpp.jid.impl.JidCreate;

import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Threads and sending. A thread's entity id is the other user's jid. A sent message is stored
 * first (emitted once, status 1 sending), then goes out as one chat stanza whose body is the
 * message as JSON (its voice or picture file uploaded first, the meta naming the url the app's
 * server serves it at); the Observable completes when the stanza went out (status 2) and fails
 * when there is no logged-in connection or the upload fails (status 3). The sender hears of it on the main thread.
 */
public class XMPPThreadHandler {

    /** Message type codes of the store. */
    public static final int TEXT = 0, IMAGE = 2, AUDIO = 3, VIDEO = 4, STICKER = 6, GIFT = 7;

    /** The thread with entityID (made when there is none), that user's profile from the chat server's vCard. */
    public Observable<Thread> createThread(String entityID) {
        return Observable.fromCallable(() -> {
            XMPPManager.shared().userManager.withVCard(user(entityID));
            return threadWith(entityID, true);
        });
    }

    /** The thread of the chat with entityID, created when there is none yet. */
    public Observable<Thread> loadThread(String entityID) {
        return createThread(entityID);
    }

    public Observable<Thread> createThread(String name, List<User> users) {
        return Observable.fromCallable(() -> {
            String me = XMPPManager.shared().getCurrentUserEntityID();
            for (User user : users) {
                if (!user.getEntityID().equals(me)) {
                    return threadWith(user.getEntityID(), true);
                }
            }
            return threadWith(users.get(0).getEntityID(), true);
        });
    }

    /** The thread with that user, made (with both users) when create is set and there is none. */
    public static Thread threadWith(String entityID, boolean create) {
        Thread thread = DaoCore.daoSession.getThreadDao().queryBuilder()
                .where(co.chatsdk.core.dao.ThreadDao.Properties.EntityID.eq(entityID)).limit(1).unique();
        if (thread == null && create) {
            thread = new Thread();
            thread.setEntityID(entityID);
            thread.setType(2);
            thread.setCreatorEntityId(XMPPManager.shared().getCurrentUserEntityID());
            thread.setCreationDate(new Date());
            DaoCore.createEntity(thread);
            thread.addUsers(java.util.Arrays.asList(user(entityID), user(XMPPManager.shared().getCurrentUserEntityID())));
        }
        return thread;
    }

    static User user(String entityID) {
        User user = DaoCore.userWithEntityID(entityID);
        if (user == null) {
            user = new User();
            user.setEntityID(entityID);
            DaoCore.createEntity(user);
        }
        return user;
    }

    public Completable deleteThread(Thread thread) {
        return Completable.fromAction(() -> {
            DaoCore.daoSession.getMessageDao().deleteInTx(thread.getMessages());
            DaoCore.daoSession.getThreadDao().delete(thread);
        });
    }

    public Completable deleteMessage(Long threadId, String messageEntityID) {
        return Completable.fromAction(() -> {
            Message m = DaoCore.daoSession.getMessageDao().queryBuilder()
                    .where(co.chatsdk.core.dao.MessageDao.Properties.EntityID.eq(messageEntityID)).limit(1).unique();
            if (m != null) {
                DaoCore.daoSession.getMessageDao().delete(m);
            }
        });
    }

    public Observable<Message> sendMessageWithText(String text, Thread thread, String entityID, int flags, Object extra) {
        return send(thread, entityID, TEXT, text, "flags", flags);
    }

    /** entityID: the failed message that is sent again, null for a new one. */
    public Observable<Message> sendMessageWithRecord(String path, Object duration, Thread thread, Object extra, String entityID) {
        return send(thread, entityID, AUDIO, null, "audio-path", path, "audio-length", duration);
    }

    /** A picture, paid (needPay, price: kept as need-pay and price) or not; entityID as for a record. */
    public Observable<Message> sendMessageWithImage(String path, String thumbnail, Thread thread, Object extra,
                                                    boolean needPay, int price, String entityID) {
        return send(thread, entityID, IMAGE, null, "image-url", path, "thumbnail-url", thumbnail,
                "need-pay", needPay, "price", price);
    }

    public Observable<Message> sendMessageWithVideo(String path, String thumbnail, Thread thread, Object extra,
                                                    boolean needPay, int price, String entityID) {
        return send(thread, entityID, VIDEO, null, "video-url", path, "thumbnail-url", thumbnail,
                "need-pay", needPay, "price", price);
    }

    public Observable<Message> sendMessageWithSticker(String url, Object stickerId, String name, Thread thread,
                                                      String entityID, int flags) {
        return send(thread, entityID, STICKER, name, "sticker-url", url, "sticker-id", stickerId);
    }

    /**
     * A gift: what the two first values are (icon and title, or the gift's message id and resend
     * flag) is kept as given; giftId and price identify the gift.
     */
    public Observable<Message> sendMessageWithGift(Object first, Object second, boolean isVipGift, Object giftId,
                                                   Object price, Thread thread, String entityID, Object extra,
                                                   Object source, int flags) {
        return send(thread, entityID, GIFT, null, "gift-first", first, "gift-second", second,
                "gift-vip", isVipGift, "gift-id", giftId, "gift-price", price, "gift-extra", extra,
                "gift-source", source);
    }

    /** Stores (or reuses, for a resend of entityID) the message, then sends it. */
    private Observable<Message> send(Thread thread, String entityID, int type, String text, Object... meta) {
        return Observable.<Message>create(emitter -> {
            Message message = null;
            if (entityID != null) {
                message = DaoCore.daoSession.getMessageDao().queryBuilder()
                        .where(co.chatsdk.core.dao.MessageDao.Properties.EntityID.eq(entityID)).limit(1).unique();
            }
            if (message == null) {
                message = new Message();
                message.setEntityID(UUID.randomUUID().toString());
                message.setType(type);
                message.setTextString(text);
                for (int i = 0; i + 1 < meta.length; i += 2) {
                    if (meta[i + 1] != null) {
                        message.setValueForKey(meta[i + 1], (String) meta[i]);
                    }
                }
                message.setSender(user(XMPPManager.shared().getCurrentUserEntityID()));
                message.setDate(new DateTime());
                message.setIsRead(true);
            }
            message.setStatus(1);
            thread.addMessage(message);
            emitter.onNext(message);
            XMPPTCPConnection c = XMPPManager.shared().getConnection();
            try {
                if (c == null || !c.isAuthenticated()) {
                    throw new IllegalStateException("not connected");
                }
                for (String key : new String[] {"audio-path", "image-url", "thumbnail-url"}) {
                    Object path = message.valueForKey(key);
                    if (path != null && !path.toString().startsWith("http")) {
                        message.setValueForKey(upload(path.toString()), key);
                    }
                }
                c.sendStanza(c.getStanzaFactory().buildMessageStanza()
                        .to(JidCreate.entityBareFrom(thread.getEntityID()))
                        .ofType(org.jivesoftware.smack.packet.Message.Type.chat)
                        .setBody(toJson(message)).build());
                message.setStatus(2);
                DaoCore.updateEntity(message);
                emitter.onComplete();
            } catch (Exception e) {
                message.setStatus(3);
                DaoCore.updateEntity(message);
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), true);
    }

    /**
     * Uploads a file on this device to the app's server (the origin of the app's setting
     * config.server.ServerHosts; none set: the send fails) and gives the url it serves it at.
     */
    static String upload(String path) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                new java.net.URL(config.server.ServerHosts.origin() + "/upload").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/octet-stream");
        try (java.io.OutputStream out = c.getOutputStream()) {
            java.nio.file.Files.copy(java.nio.file.Paths.get(path), out);
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8").trim();
        }
    }

    static String toJson(Message m) throws JSONException {
        return new JSONObject().put("id", m.getEntityID()).put("type", m.getType())
                .put("text", m.getTextString()).put("meta", m.getMetaString())
                .put("date", m.getDate().getMillis()).toString();
    }

    /**
     * Stores a message that came in from the given jid, its sender's profile brought up to date from
     * the chat server's vCard; null when the body is not one.
     */
    static Message receive(String fromEntityID, String body) {
        try {
            JSONObject json = new JSONObject(body);
            Thread thread = threadWith(fromEntityID, true);
            Message message = new Message();
            message.setEntityID(json.optString("id", UUID.randomUUID().toString()));
            message.setType(json.optInt("type"));
            message.setTextString(json.isNull("text") ? null : json.optString("text"));
            message.setMetaString(json.isNull("meta") ? null : json.optString("meta"));
            message.setDate(new DateTime(json.optLong("date", System.currentTimeMillis())));
            message.setSender(user(fromEntityID));
            message.setStatus(2);
            message.setIsRead(false);
            thread.addMessage(message);
            XMPPManager.shared().userManager.withVCard(message.getSender());
            return message;
        } catch (JSONException e) {
            return null;
        }
    }
}
