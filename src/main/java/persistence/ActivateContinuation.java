/*
 * Decides whether a fetched config should be activated, once both cache loads have finished. The
 * finished task passed in is ignored; only the two captured tasks are read.
 */
package persistence;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configdata.ConfigSnapshot;
import remoteconfig.RemoteConfig;

/** After both caches loaded: whether a fetched snapshot exists that is not the activated one. */
public final class ActivateContinuation implements Continuation<Object, Task<Boolean>> {
    public final RemoteConfig config;
    public final Task<ConfigSnapshot> fetched;
    public final Task<ConfigSnapshot> activated;

    public ActivateContinuation(RemoteConfig config, Task<ConfigSnapshot> fetched, Task<ConfigSnapshot> activated) {
        this.config = config;
        this.fetched = fetched;
        this.activated = activated;
    }

    @Override
    public Task<Boolean> then(Task<Object> task) {
        if (!fetched.isSuccessful() || fetched.getResult() == null) {
            return Tasks.forResult(false);
        }
        // Snapshots are compared by reference, not by content. With fetched A and activated A the
        // result is false; with activated B, or a failed activated load, it is true.
        return Tasks.forResult(!activated.isSuccessful() || activated.getResult() != fetched.getResult());
    }
}
