// Stand-in for the GetApps install-referrer client (not served by any registry): the referrer
// details AppsFlyer reads. No store hands any out here, so nothing creates one.
package com.miui.referrer.api;

public interface GetAppsReferrerDetails {
    String getInstallReferrer();

    String getInstallVersion();

    long getInstallBeginTimestampSeconds();

    long getInstallBeginTimestampServerSeconds();

    long getReferrerClickTimestampSeconds();

    long getReferrerClickTimestampServerSeconds();
}
