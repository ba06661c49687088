/*
 * Gson root of the stored home tab configuration.
 */
package app.home.tabs

import com.google.gson.annotations.SerializedName

class TabConfig {

    @SerializedName(value = "languageInfo")
    val languageInfos = ArrayList<LanguageTabs>()
}
