/*
 * Decides which home tabs to show and stores the server's tab configuration. saveTabConfig turns
 * server language entries into a TabConfig and writes it as JSON under "home_tab_config".
 * loadTabConfig reads that JSON back and picks the tab list for the app language, falling back to
 * English. If nothing usable is found, it falls back to the built-in resource arrays. The result
 * is left in defaultTabs for callers to read after loading.
 */
package app.home.tabs

import android.text.TextUtils
import com.google.gson.Gson
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.LocaleSetter
import prefs.PreferenceStore
import java.util.Locale

object TabConfigLoader {

    /**
     * Null until loadTabConfig or loadDefaultTabs has run.
     */
    var defaultTabs: Array<TabItem>? = null

    /**
     * Pairs keys and titles by index. The title array must be at least as long as the key array.
     */
    fun loadDefaultTabs() {
        val resources = MiApp.getInstance().resources
        val defaultTabsKeyArray = resources.getStringArray(R.array.home_tab_default_key)
        val defaultTabsTitleArray = resources.getStringArray(R.array.tab_languages)
        val cache = ArrayList<TabItem>()
        for (i in defaultTabsKeyArray.indices) {
            val tab = TabItem()
            tab.key = defaultTabsKeyArray[i]
            tab.title = defaultTabsTitleArray[i]
            cache.add(tab)
        }

        defaultTabs = cache.toTypedArray()
    }

    fun loadTabConfig() {
        var tabConfig: TabConfig? = null
        val json = PreferenceStore.getInstance().getString("home_tab_config")
        // Missing or malformed JSON leaves tabConfig null, which leads to the built-in defaults.
        if (!TextUtils.isEmpty(json)) {
            try {
                val gson = Gson()
                tabConfig = gson.fromJson<TabConfig>(json, TabConfig::class.java)
            } catch (e: Exception) {
                // ignore
            }

        }
        val languageInfos = tabConfig?.languageInfos
        if (languageInfos == null || languageInfos.isEmpty()) {
            loadDefaultTabs()
        } else {
            val language = LocaleSetter.getInstance().locale.language
            val appLanguageArray = MiApp.getInstance().resources.getStringArray(R.array.setting_languages)
            val appLanguageCache = ArrayList<String>()
            // Keeps the part before the first "|". For example, "en|English" becomes "en".
            for (s in appLanguageArray) {
                appLanguageCache.add(s.split("\\|".toRegex()).toTypedArray()[0])
            }

            val finalLanguage: String
            // A locale the app does not list is treated as English.
            finalLanguage = if (!appLanguageCache.contains(language)) {
                Locale.ENGLISH.language
            } else {
                language
            }
            var found = false
            var defaultLanguageTabs: LanguageTabs? = null
            var languageTabs: LanguageTabs? = null
            // The scan stops at the first exact match. With entries [en, de] and language "es",
            // nothing matches, so the English entry is used.
            for (tabs in languageInfos) {
                if (TextUtils.equals(Locale.ENGLISH.language, tabs.language)) {
                    defaultLanguageTabs = tabs
                }
                if (TextUtils.equals(finalLanguage, tabs.language)) {
                    found = true
                    languageTabs = tabs
                    break
                }
            }
            val tabs = if (found) languageTabs else defaultLanguageTabs
            val tabItems = tabs?.tabs
            // A chosen language with no tabs, or no English entry at all, falls back to the
            // resources.
            if (tabItems == null || tabItems.isEmpty()) {
                loadDefaultTabs()
            } else {
                defaultTabs = tabItems.toTypedArray()
            }
        }
        if (defaultTabs == null) {
            loadDefaultTabs()
        }
    }

    /**
     * Does nothing for a null or empty input.
     */
    fun saveTabConfig(languageTabs: Array<VCProto.LanguageInfo?>?) {
        if (languageTabs != null && languageTabs.isNotEmpty()) {
            var config: TabConfig? = null
            for (tabs in languageTabs) {
                val displays = tabs?.tabInfo
                // Entries with no language or no tab info are skipped. If every entry is skipped,
                // nothing is written and the previously stored JSON stays.
                if (tabs == null
                        || TextUtils.isEmpty(tabs.language)
                        || displays == null
                        || displays.isEmpty()) {
                    continue
                }
                if (config == null) {
                    config = TabConfig()
                }
                val cache = LanguageTabs()
                cache.language = tabs.language
                for (tab in tabs.tabInfo) {
                    // Tabs without a key are dropped. A language whose tabs all lack keys is still
                    // stored, with an empty list, and loading it then falls back to the defaults.
                    if (tab == null || TextUtils.isEmpty(tab.key)) {
                        continue
                    }
                    val tabItem = TabItem()
                    tabItem.key = tab.key
                    tabItem.title = tab.title
                    cache.tabs.add(tabItem)
                }
                config.languageInfos.add(cache)
            }
            if (config == null) {
                return
            }

            val store = PreferenceStore.getInstance()
            val json = Gson().toJson(config)
            // apply() writes asynchronously. A load that runs right after may read the old value
            // if it goes through a separate preferences cache.
            store.sharedPreferences.edit().putString("home_tab_config", json).apply()
        }
    }
}
