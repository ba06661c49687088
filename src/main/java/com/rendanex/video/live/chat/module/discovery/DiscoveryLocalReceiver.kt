/*
 * Refreshes the discovery fragment, passing false, when the discovery-refresh action arrives; any
 * other action is ignored.
 */
package com.rendanex.video.live.chat.module.discovery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import discover.ui.DiscoveryFragment

class DiscoveryLocalReceiver(private val fragment: DiscoveryFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        intent.run {
            // TextUtils.equals accepts a null action, which simply does not match.
            if (TextUtils.equals(this.action, "com.rendanex.video.live.chat.ACTION_REFRESH_DISCOVERY")) {
                fragment.refreshData(false)
            }
        }
    }
}
