/*
 * Looks up five views of the story list screen by id, casts them to the types StoryListBinding
 * expects and tags the root view with this binding. No variables or observables are bound:
 * setVariable and onFieldChange return false, and executeBindings only resets the dirty flags that
 * invalidateAll raised.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.story.StoryEmptyView;
import com.rendanex.video.live.chat.module.story.emoji.StoryPropsView;
import com.rendanex.video.live.chat.module.story.flow.SmartRefreshLayoutWrapper;

/**
 * The binding of layout story_flow_fragment: maps the views of StoryListBinding by their ids.
 */
public final class StoryFlowFragmentBinding extends StoryListBinding {

    /**
     * Ids map to slots 1 to 5 in the order StoryListBinding's constructor takes them: empty view,
     * container, list, refresh wrapper, props view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.story_empty_view, 1);
        sViewsWithIds.put(R.id.linear_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.smart_refresh_layout_wrapper, 4);
        sViewsWithIds.put(R.id.story_props_view, 5);
    }

    public long mDirtyFlags = -1L;

    public StoryFlowFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots leave room for indexes 1 to 5; a view missing from the layout leaves its slot
        // null, and the cast passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private StoryFlowFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (StoryEmptyView) bindings[1], (LinearLayout) bindings[2],
            (RecyclerView) bindings[3], (SmartRefreshLayoutWrapper) bindings[4], (StoryPropsView)
            bindings[5]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that no variable with that id exists, so the value passed
        // is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
