// Stand-in for the GetApps install-referrer client (not served by any registry), which AppsFlyer
// uses when present: only what AppsFlyer 6.9.0 calls. No such app store runs here.
package com.miui.referrer.api;

/** Told how connecting to the store's referrer service went. */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
