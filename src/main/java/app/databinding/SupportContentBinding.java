/*
 * Binds a layout with a LinearLayout root and one TextView found by id. The TextView goes to the
 * parent constructor, and the constructor then schedules a single rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import net.aihelp.R;

/**
 * No variables here. invalidateAll() sets flag 1, d() clears it, and no view is updated.
 */
public final class SupportContentBinding extends TitleOnlyBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks the binding as pending until the constructor's invalidateAll() resets the value to
     * 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.content, 1);
    }

    public SupportContentBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // 2 slots: slot 0 is the root and slot 1 is the id-mapped TextView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, SupportContentBinding.sViewsWithIds));
    }

    private SupportContentBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (TextView) array[1]);
        ((LinearLayout) array[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Runs last, after the tags are set, so the scheduled pass sees a complete binding.
        this.invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Stays true from construction or invalidateAll() until executeBindings() clears the flag.
     */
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

    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Reports any variable id as handled without keeping the value.
     */
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
}
