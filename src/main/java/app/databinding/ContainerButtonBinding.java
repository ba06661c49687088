/*
 * Binds a card-wrapped button layout and wires one click listener to its action button.
 * setVariable stores the listener under id 39, raises bit 0 and schedules a rebind.
 * executeBindings copies and clears the flags under the lock, then applies the listener outside
 * it. invalidateAll raises bit 1, so the first pass also applies the listener, even a null one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class ContainerButtonBinding extends ButtonClickBinding   {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
              // Only the container has an id entry. Slot 1, the button, is not in this table, so
              // mapBindings finds it through its view tag.
              sViewsWithIds.put(R.id.container, 2);
    }

    // bit 0: clickListener changed, bit 1: full rebind
    public long dirtyFlags = -1;
    public ContainerButtonBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ContainerButtonBinding(View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1]
        );
        ConstraintLayout container = (ConstraintLayout) bindings[2];

        // Clears the tag mapBindings used to find the button, so the binding marker does not stay
        // on the view.
        this.actionButton.setTag(null);
        CardView cardView = (CardView) bindings[0];

        cardView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(39);
            requestRebind();
        }
        else {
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both bits. After the constructor the flags are 2, and 2 & 3 = 2, so the
        // listener is set. After a later setVariable, bit 0 alone (1 & 3 = 1) also triggers it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }
}
