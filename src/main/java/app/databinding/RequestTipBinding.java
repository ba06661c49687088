/*
 * Binds a three-slot tip layout, a LinearLayout root holding a tip text and a request button, with
 * no variables. Construction maps views, clears the root's tag, registers on the view and calls
 * invalidateAll(). executeBindings() only zeros the flags, and hasPendingBindings() is true while
 * they are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class RequestTipBinding extends OptionalViewBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding is dirty until invalidateAll() sets 0x1.
     */
    public long dirtyFlags = -1L;

    public RequestTipBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIndexes));
    }

    private RequestTipBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The button, slot 2, is passed before the tip text, slot 1.
        super(bindingComponent,
            view,
            (Button) bindings[2],
            (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexes.put(R.id.tv_tip, 1);
        viewIndexes.put(R.id.btn_request, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0L) return true; }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 start value with 0x1, which the next pass zeros.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }
}
