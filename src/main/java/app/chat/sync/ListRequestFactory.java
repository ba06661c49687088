package app.chat.sync;

import app.init.DispatchListener;
import com.rendanex.video.live.chat.module.api.IndexedHandler;
import com.rendanex.video.live.chat.module.api.IndexedTargetHandler;
import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ListRequestFactory {

    /**
     * Fetches what the rows of list need (their VIP state), bound by the transformer given; the
     * answer comes on the main thread. An empty list gives an empty source at once, so ctCb is not
     * attached.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Observable<Object> fetchAll(ArrayList list, ObservableTransformer ctCb) {
        if (list.isEmpty()) {
            return Observable.empty();
        }
        return Observable.create(new DispatchListener(list, 13))
                .flatMap(new IndexedHandler(1))
                .map(new IndexedTargetHandler(list, 7))
                .compose(ctCb)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
