package com.rendanex.video.live.chat.utility.customtabs

import analytics.EventReporter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import customtab.CustomTabLaunchIntent

/** Opens a page in a custom tab, or hands it to a fallback when no browser here serves custom tabs. */
object CustomTabHelper {

    /** What to do with the page when no custom-tab browser is installed. */
    interface CustomTabFallback {
        fun openUri(activity: Activity, uri: Uri)
    }

    /** The installed browsers that offer the custom tabs service. */
    @JvmStatic
    fun customTabPackages(activity: Activity): List<String> {
        val service = Intent("android.support.customtabs.action.CustomTabsService")
        return activity.packageManager.queryIntentServices(service, 0).mapNotNull { it.serviceInfo?.packageName }
    }

    @JvmStatic
    fun openCustomTab(activity: Activity, tabIntent: CustomTabLaunchIntent, uri: Uri, fallback: CustomTabFallback?, extras: Bundle?, sku: String?) {
        val packageName = customTabPackages(activity).firstOrNull()
        if (packageName == null) {
            EventReporter.reportPaymentBrowserLaunch(extras, sku, "custom_tab", false)
            fallback?.openUri(activity, uri)
            return
        }
        val intent = tabIntent.intent
        intent.setPackage(packageName)
        intent.data = uri
        activity.startActivity(intent)
        EventReporter.reportPaymentBrowserLaunch(extras, sku, "custom_tab", true)
    }
}
