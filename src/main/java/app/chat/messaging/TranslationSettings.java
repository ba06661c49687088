/*
 * Keeps process-wide translation settings. The on/off flag follows the is_open_translate
 * preference, and the language code is read from LocaleSetter once. The object registers itself
 * with PreferenceStore, so later changes to that key update translateEnabled at once. The static
 * updateTranslateState sets a message's state, tells every listener in ChatManager's receive list,
 * then persists the stored message when there is one.
 */
package app.chat.messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.chat.message.BaseMessage;
import app.chat.message.TranslateState;

import co.chatsdk.core.dao.DaoCore;

import kotlin.jvm.internal.Intrinsics;
import com.rendanex.video.live.chat.utility.LocaleSetter;

import prefs.PreferenceStore;

import java.util.ArrayList;

public final class TranslationSettings implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static TranslationSettings instance;
    public final String languageCode;
    public boolean translateEnabled;

    /** Whether the user turned chat translation on. */
    public boolean isTranslateEnabled() {
        return translateEnabled;
    }

    public static TranslationSettings getInstance() {
        if (instance == null) {
            synchronized (TranslationSettings.class) {
                if (instance == null) {
                    instance = new TranslationSettings();
                }
            }
        }
        return instance;
    }

    public TranslationSettings() {
        PreferenceStore.getInstance().registerOnSharedPreferenceChangeListener(this);
        this.translateEnabled = PreferenceStore.getInstance().getBoolean("is_open_translate");
        // The field is final and set only here, so a locale change after construction is not seen.
        this.languageCode = LocaleSetter.getInstance().getLocale().getLanguage();
    }

    public static void updateTranslateState(BaseMessage baseMessage, TranslateState translateState) {
        baseMessage.getClass();
        Intrinsics.checkNotNullParameter(translateState, "<set-?>");
        baseMessage.setTranslateState(translateState);
        for (ChatMessageListener listener : (ArrayList<ChatMessageListener>) ChatManager.getInstance().getGiftManager().listeners) {
            listener.onTranslateStateChanged(baseMessage);
        }
        // Listeners hear of the change even without a stored message; only the database write is
        // skipped.
        if (baseMessage.getMessage() == null) {
            return;
        }
        DaoCore.daoSession.getMessageDao().update(baseMessage.getMessage());
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        String key = "is_open_translate";
        if (TextUtils.equals(changedKey, key)) {
            // A removed key reads as false here and turns translation off.
            this.translateEnabled = sharedPreferences.getBoolean(changedKey, false);
            androidx.activity.e_2.f("af_status", this.translateEnabled ? "on" : "off", "event_chatroom_use_translate");
        }
    }
}
