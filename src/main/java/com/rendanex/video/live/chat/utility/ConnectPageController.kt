package com.rendanex.video.live.chat.utility

import android.content.Context

/** What the app ships for its purchase pages before the server has answered. */
object ConnectPageController {
    /**
     * The default SKUs as JSON (a map of placement to SKUs), from the assets file
     * default_skus.json; "" when the app ships none.
     */
    @JvmStatic
    fun readDefaultSkus(context: Context): String =
        try {
            context.assets.open("default_skus.json").bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            ""
        }
}
