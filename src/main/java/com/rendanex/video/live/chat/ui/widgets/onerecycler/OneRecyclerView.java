package com.rendanex.video.live.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list with its empty view: init() takes the source that fills it and the factory that makes its
 * rows; the empty view shows while there are no items.
 */
public class OneRecyclerView extends FrameLayout {

    /** Fills the list, e.g. by setData once a request answers. */
    public interface DataSource {
        void load(OneRecyclerView view);
    }

    public final RecyclerView recyclerView;
    private final TextView emptyText;
    private final ImageView emptyImage;
    private final LinearLayout emptyView;
    private OneAdapter adapter;

    public OneRecyclerView(Context context) {
        this(context, null);
    }

    public OneRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyText = new TextView(context);
        emptyImage = new ImageView(context);
        emptyView = new LinearLayout(context);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.addView(emptyImage);
        emptyView.addView(emptyText);
        emptyView.setVisibility(View.GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void init(DataSource source, ItemFactory<?> factory) {
        adapter = new OneAdapter(factory);
        recyclerView.setAdapter(adapter);
        if (source != null) {
            source.load(this);
        }
    }

    public OneAdapter getAdapter() {
        return adapter;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setData(List<?> items) {
        adapter.items.clear();
        addData(items);
    }

    public void addData(List<?> items) {
        if (items != null) {
            adapter.items.addAll(items);
        }
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    public void updateEmptyView() {
        emptyView.setVisibility(adapter == null || adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void setEmptyText(int resId) {
        emptyText.setText(resId);
    }

    public void setEmptyTextColor(int resId) {
        emptyText.setTextColor(ContextCompat.getColor(getContext(), resId));
    }

    public void setEmptyImage(int resId) {
        emptyImage.setImageResource(resId);
    }

    /** This list has no reload control to show. */
    public void hideEmptyReload(boolean hide) {
    }

    public static class OneAdapter extends RecyclerView.Adapter<OneAdapter.Holder> {
        public final List<Object> items = new ArrayList<>();
        private final ItemFactory<?> factory;

        OneAdapter(ItemFactory<?> factory) {
            this.factory = factory;
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final ItemHolder<Object> item;

            @SuppressWarnings("unchecked")
            Holder(ItemHolder<?> item) {
                super(item.getItemView());
                this.item = (ItemHolder<Object>) item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(factory.createHolder(parent));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.item.bind(position, items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
