package app.task;

import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;

/**
 * Branch 0 persists buffered events, 1 logs recent purchases, 2 sets up prediction once; other ids
 * do nothing.
 */
public final class AppEventTask implements Runnable {
    public final int taskId;

    public AppEventTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                // facebook-core's AppEventQueue: persists the buffered events to disk under its store's
                // lock and starts a new collection.
                AppEventQueue.persistToDisk();
                break;
            }
            case 1: {
                // facebook-core's in-app purchase tracker: its billing-service object and its purchase
                // logging are private; it runs this query (current purchases, else the history of the
                // last 20 minutes, at most 30) and logs the result itself on each tracked activity
                // resume once its logging is started.
                InAppPurchaseActivityLifecycleTracker.startIapLogging();
                break;
            }
            case 2: {
                // facebook-core's suggested events: once, fetches the app's settings, loads the
                // prediction rules and, with the prediction model's file, attaches to the current
                // activity.
                SuggestedEventsManager.enable();
                break;
            }
            default:
                break;
        }

    }

}
