package app.history;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.VideoHistoryInfo;

import app.call.video.VideoHistoryManager;

import java.util.List;

import reactive.q_2;
import reactive.r_2;

public final class HistoryLoader implements r_2<List<VideoHistoryInfo>> {
    @Override
    public void subscribe(final q_2<List<VideoHistoryInfo>> emitter) throws Exception {
        VideoHistoryManager.Companion.getClass();
        // Loads every stored record, with no filter or ordering, and emits the whole list in one
        // call.
        List<VideoHistoryInfo> videoHistoryInfos = DaoCore.daoSession.getVideoHistoryInfoDao().loadAll();
        List<VideoHistoryInfo> infos = videoHistoryInfos;

        ((io.reactivex.ObservableEmitter) emitter).d(infos);
    }
}
