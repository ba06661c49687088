/*
 * Holds the chat feature's shared helpers in one process-wide object and routes messages added to
 * threads to registered listeners. The constructor subscribes once to AuthManager's event source.
 * Each added message is parsed by MessageParser and handed to a copy of the receive listener list.
 * Helpers are created lazily by their getters, and several accessor names return the same object.
 * The receive list is the same MatchCallback that TranslationSettings walks for translate-state
 * changes, while sendDispatcher keeps a separate one. currentChat marks the open conversation, and
 * the isCurrent checks compare threads against it.
 */
package app.chat.messaging;

import android.text.TextUtils;

import app.chat.prop.StoryPublisher;
import util.pair.ChatConversation;

import co.chatsdk.core.dao.Thread;

import auth.AuthManager;

import co.chatsdk.xmpp.XMPPThreadHandler;

import download.DownloadConfig;

import app.chat.model.ChatMessageModel;

import storage.FileManager;

import voice.VoiceRecorder;

public final class ChatManager {

    /**
     * Only getInstance assigns this here, and it is public, so it reads null until the first call.
     */
    public static ChatManager instance;
    public boolean enabled = true;
    /** True while the chat screen is paused: received gifts then play no animation. */
    public boolean isPaused;
    /**
     * Holds the listeners for received messages, and TranslationSettings also walks it on
     * translate changes. It stays null until getGiftManager or receiveDispatcher runs.
     */
    public MatchCallback giftManager;
    private DownloadConfig listenerHub; // read through getListenerHub (made on first use)
    public VoiceRecorder cacheHelper;
    public MessageLoader messageLoader;
    public PaymentMessageFactory messageFactory;
    public FileManager fileManager;
    private StoryPublisher sessionHelper; // read through getSessionHelper (made on first use)

    /**
     * Marks the open conversation, and isCurrentThread reads it. While it is null, every isCurrent
     * check returns false.
     */
    public ChatConversation currentChat;

    /** A message added to a thread (one that came in) reaches the screens listening for them. */
    private ChatManager() {
        AuthManager.sourceOnMain()
                .filter(new event.MessageTypeFilter(app.chat.model.MessageType.MessageAdded))
                .filter(event -> event.thread != null && event.message != null)
                .subscribe(event -> {
                    try {
                        // A message that MessageParser rejects throws here and reaches no
                        // listener.
                        ChatMessageModel model = MessageParser.parse(event.message);
                        // The loop runs over a copy of the list, so a listener that adds or
                        // removes listeners during its callback does not disturb it. Such a change
                        // takes effect from the next message.
                        for (ChatMessageListener listener : new java.util.ArrayList<>(receiveDispatcher().listeners)) {
                            listener.onThreadMessageAdded(event.thread, model);
                        }
                    } catch (Exception e) {
                        // Keep the subscription alive for later messages.
                    }
                }, error -> { });
    }

    /**
     * Only the first call creates the manager, so the constructor's subscription is made once and
     * no listener is called twice for one message.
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

    public static ChatManager get() {
        return getInstance();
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

    public final VoiceRecorder getCacheHelper() {
        if (cacheHelper == null) {
            cacheHelper = new VoiceRecorder();
        }
        return cacheHelper;
    }

    /**
     * Some accessors share one object: voiceRecorder and getCacheHelper, voicePlayer and
     * getAudioPlayer, and fileStore and mediaHandler.
     */
    public final VoiceRecorder voiceRecorder() {
        return getCacheHelper();
    }

    /** The voice message player. */
    public final FileManager voicePlayer() {
        return getFileManager();
    }

    public final FileManager getAudioPlayer() {
        return getFileManager();
    }

    /** Where chat media is kept on this device. */
    public final DownloadConfig fileStore() {
        return getListenerHub();
    }

    /** Fetches the media of messages. */
    public final DownloadConfig mediaHandler() {
        return getListenerHub();
    }

    /** The screens hearing of received messages. */
    public final MatchCallback receiveDispatcher() {
        return getGiftManager();
    }

    /** The screens hearing of sent messages' states (their own list: a screen in both hears each message once). */
    private final MatchCallback sendDispatcher = new MatchCallback();

    public final MatchCallback sendDispatcher() {
        return sendDispatcher;
    }

    /**
     * Unlike the cached helpers, each call builds a new MessageSender.
     */
    public final MessageSender messageSender() {
        return new MessageSender();
    }

    public final PaymentMessageFactory messageFactory() {
        return getMessageFactory();
    }

    /** Finds or creates the chat threads. */
    public final XMPPThreadHandler getThreadProvider() {
        return AuthManager.getThreadHandler();
    }

    public final XMPPThreadHandler threadHandler() {
        return getThreadProvider();
    }

    public final synchronized boolean isCurrentThread(Thread currentThread) {
        if (currentThread == null) {
            return false;
        }
        // Reading currentChat once into a local means a concurrent change cannot turn it null
        // between the check and the use.
        ChatConversation chatConversation = this.currentChat;
        if (chatConversation == null || chatConversation.getThread() == null) {
            return false;
        }
        // Threads match by entity ID rather than by object identity, so a separate Thread object
        // loaded for the same chat still counts as current.
        return TextUtils.equals(currentThread.getEntityID(), chatConversation.getThread().getEntityID());
    }

    public final synchronized boolean isCurrentMessageThread(ChatMessageModel chatMessageModel) {
        if (chatMessageModel == null || chatMessageModel.getMessage() == null) {
            return false;
        }
        return isCurrentThread(chatMessageModel.getMessage().getThread());
    }

}
