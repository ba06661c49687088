/*
 * Reads all VideoHistoryInfo rows through the DAO session, copies them into a new ArrayList, emits
 * that list once and then completes the stream.
 */
package app.history;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.VideoHistoryInfo;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Emits every stored call record once. */
public final class HistoryLoader implements ObservableOnSubscribe<List<VideoHistoryInfo>> {
    @Override
    public void subscribe(final ObservableEmitter<List<VideoHistoryInfo>> emitter) throws Exception {
        List<VideoHistoryInfo> videoHistoryInfos = DaoCore.daoSession.getVideoHistoryInfoDao().loadAll();
        List<VideoHistoryInfo> infos = new java.util.ArrayList<>(videoHistoryInfos);

        emitter.onNext(infos);
        emitter.onComplete();
    }
}
