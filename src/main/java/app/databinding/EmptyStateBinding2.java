/*
 * Binds an empty-state layout. The constructor locates the root, an image and two texts, hands the
 * root and both texts to the parent, then schedules one rebind that changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rendanex.video.live.chat.R;

/**
 * No variables here. The flags only move between 1, set by invalidateAll(), and 0, set by d().
 */
public final class EmptyStateBinding2 extends ConstraintTextBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 holds only until the constructor's invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 3 come from these ids, and slot 0 is the root ConstraintLayout. The count 4
        // passed to mapBindings() must cover slot 3.
        sViewsWithIds.put(R.id.iv_empty, 1);
        sViewsWithIds.put(R.id.tv_empty, 2);
        sViewsWithIds.put(R.id.tv_reload, 3);
    }

    public EmptyStateBinding2(final View view, final DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, EmptyStateBinding2.sViewsWithIds));
    }

    private EmptyStateBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 1, the image, is located but not handed on. Slots 2 and 3 reach the parent in that
        // order, and the trailing 0 is a fixed argument.
        super(dataBindingComponent, view, (ConstraintLayout) array[0], (TextView) array[2], (TextView) array[3], 0);
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Invalidating last makes hasPendingBindings() return true until the first pass runs.
        this.invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * No field is observed, so no change report ever triggers a rebind from here.
     */
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Accepts any variable id without storing it.
     */
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
}
