/*
 * Locates five views by id plus the tagged root, passes four of them to the superclass and queues
 * one bind. No variables are bound: setVariable accepts any id without storing it, and
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class MatchBinding2 extends MatchIconBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Ids fill slots 1 to 5. Slot 0 is the root, found by its data binding tag, so mapBindings
        // gets a size of 6.
        VIEW_IDS.put(R.id.sfl, 1);
        VIEW_IDS.put(R.id.root, 2);
        VIEW_IDS.put(R.id.iv_match, 3);
        VIEW_IDS.put(R.id.tv_match, 4);
        VIEW_IDS.put(R.id.fl_icons, 5);
    }

    public MatchBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null, VIEW_IDS));
    }
    private MatchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // The casts must match the view classes in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.rendanex.video.live.chat.module.show.view.MatchIconView) bindings[5]
            , (com.rendanex.video.live.chat.ui.widgets.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag mapBindings used to find the root.
        this.contentLayout.setTag(null);
        // lets the binding be found from its root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Single dirty bit. hasPendingBindings stays true from here until executeBindings
                // runs.
                dirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can start a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
