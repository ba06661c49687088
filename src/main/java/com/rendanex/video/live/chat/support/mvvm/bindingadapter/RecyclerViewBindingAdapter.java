package com.rendanex.video.live.chat.support.mvvm.bindingadapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapter that gives a RecyclerView its layout manager.
 */
public final class RecyclerViewBindingAdapter {
    private RecyclerViewBindingAdapter() {}

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }
}
