package com.rendanex.video.live.chat.support.mvvm.bindingadapter;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout managers that bindings hand to RecyclerViewBindingAdapter.
 */
public final class RecyclerViewHelper {
    private RecyclerViewHelper() {}

    /** orientation is RecyclerView.HORIZONTAL (0) or VERTICAL (1); items are not reversed. */
    public static LinearLayoutManager linearLayoutManager(Context context, int orientation) {
        return new LinearLayoutManager(context, orientation, false);
    }
}
