/*
 * Gson model of one language's home tabs.
 */
package app.home.tabs

import com.google.gson.annotations.SerializedName

class LanguageTabs {

    @SerializedName(value = "language")
    var language: String? = null
    @SerializedName(value = "tabs")
    val tabs = ArrayList<TabItem>()
}
