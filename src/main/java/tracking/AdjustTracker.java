/*
 * Passes activity lifecycle callbacks on to the Adjust SDK: LifecycleCallbacks forwards only
 * resume and pause, and its other callbacks do nothing. It takes effect only once an instance is
 * registered through Application.registerActivityLifecycleCallbacks.
 */
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

/** Adjust's session tracking: every activity's resume and pause are passed on to the Adjust SDK. */
public final class AdjustTracker {
    /**
     * An eagerly built single instance that holds no state; LifecycleCallbacks does not use it.
     */
    private static final AdjustTracker INSTANCE = new AdjustTracker();

    public static AdjustTracker getInstance() {
        return INSTANCE;
    }

    public static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Android pauses an activity only after resuming it, so the Adjust calls stay paired.
            Adjust.onPause();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
