/*
 * Binds a layout whose root is a LinearLayout holding one TextView, found by R.id.tv_country, and
 * passes that view to the base class. The layout binds no variables or observed fields.
 * executeBindings only clears the dirty flag that invalidateAll set, and onFieldChange returns
 * false. The binding therefore has pending work only between construction or invalidateAll and the
 * next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


import com.rendanex.video.live.chat.R;

public final class CountryItemBinding extends TextOnlyBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_country, 1);
    }

    /**
     * The -1 start value is overwritten by invalidateAll in the constructor, so the other methods
     * see only 0x1 and 0.
     */
    public long mDirtyFlags = -1;

    public CountryItemBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings is asked for two slots: slot 0 is the root LinearLayout and slot 1 the
        // TextView mapped in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CountryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[1]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Code holding only the root view can get this binding back with getTag on
        // androidx.databinding.library.R.id.dataBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() runs after the tag is set, so hasPendingBindings() reports pending work until d() clears the flags.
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
