/*
 * Keeps the selected match mode as LiveData, starting at 2 before anything is posted.
 */
package com.rendanex.video.live.chat.module.match;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class MatchModeViewModel extends ViewModel {
    public final MutableLiveData<Integer> matchMode = new MutableLiveData<>(Integer.valueOf(2));
}
