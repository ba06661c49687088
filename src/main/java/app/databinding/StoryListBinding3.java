/*
 * Abstract base holding four views of a list layout as public final fields set once in the
 * constructor: an empty-state view, a RecyclerView, a refresh wrapper and a root ConstraintLayout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.module.story.StoryEmptyView;
import com.rendanex.video.live.chat.module.story.flow.SmartRefreshLayoutWrapper;

public abstract class StoryListBinding3 extends ViewDataBinding {

    public final StoryEmptyView emptyView;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayoutWrapper refreshLayout;

    public final ConstraintLayout rootLayout;

    public StoryListBinding3(Object _bindingComponent, View _root, StoryEmptyView emptyView,
                                RecyclerView recyclerView, SmartRefreshLayoutWrapper refreshLayout,
                                ConstraintLayout rootLayout) {
        // 0 observable local fields, so this base registers no field listeners.
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
    }
}
