package app.chat.friends;

import ao.j_2;

import com.rendanex.video.live.chat.module.api.ApiCompletionHandler;
import com.rendanex.video.live.chat.module.api.ApiDispatchCallback;
import com.rendanex.video.live.chat.module.api.RxCallbackAdapter;

import cache.BaseCache;

import fo.b0_2;
import fo.c0_2;
import fo.e_2;
import io.reactivex.internal.operators.observable.ObservableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import mapper.ResultMapper;

import reactive.p_2;

/**
 * Process-wide cache of friend JID lists, fetched page by page. getInstance creates the single
 * instance under a class lock.
 */
public final class FriendsJidCache extends BaseCache<List<String>> {
    public static FriendsJidCache instance;
    public j_2 disposable;
    /**
     * Starts empty and is replaced only when a page carries at least one JID.
     */
    public String nextPageJid = "";
    public final AtomicBoolean loading = new AtomicBoolean(false);

    public static FriendsJidCache getInstance() {
        if (instance == null) {
            synchronized (FriendsJidCache.class) {
                if (instance == null) {
                    instance = new FriendsJidCache();
                }
            }
        }
        return instance;
    }

    @Override // cache.BaseCache
    public final void refresh(int i) {
        // Only one refresh chain is held in disposable. The previous one is released and cleared
        // before a new one is built.
        j_2 disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
            this.disposable = null;
        }
        // Each refresh gets a fresh list, so JIDs from an earlier refresh never mix in. The
        // completion handler receives this same list.
        ArrayList arrayList = new ArrayList();
        p_2 source = p_2.k(new Object());
        c0_2 wrap = new c0_2(new ObservableMap(source, new ApiDispatchCallback(this, 1)).g(new FriendsJidFetcher(this, arrayList)));
        this.disposable = new e_2(new b0_2(wrap, new ResultMapper(this))).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiCompletionHandler(3, this, arrayList), new RxCallbackAdapter(this, 7), io.reactivex.internal.functions.Functions.EMPTY_ACTION);
    }
}
