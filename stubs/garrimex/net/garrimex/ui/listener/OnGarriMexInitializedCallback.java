// Stand-in for the GarriMex support SDK's initialization callback (the SDK is not served).
package net.garrimex.ui.listener;

public interface OnGarriMexInitializedCallback {
    void onGarriMexInitialized();
}
