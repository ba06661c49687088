/*
 * Index-selected ResultFunction that forwards the value to one ApiHelper, ApiProvider or
 * DetailGiftsView method and returns that method's result unchanged. Indexes 1 to 3 cast the value
 * to String, and the default casts it to List.
 */
package com.rendanex.video.live.chat.module.api;

import com.rendanex.video.live.chat.ui.widgets.DetailGiftsView;

import functions.ResultFunction;

import java.util.List;

public final class IndexedStringMapper implements ResultFunction {
    public final int index;

    public IndexedStringMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(final Object value) {
        switch (this.index) {
            case 0:
                // value is passed uncast, so a value of any type reaches globalServiceSync.
                return ApiHelper.globalServiceSync(value);
            case 1:
                return ApiProvider.utf8Request((String) value);
            case 2:
                return ApiProvider.veegoInfoObservable((String) value);
            case 3:
                return ApiProvider.veegoThumbnailObservable((String) value);
            // Every index above 3, and any negative one, lands here, so the value must be a List
            // or null.
            default:
                return DetailGiftsView.getSuccessTip((List) value);
        }
    }
}
