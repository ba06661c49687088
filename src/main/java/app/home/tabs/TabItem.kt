/*
 * Gson model of one home tab's key and display title.
 */
package app.home.tabs

import com.google.gson.annotations.SerializedName

class TabItem {

    @SerializedName(value = "key")
    var key: String? = null

    @SerializedName(value = "title")
    var title: String? = null
}
