/*
 * Supplies the shared parts of an API request: client, device and user messages built fresh on
 * every call from cached app and device data, stored preferences and the current session. Each
 * method reads its sources at call time, so a value changed in the caches or preferences shows up
 * in the next request built.
 */
package com.rendanex.video.live.chat.module.api

import com.rendanex.video.live.chat.model.ClientInfoCache
import com.rendanex.video.live.chat.model.DeviceInfoCache
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import prefs.PreferenceStore
import app.SessionManager

abstract class AbsRequestBuilder<P> : IRequestBuilder<P> {

    /**
     * Copies the app metadata from ClientInfoCache into a new ClientInfo and then adds the three
     * ad-channel strings from preferences.
     */
    public override fun buildClientInfo(): VCProto.ClientInfo {
        val clientInfoCache: ClientInfoCache = ClientInfoCache.get()
        val clientInfo: VCProto.ClientInfo = VCProto.ClientInfo()
        clientInfo.channel = clientInfoCache.channel
        clientInfo.pkgName = clientInfoCache.pkgName
        clientInfo.signatureMD5 = clientInfoCache.getSignatureMD5(true)
        clientInfo.versionName = clientInfoCache.versionName
        clientInfo.versionCode = clientInfoCache.versionCode
        clientInfo.installerPackageName = clientInfoCache.installerPackageName
        clientInfo.userGroupId = clientInfoCache.userGroupId

        // Each preference falls back to an empty string when its key is absent.
        clientInfo.channelNetwork = PreferenceStore.getPreferences().getString("ad_channel_net_work", "")
        clientInfo.channelCampaign = PreferenceStore.getPreferences().getString("ad_channel_campaign", "")
        clientInfo.channelAdGroup = PreferenceStore.getPreferences().getString("ad_channel_ad_group", "")

        // Set to the fixed value 1 on every request, independent of any cached data.
        clientInfo.rechargePrizeAble = 1
        return clientInfo
    }

    public override fun buildDeviceInfo(): VCProto.DeviceInfo {
        // DeviceInfoCache.get() must not return null, or the first !! on it throws a
        // NullPointerException and no DeviceInfo is returned.
        val deviceInfoCache: DeviceInfoCache? = DeviceInfoCache.get()
        val deviceInfo: VCProto.DeviceInfo? = VCProto.DeviceInfo()
        // osName is a constant; every other field except the last two is copied straight from the
        // device cache.
        deviceInfo!!.osName = "android"
        deviceInfo!!.androidId = deviceInfoCache!!.getAndroidId(true)
        deviceInfo!!.deviceCountry = deviceInfoCache!!.deviceCountry
        deviceInfo!!.networkCountry = deviceInfoCache!!.networkCountry
        deviceInfo!!.configLanguage = deviceInfoCache!!.configLanguage
        deviceInfo!!.deviceModel = deviceInfoCache!!.model
        deviceInfo!!.deviceVendor = deviceInfoCache!!.vendor
        deviceInfo!!.fingerprint = deviceInfoCache!!.fingerprint
        deviceInfo!!.localLanguage = deviceInfoCache!!.localLanguage
        deviceInfo!!.sdkInt = deviceInfoCache!!.sdkInt
        deviceInfo!!.imei = deviceInfoCache!!.imei
        deviceInfo!!.timezoneId = deviceInfoCache!!.timezoneId
        deviceInfo!!.timezoneOffset = deviceInfoCache!!.timezoneOffset
        deviceInfo!!.gpCurrency = deviceInfoCache!!.gpCurrency

        deviceInfo!!.density = deviceInfoCache!!.density
        deviceInfo!!.screenHeight = deviceInfoCache!!.screenHeight
        deviceInfo!!.screenWidth = deviceInfoCache!!.screenWidth

        // Both ids come from preferences and stay empty strings until those keys have been
        // written.
        deviceInfo!!.gaid = PreferenceStore.getPreferences().getString("adid", "")
        deviceInfo!!.appInstanceId = PreferenceStore.getPreferences().getString("fb_app_instance_id", "")
        return deviceInfo!!
    }

    /**
     * Always returns a new UserInfo, never null; when the session has no user it carries an empty
     * jid, an empty vcToken and role 0, so a request can still be built.
     */
    public override fun buildUserInfo(): VCProto.UserInfo? {
        val userInfo: VCProto.UserInfo? = VCProto.UserInfo()
        val userInfo2: VCProto.UserInfo? = SessionManager.getInstance().userInfo
        userInfo!!.jid = if (userInfo2 != null) userInfo2!!.jid else ""
        userInfo!!.vcToken = if (userInfo2 != null) userInfo2!!.vcToken else ""
        userInfo!!.role = if (userInfo2 != null) userInfo2!!.role else 0
        return userInfo
    }
}
