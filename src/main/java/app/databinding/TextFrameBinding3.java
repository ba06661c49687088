/*
 * Binds a NamedBase item to one text view. setVariable with id 26 stores it, sets dirty bit 0x1
 * and requests a rebind, and executeBindings writes the item's label into primaryView. No view is
 * located by id: mapBindings gets null for the id map, so both slots come from data binding tags.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.download.NamedBase;

public final class TextFrameBinding3 extends OptionalViewBinding {

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x2 for the
     * first full bind.
     */
    public long dirtyFlags = -1;

    // views
    public final FrameLayout container;

    public TextFrameBinding3(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                null, null));
    }

    private TextFrameBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Only slot 1 goes to the superclass. The root FrameLayout at slot 0 is kept here as
        // container.
        super(bindingComponent, root, (android.widget.TextView) bindings[1]

        );
        this.primaryView.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        // lets the binding be found from its root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false and leave boundData and the flags alone.
        if (26 == variableId) {
            this.boundData = (NamedBase) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(26);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A null item leaves label null, and that null is passed to setText.
        NamedBase item = (NamedBase) this.boundData;
        String label = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.label
                label = item.getLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit, so invalidateAll rewrites the label even when the item has not
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.primaryView, label);
        }
    }
}
