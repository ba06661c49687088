package app.chat.friends;

import android.text.TextUtils;

import com.rendanex.video.live.chat.module.api.ApiProvider;
import com.rendanex.video.live.chat.module.api.RequestParams;
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.rendanex.video.live.chat.utility.UIHelper;

import cache.BaseCache;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide cache of friend JID lists, fetched page by page. getInstance creates the single
 * instance under a class lock.
 */
public final class FriendsJidCache extends BaseCache<List<String>> {
    public static FriendsJidCache instance;
    public Disposable disposable;
    /**
     * Starts empty and is replaced only when a page carries at least one JID.
     */
    public String nextPageJid = "";
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /** Set once a load was started (cleared on logout). */
    public final AtomicBoolean started = new AtomicBoolean(false);
    /** Set once the whole list was fetched and handed to UIHelper. */
    public final AtomicBoolean friendsSynced = new AtomicBoolean(false);
    /** A search keyword: while one is set, the fetched list is not taken as the friend list. */
    public String keyword = "";
    /** The JIDs gathered by the latest load, carried on by the next-page load. */
    private List<String> jidList = new ArrayList<>();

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

    /** Fetches the friend JIDs from the first page. */
    @Override // cache.BaseCache
    public final void refresh(int reason) {
        nextPageJid = "";
        load();
    }

    /** Fetches the pages after the last one fetched (a friend was just added). */
    public final void loadNextPage() {
        load();
    }

    /**
     * Only one load chain is held in disposable. The previous one is released and cleared before a
     * new one is built. The pages (1500 JIDs each, from nextPageJid on) are fetched until one
     * comes back without a next page; the JIDs then become UIHelper's friend list and the value.
     */
    private void load() {
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
            this.disposable = null;
        }
        started.set(true);
        loading.set(true);
        // A load from the first page gets a fresh list; a next-page load carries on from the JIDs
        // already fetched.
        ArrayList<String> jids = TextUtils.isEmpty(nextPageJid) ? new ArrayList<>() : new ArrayList<>(jidList);
        jidList = jids;
        this.disposable = Observable.fromCallable(() -> {
                    VeegoProto.GetFriendsJidListResponse response;
                    String before;
                    do {
                        before = nextPageJid;
                        RequestParams params = new RequestParams();
                        params.put("pageJid", nextPageJid);
                        params.put("pageSize", 1500);
                        response = (VeegoProto.GetFriendsJidListResponse) new FriendsJidResponseHandler(this, jids)
                                .apply(ApiProvider.requestGetFriendsJidList(params).blockingFirst());
                    } while (response != null && response.status == 1 && !TextUtils.isEmpty(nextPageJid)
                            && !TextUtils.equals(before, nextPageJid));
                    return response;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading.set(false);
                    if (response.status != -1 && TextUtils.isEmpty(keyword)) {
                        friendsSynced.set(true);
                        UIHelper.setFriends(jids.toArray(new String[0]));
                    }
                    setLoaded(jids);
                }, error -> {
                    loading.set(false);
                    setFailed(error.getMessage());
                });
    }
}
