package androidx.mediarouter.media;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The app's remote-config read (R8 placed it in this package): emits the value of key, then
 * completes (ApiConfigFetcher's api config).
 */
public final class l0_2 implements ObservableOnSubscribe<String> {
    public final FirebaseRemoteConfig remoteConfig;
    public final String key;

    public l0_2(FirebaseRemoteConfig remoteConfig, String key) {
        this.remoteConfig = remoteConfig;
        this.key = key;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        emitter.onNext(remoteConfig.getString(key));
        emitter.onComplete();
    }
}
