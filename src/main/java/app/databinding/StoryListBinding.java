/*
 * Keeps five views of one layout, passed in by a subclass and stored once: an empty-state view, a
 * linear container, a RecyclerView, a refresh wrapper and a props view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.module.story.StoryEmptyView;
import com.rendanex.video.live.chat.module.story.emoji.StoryPropsView;
import com.rendanex.video.live.chat.module.story.flow.SmartRefreshLayoutWrapper;

public abstract class StoryListBinding extends ViewDataBinding {
    public final StoryEmptyView emptyView;
    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayoutWrapper refreshLayout;
    public final StoryPropsView propsView;

    /**
     * The parameters have type-style names but map one to one, in order, onto the shorter field
     * names below.
     */
    public StoryListBinding(Object obj, View view, StoryEmptyView storyEmptyView, LinearLayout linearLayout, RecyclerView recyclerView, SmartRefreshLayoutWrapper smartRefreshLayoutWrapper, StoryPropsView storyPropsView) {
        // 0: this binding has no observed local fields.
        super(obj, view, 0);
        this.emptyView = storyEmptyView;
        this.listContainer = linearLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayoutWrapper;
        this.propsView = storyPropsView;
    }
}
