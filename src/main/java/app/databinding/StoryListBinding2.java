/*
 * Binds a layout with a LinearLayout root holding a header ConstraintLayout, a title, a story
 * image, a SmartRefreshLayout and the story RecyclerView, all passed to the FaceFilterBinding
 * constructor. Nothing is bound by expression, so the update flag only tracks a pending pass.
 * invalidateAll sets the flag to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;


public final class StoryListBinding2 extends FaceFilterBinding  {

    public static final SparseIntArray storyKeyIds = new SparseIntArray();

    static {
        storyKeyIds.put(R.id.cl_header, 1);
        storyKeyIds.put(R.id.tv_title, 2);
        storyKeyIds.put(R.id.iv_story, 3);
        storyKeyIds.put(R.id.smart_refresh, 4);
        storyKeyIds.put(R.id.recycler_view_story, 5);
    }

    public StoryListBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: the root in 0 plus the five ids in 1 to 5.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, storyKeyIds));
    }

    private StoryListBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The slots are reordered (1, 3, 0, 5, 4, 2) to match the FaceFilterBinding constructor,
        // so the root from slot 0 goes third.
        super(bindingComponent, view,
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[3],
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[5],
                (SmartRefreshLayout) bindings[4],
                (TextView) bindings[2]
        );
        ((LinearLayout) this.listContainer).setTag(null);

        // Tags the root with this binding so data binding lookups on the view return it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * This initializer runs right after the super call. invalidateAll() at the end of the constructor then
     * overwrites the all-bits -1 with 1.
     */
    public long storyUpdateFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs.
            return storyUpdateFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            storyUpdateFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any id as set without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            storyUpdateFlags = 0;
        }
    }
}
