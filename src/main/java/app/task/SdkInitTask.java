/*
 * Runs one of five startup jobs chosen by taskId. These are SDK setup, refreshing app settings for
 * every application with queued events, image loader setup, ML model loading, and notifying
 * countdown listeners. Each case is independent, so one task runs exactly one job.
 */
package app.task;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettingsManager;

import image.ImageLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import listener.CountDownObserver;

/**
 * 初始化
 */
public final class SdkInitTask implements Runnable {
    public final int taskId;

    public SdkInitTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                SdkSetup.initialize();
                break;
            case 1:
                // A set, so two queued token/app pairs for the same application trigger only one
                // settings query.
                HashSet<String> keysToBeSynced = new HashSet<String>();
                for (AccessTokenAppIdPair eventKey : AppEventQueue.getKeySet()) {
                    keysToBeSynced.add(eventKey.getApplicationId());
                }

                for (String key : keysToBeSynced) {
                    // The true argument forces a fresh query for each application id, not a cached
                    // one.
                    FetchedAppSettingsManager.queryAppSettings(key, true);
                }
                break;
            case 2:
                ImageLoader.init();
                break;
            case 3: {
                // facebook-core's ModelManager: reads the stored models (refetched when the
                // ModelRequest feature is off, none are stored or they are three days old or more),
                // registers them by use case and enables them.
                ModelManager.enable();
                break;
            }
            default: {
                // The flag is captured before notifying, so the same object is reset in the
                // finally block.
                AtomicBoolean running = CountDownObserver.running;
                try {
                    Iterator iterator = CountDownObserver.listeners.iterator();
                    // Each registered listener is told the value true, in the list's iteration
                    // order.
                    while (iterator.hasNext()) {
                        ((CountDownObserver.Listener) iterator.next()).onChanged(true);
                    }
                } finally {
                    // In the finally block, so the running flag is cleared even if a listener
                    // throws partway through the list.
                    running.set(false);
                }
                break;
            }
        }
    }
}
