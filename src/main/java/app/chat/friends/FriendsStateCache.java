/*
 * Caches the stored video history as a map of lists and rebuilds it each time VideoHistoryManager
 * reports a save or a failure. The constructor registers the singleton as a history listener.
 * refresh loads and filters the records off the main thread and hands the result to BaseCache
 * through setLoaded or setFailed.
 */
package app.chat.friends;

import android.annotation.SuppressLint;

import android.text.TextUtils;

import videohistory.UserInfoItem;

import app.call.video.VideoHistoryManager;

import app.history.DefaultVideoHistoryConverter;
import app.history.HistoryLoader;

import cache.BaseCache;

import co.chatsdk.core.dao.VideoHistoryInfo;

import com.rendanex.video.live.chat.module.api.ApiHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FriendsStateCache extends BaseCache<Map<String, List<UserInfoItem>>> implements VideoHistoryManager.VideoHistoryListener {
    public static FriendsStateCache instance;
    public Disposable disposable;

    public FriendsStateCache() {
        VideoHistoryManager videoHistoryManager = VideoHistoryManager.instance;
        ArrayList<VideoHistoryManager.VideoHistoryListener> listeners = videoHistoryManager.listeners;
        // Adding only when absent avoids duplicate callbacks. If the manager's listener list is
        // null, this cache is not registered and never hears of saves.
        if (listeners != null && !listeners.contains(this)) {
            listeners.add(this);
        }
    }

    /**
     * The first call creates the cache, and creating it is what registers it with
     * VideoHistoryManager.
     */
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
        // A save and a failure both lead to reload, so the cache is rebuilt either way.
        reload();
    }

    @Override // cache.BaseCache
    @SuppressLint({"CheckResult"})
    public final void refresh(int reason) {
        // Only the latest load is kept. Disposing the previous one stops an older, slower load
        // from overwriting newer data.
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
            this.disposable = null;
        }
        // The stored records, less those of blocked users, split into the "match" and "video"
        // lists; the result is set on the main thread.
        DefaultVideoHistoryConverter converter = new DefaultVideoHistoryConverter();
        this.disposable = Observable.create(new HistoryLoader())
                .map(list -> {
                    // The iterator's remove is used because removing from the list inside a
                    // for-each loop would throw ConcurrentModificationException.
                    Iterator<VideoHistoryInfo> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // Blocked status is checked at load time, so a user blocked later stays in
                        // the map until the next refresh.
                        if (ApiHelper.isBlocked(iterator.next().getJId())) {
                            iterator.remove();
                        }
                    }
                    return converter.toHistoryMap(list);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setLoaded, error -> setFailed(error.getMessage()));
    }

    @Override // app.call.video.VideoHistoryManager.VideoHistoryListener
    public final void onFailed() {
        reload();
    }
}
