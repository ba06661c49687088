// Stand-in for Firebase Remote Config's internal ConfigFetchHandler: the members that the app's
// copies of its fetch callbacks use (the back-off table, the metadata client, the response type).
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    /** Minutes to wait after the 1st, 2nd, ... throttled fetch. */
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    public final ConfigMetadataClient metadataClient;

    public ConfigFetchHandler(ConfigMetadataClient metadataClient) {
        this.metadataClient = metadataClient;
    }

    /** The outcome of one fetch. */
    public static class FetchResponse {
    }
}
