package app.task;

import android.content.SharedPreferences;

import com.facebook.FacebookSdk;

import image.ImageLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import listener.CountDownObserver;
import listener.FeatureChecker;
import listener.ModelStore;

import model.ModelCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 初始化
 */
public final class SdkInitTask implements Runnable {
    /**
     * Selects the branch run() executes; any value other than 0 to 3 runs the listener branch.
     */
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
                // A set, so settings are fetched once per app ID even when several event keys
                // share it.
                HashSet<String> keysToBeSynced = new HashSet<String>();
                for (EventKey eventKey : (Set<EventKey>) AppEventState.eventStore.keys()) {
                    keysToBeSynced.add(eventKey.appId);
                }

                for (String key : keysToBeSynced) {
                    ModelStore.fetchSettings(key, true);
                }
                break;
            case 2:
                ImageLoader.init();
                break;
            case 3: {
                try {
                    SharedPreferences sharedPreferences = FacebookSdk.a()
                            .getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                    String modelsJson = sharedPreferences.getString("models", null);
                    JSONObject models;
                    // A missing or empty stored string starts from an empty model set.
                    if (modelsJson != null && modelsJson.length() != 0) {
                        models = new JSONObject(modelsJson);
                    } else {
                        models = new JSONObject();
                    }
                    // A timestamp of 0 means no fetch was recorded; the age limit 259200000 ms is
                    // 3 × 86400000 ms.
                    long requestTimestamp = sharedPreferences.getLong("model_request_timestamp", 0L);
                    // Refetch unless the feature is on and a non-empty cache is less than three days old
                    if (!FeatureChecker.isEnabled(FeatureChecker.Feature.ModelRequest) || models.length() == 0
                            || !(requestTimestamp != 0L
                                    && System.currentTimeMillis() - requestTimestamp < 259200000L)) {
                        models = ModelCache.fetchModels();
                        // A failed fetch leaves the stored models and timestamp as they were and
                        // skips enableModels.
                        if (models == null) {
                            return;
                        }
                        sharedPreferences.edit().putString("models", models.toString())
                                .putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                    }
                    Iterator<String> keys = models.keys();
                    // A malformed entry ends parsing, but models already put stay registered and
                    // enableModels still runs.
                    try {
                        while (keys.hasNext()) {
                            ModelCache.Model model = ModelCache.Model.Parser.parse(models.getJSONObject(keys.next()));
                            if (model == null) {
                                continue;
                            }
                            // Keyed by use case, so a later model with the same use case replaces
                            // an earlier one.
                            ModelCache.models.put(model.useCase, model);
                        }
                    } catch (JSONException ignore) {}
                    ModelCache.enableModels();
                } catch (Exception ignore) {}
                break;
            }
            default: {
                AtomicBoolean running = CountDownObserver.running;
                try {
                    Iterator iterator = CountDownObserver.listeners.iterator();
                    while (iterator.hasNext()) {
                        ((CountDownObserver.Listener) iterator.next()).onChanged(true);
                    }
                } finally {
                    // The flag is cleared even if a listener throws; that exception still
                    // propagates and the remaining listeners are not called.
                    running.set(false);
                }
                break;
            }
        }
    }
}
