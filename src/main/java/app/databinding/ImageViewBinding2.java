/*
 * Binds a layout whose root is a ConstraintLayout holding one ImageView, found by R.id.image_view,
 * and hands that view to the base class. No variables or observed fields are bound.
 * executeBindings just clears the flag that invalidateAll set to 0x1, so hasPendingBindings is
 * true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


import com.rendanex.video.live.chat.R;

public final class ImageViewBinding2 extends ImageViewBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
    }

    public long mDirtyFlags = -1;

    public ImageViewBinding2(View root, DataBindingComponent bindingComponent) {
        // The array has two slots: 0 holds the root ConstraintLayout and 1 the ImageView listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ImageViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 goes to the base class; the root in slot 0 is reached just to clear its tag.
        super(bindingComponent, root
                , (ImageView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under androidx.databinding.library.R.id.dataBinding lets code holding only
        // the view get it back with getTag on the same key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so the flags start at 0x1 and a rebind is requested as soon as the binding
        // exists.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
