/*
 * Binds a layout whose FrameLayout root is kept in mShadow. The base binding receives the
 * container view and the view with id shadow. mapBindings fills four slots, the root at 0 and the
 * mapped ids at 1 to 3. No variables are bound, so the bind cycle just sets and clears dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class ShadowContainerBinding extends FrameViewBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    /**
     * Holds slot 0, the root. The view with id shadow is a different view, at slot 1.
     */
    public final FrameLayout mShadow;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 1);
        sViewsWithIds.put(R.id.container_parent, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    public ShadowContainerBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Hands the views found in the layout to the base binding
    private ShadowContainerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[3], (View) bindings[1]);
        this.mShadow = (FrameLayout) bindings[0];
        // Clears the root's lookup tag.
        this.mShadow.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is no data to apply; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
