/*
 * Binds a tips card dialog whose confirm button takes its click listener from a variable.
 * setClickListener stores the listener, sets dirty bit 0x1, notifies id 39 and requests a rebind,
 * and executeBindings sets the listener on confirmButton whenever bit 0x1 or invalidateAll's bit
 * 0x2 is set. The constructor maps five slots, passes the button and two text views to
 * ButtonDialogBinding, clears the tags and starts the first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class TipsCardBinding extends ButtonDialogBinding {

    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.iv_tips, 2);
        viewIds.put(R.id.tips, 3);
        viewIds.put(R.id.desc, 4);
    }

    /**
     * Starts with every bit set, so a d() pass that runs before invalidateAll() still applies everything.
     */
    public long mDirtyFlags = -1L;

    public TipsCardBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private TipsCardBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // This superclass takes the view first and the binding component last, and slot 1, the
        // button, is reached without a viewIds entry; slot 2 (iv_tips) is mapped but passed
        // nowhere.
        super(view, (Button) bindings[1], (TextView) bindings[4], (TextView) bindings[3], bindingComponent);

        this.confirmButton.setTag(null);
        ((androidx.cardview.widget.CardView)bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener may be null; assigning it then removes any click handling from the button.
        android.view.View.OnClickListener clickListenerValue = this.mClickListener;

        // After the constructor the flags are 2, and 2 & 3 = 2, so the current listener, null or
        // not, is applied; a later setClickListener makes the flags 1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.confirmButton.setOnClickListener(clickListenerValue);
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
            // Bit 0x2 is the full-rebind bit, inside the 0x3 mask checked by executeBindings.
            mDirtyFlags = 2;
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
        if (39 == variableId) {
            // A value for id 39 that is not a View.OnClickListener throws ClassCastException; any
            // other id returns false.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x1 records the listener change so that the next pass re-applies it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
}
