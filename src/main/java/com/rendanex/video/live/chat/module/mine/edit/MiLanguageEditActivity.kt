/*
 * Lets the user pick an app language from radio rows and reacts when the stored choice changes.
 * init builds one row for the system language and one per setting_languages entry, checks the row
 * whose tag equals selectedLocale, and registers for preference changes. When the "user_locale"
 * preference changes, the locale is refreshed and the signed-in user's lang is updated through the
 * API. The app then restarts at HomeActivity in a fresh task.
 */
package com.rendanex.video.live.chat.module.mine.edit

import android.content.Intent
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import app.billing.ViewClickHandler
import app.cachekey.CommonUtils
import app.databinding.RadioItemBinding
import app.databinding.ToolbarContainerBaseBinding
import auth.AuthManager
import functions.EmptyAction
import com.facebook.k_2
import com.facebook.v_2
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.home.HomeActivity
import com.rendanex.video.live.chat.utility.LocaleSetter
import app.task.SdkInitTask
import prefs.PreferenceStore
import java.util.Locale

class MiLanguageEditActivity : MiVideoChatActivity<ToolbarContainerBaseBinding>(),
    PreferenceStore.Listener {

    override fun getLayoutResId(): Int {
        return R.layout.activity_language_edit
    }

    override val isMessageChatActivity: Boolean
        get() = true

    var radioItems: ArrayList<RadioItemBinding>? = null
    var initialLocale: String? = null
    var selectedLocale: String? = null

    /**
     * The row's tag holds the language code that updateCheckedStates compares with selectedLocale;
     * radioItems must exist first, or the row is shown but never tracked.
     */
    fun addLanguageOption(code: String, name: String) {
        val radioBinding: RadioItemBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.item_radio, binding?.container, false)
        radioItems?.add(radioBinding)
        radioBinding.textView.text = name
        radioBinding.root.tag = code
        radioBinding.root.setOnClickListener(ViewClickHandler(this, 21))
        binding?.container?.addView(radioBinding.root)
    }

    fun updateCheckedStates() {
        for (binding in radioItems!!) {
            // When selectedLocale is null, no tag matches and every row is unchecked.
            val isChecked = selectedLocale == binding.root.tag

            binding.radioButton.isChecked = isChecked
            binding.textView.setTextColor(
                resources.getColor(
                    if (isChecked) R.color.message_title else R.color.message_des
                )
            )
        }
    }

    override fun onPreferenceChanged(event: PreferenceStore.PreferenceEvent<*>) {
        if (TextUtils.equals(event.key, "user_locale")) {
            // The refresh comes before currentLocale is read, so the string reflects the new
            // preference.
            LocaleSetter.get().refresh()

            val userLocale = LocaleSetter.get().currentLocale.toString()
            val user = AuthManager.currentUser()
            if (user != null) {
                // lang is set on the in-memory user before ApiHelper.updateUser is subscribed;
                // with no signed-in user, the server step is skipped.
                user.lang = userLocale

                CommonUtils.subscribeCompletable(
                    ApiHelper.updateUser(), EmptyAction.INSTANCE, v_2(7)
                )
            }

            val homeIntent = Intent(this, HomeActivity::class.java)
            // Clearing the task finishes every activity in it, this one included, and starts
            // HomeActivity as the only one.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(homeIntent)

            Thread(SdkInitTask(2)).start()

            Locale.getDefault().language
        }
    }

    public override fun init() {
        // The list is created before any row is added, because addLanguageOption appends to it.
        radioItems = ArrayList()
        binding?.toolbar?.setOnConfirmClickListener(k_2(this, 18))
        binding?.toolbar?.setTbTitle(R.string.language)

        addLanguageOption("", getString(R.string.system_language))
        for (lang in resources.getStringArray(R.array.setting_languages)) {
            // Each entry has the form code|name; an entry without a | has no index 1 and throws.
            val languageInfo = lang.split("|").toTypedArray()
            addLanguageOption(languageInfo[0], languageInfo[1])
        }

        initialLocale = PreferenceStore.instance().getString("user_locale")
        // selectedLocale starts equal to initialLocale, so the stored language is the checked row
        // on entry.
        selectedLocale = initialLocale
        updateCheckedStates()

        PreferenceStore.instance().registerListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in init, so no change events reach this activity after
        // it is destroyed.
        PreferenceStore.instance().unregisterListener(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
