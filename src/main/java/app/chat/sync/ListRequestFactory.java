package app.chat.sync;

import app.init.DispatchListener;
import bn.b_2;
import com.facebook.w_2;
import com.rendanex.video.live.chat.module.api.IndexedHandler;
import com.rendanex.video.live.chat.module.api.IndexedTargetHandler;
import fo.c_2;
import fo.e_2;
import io.reactivex.internal.operators.observable.ObservableMap;
import java.util.ArrayList;
import reactive.p_2;

public final class ListRequestFactory {

    // Fetch all method
    public static p_2 fetchAll(ArrayList list, b_2 ctCb) {
        w_2 emptySource;
        IndexedTargetHandler fIntHr;
        ObservableMap fx_c;
        // An empty list returns at once, so ctCb is not attached and the final chained calls are
        // skipped.
        if (list.isEmpty()) {
            emptySource = new w_2(14);
            return new c_2<>(emptySource);
        }
        c_2 pextStart = new c_2<>(new DispatchListener(list, 13));
        p_2 fxCbInHr = pextStart.g(new IndexedHandler(1));
        fIntHr   = new IndexedTargetHandler(list, 7);
        fx_c     = new ObservableMap<>(fxCbInHr, fIntHr);
        return new e_2<>(fx_c).c(ctCb).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
