/*
 * Binds a layout whose only tracked child is a gift image inside a root LinearLayout. It declares
 * one variable, index 36. setVariable accepts that variable and checks it is a String, but never
 * stores or displays it. executeBindings therefore has nothing to apply and only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class ImageOnlyBinding2 extends ImageBaseBinding2 {

    public static final SparseIntArray idIndexMap;
    public long dirtyFlags = -1;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.iv_gift, 1);
    }

    public ImageOnlyBinding2(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, idIndexMap));
    }

    // Receives the views mapped once by the public constructor.
    private ImageOnlyBinding2(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root,
                (ImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding uses bit 0x2 rather than 0x1. Any nonzero value makes
            // hasPendingBindings true until executeBindings resets the flags to 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        boolean variableSet = true;
        // Example: setVariable(36, "x") returns true, and setVariable(36, null) also returns true
        // because casting null succeeds. A non-String value throws ClassCastException, and any
        // other index, such as 5, returns false.
        if (36 == index) {
            // The value is only type-checked; nothing is bound from it.
            String hint = (String) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
