/*
 * Binds a dialog layout with a title, a body and two answer text views, handed to the inherited
 * base binding right after mapBindings finds them. The root LinearLayout in slot 0 has its tag
 * cleared, and the binding registers itself on that view. The rebind cycle only sets and clears
 * one dirty bit, with no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import net.aihelp.R;

public final class DialogBinding2 extends QuadTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        // The title id comes from a different imported R class than the other three ids. Slots 1
        // to 4 are the indexes the constructor below reads.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.body, 2);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.yes, 3);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.no, 4);
    }

    public DialogBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private DialogBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Base arguments are in the order body (2), no (4), title (1), yes (3), not slot order.
        super(bindingComponent, view,
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[3]);

        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.dirtyFlags = -1L;

        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
