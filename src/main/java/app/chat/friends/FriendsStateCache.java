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

import fo.u_2;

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
            xn.b_2.a(disposable);
            this.disposable = null;
        }
        this.disposable = new u_2(new u_2(new fo.c_2(new HistoryLoader()), new ApiFilterMapper(5)), new ApiDispatchCallback(new DefaultVideoHistoryConverter(), 2)).o(qo.a_2.c).l(tn.a_2.a()).m(new ApiResultHandler(this, 12), new ResponseConsumer(8), yn.a_2.c);
    }

    /**
     * A failed save also triggers a reload, so the cache re-reads history in both cases.
     */
    @Override // app.call.video.VideoHistoryManager.VideoHistoryListener
    public final void onFailed() {
        reload();
    }
}
