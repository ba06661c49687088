package app.chat.friends;

import android.annotation.SuppressLint;

import ao.j_2;

import videohistory.UserInfoItem;

import com.rendanex.video.live.chat.module.api.ApiDispatchCallback;
import com.rendanex.video.live.chat.module.api.ApiFilterMapper;
import com.rendanex.video.live.chat.module.api.ApiResultHandler;

import app.call.video.VideoHistoryManager;

import app.chat.actions.ResponseConsumer;

import app.history.DefaultVideoHistoryConverter;
import app.history.HistoryLoader;

import cache.BaseCache;

import io.reactivex.internal.operators.observable.ObservableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Cache that maps string keys to lists of UserInfoItem, built from video history. It reloads
 * whenever VideoHistoryManager reports a save or a failure.
 */
public final class FriendsStateCache extends BaseCache<Map<String, List<UserInfoItem>>> implements VideoHistoryManager.VideoHistoryListener {
    public static FriendsStateCache instance;
    public j_2 disposable;

    /**
     * Registers with the shared VideoHistoryManager once. The contains check prevents a second
     * registration, and nothing registers when listeners is null.
     */
    public FriendsStateCache() {
        VideoHistoryManager videoHistoryManager = VideoHistoryManager.instance;
        ArrayList arrayList = videoHistoryManager.listeners;
        if (arrayList != null && !arrayList.contains(this)) {
            arrayList.add(this);
        }
    }

    public static FriendsStateCache getInstance() {
        if (instance == null) {
            synchronized (FriendsStateCache.class) {
                if (instance == null) {
                    instance = new FriendsStateCache();
                }
            }
        }
        return instance;
    }

    @Override // app.call.video.VideoHistoryManager.VideoHistoryListener
    public final void onSaved() {
        reload();
    }

    @Override // cache.BaseCache
    @SuppressLint({"CheckResult"})
    public final void refresh(int i) {
        // As in FriendsJidCache, the previous chain is released before the new one is stored, so
        // at most one load is held at a time.
        j_2 disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
            this.disposable = null;
        }
        this.disposable = new ObservableMap(new ObservableMap(new io.reactivex.internal.operators.observable.ObservableCreate(new HistoryLoader()), new ApiFilterMapper(5)), new ApiDispatchCallback(new DefaultVideoHistoryConverter(), 2)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiResultHandler(this, 12), new ResponseConsumer(8), io.reactivex.internal.functions.Functions.EMPTY_ACTION);
    }

    /**
     * A failed save also triggers a reload, so the cache re-reads history in both cases.
     */
    @Override // app.call.video.VideoHistoryManager.VideoHistoryListener
    public final void onFailed() {
        reload();
    }
}
