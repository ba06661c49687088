package app.chat.messaging;

import android.text.TextUtils;

import app.chat.prop.StoryPublisher;
import util.pair.ChatConversation;

import co.chatsdk.core.dao.Thread;

import download.DownloadConfig;

import app.chat.model.ChatMessageModel;

import storage.CacheHelper;
import storage.FileManager;

/**
 * Holds the process-wide chat helpers. Each helper is created on its first get and reused
 * afterwards.
 */
public final class ChatManager {

    public static ChatManager instance;
    public boolean enabled = true;
    public MatchCallback giftManager;
    public DownloadConfig listenerHub;
    public CacheHelper cacheHelper;
    public PaymentMessageFactory messageFactory;
    public FileManager fileManager;
    public StoryPublisher sessionHelper;
    public TranslateHelper translateHelper;

    public ChatConversation currentChat;

    /**
     * The method is synchronized, so concurrent first calls still produce one instance.
     */
    public static synchronized ChatManager getInstance() {
        if (instance == null) {
            synchronized (ChatManager.class) {
                if (instance == null) {
                    instance = new ChatManager();
                }
            }
        }
        return instance;
    }

    public final DownloadConfig getListenerHub() {
        if (listenerHub == null) {
            listenerHub = new DownloadConfig();
        }
        return listenerHub;
    }

    public final MatchCallback getGiftManager() {
        if (giftManager == null) {
            giftManager = new MatchCallback();
        }
        return giftManager;
    }

    public final PaymentMessageFactory getMessageFactory() {
        if (messageFactory == null) {
            messageFactory = new PaymentMessageFactory();
        }
        return messageFactory;
    }

    public final StoryPublisher getSessionHelper() {
        if (sessionHelper == null) {
            sessionHelper = new StoryPublisher();
        }
        return sessionHelper;
    }

    public final FileManager getFileManager() {
        if (fileManager == null) {
            fileManager = new FileManager();
        }
        return fileManager;
    }

    public final CacheHelper getCacheHelper() {
        if (cacheHelper == null) {
            cacheHelper = new CacheHelper();
        }
        return cacheHelper;
    }

    /**
     * Threads match by entity id, not by object identity. The result is false when the argument,
     * the current chat or its thread is null. TextUtils.equals treats two null ids as equal.
     */
    public final synchronized boolean isCurrentThread(Thread currentThread) {
        if (currentThread == null) {
            return false;
        }
        ChatConversation chatConversation = this.currentChat;
        if (chatConversation == null || chatConversation.getThread() == null) {
            return false;
        }
        return TextUtils.equals(currentThread.getEntityID(), this.currentChat.getThread().getEntityID());
    }

    /**
     * Returns false for a null model or one without a message. The nested call takes the same
     * monitor again, which Java allows.
     */
    public final synchronized boolean isCurrentMessageThread(ChatMessageModel chatMessageModel) {
        if (chatMessageModel == null || chatMessageModel.getMessage() == null) {
            return false;
        }
        return isCurrentThread(chatMessageModel.getMessage().getThread());
    }

}
