/*
 * Holds the match screen's count state as LiveData: the latest match-count response and a
 * label/count pair, plus handles for in-flight match and cancel requests.
 */
package com.rendanex.video.live.chat.module.match;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

public final class MatchCountViewModel extends ViewModel {
    public Disposable matchApi;
    public Disposable cancelApi;
    public final MutableLiveData<MatchInfo> matchInfo = new MutableLiveData<>();
    public final MutableLiveData<VCProto.GetMatchCountResponse> matchCount = new MutableLiveData<>();

    /**
     * Returns 0 when no response has been posted yet or when its status is -1; otherwise it
     * returns the response's surplusCount.
     */
    public final int getSurplusCount() {
        VCProto.GetMatchCountResponse response = this.matchCount.getValue();
        int surplusCount = response == null ? 0 : (response.status == -1 ? 0 : response.surplusCount);
        return surplusCount;
    }

    public static final class MatchInfo {
        public String label;
        public int count;

    }
}
