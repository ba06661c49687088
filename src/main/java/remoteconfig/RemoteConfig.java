package remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import configdata.ConfigSnapshot;

/** Remote config: its fetched (primary) and activated (secondary) caches, and the executor its work runs on. */
public final class RemoteConfig {
    public interface Cache {
        Task<ConfigSnapshot> load();
    }

    public final Cache primaryCache;
    public final Cache secondaryCache;
    public final Executor executor;

    public RemoteConfig(Cache primaryCache, Cache secondaryCache, Executor executor) {
        this.primaryCache = primaryCache;
        this.secondaryCache = secondaryCache;
        this.executor = executor;
    }
}
