/*
 * Binds a layout whose root is itself a RecyclerView. mapBindings, with size 1 and no id map,
 * returns only that root, which goes to the inherited base. The root then has its tag cleared
 * before the binding registers itself on it. The rebind cycle only toggles one dirty bit; no
 * variables are stored and no fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class RecyclerBinding4 extends RecyclerListBinding3 {
    public long dirtyFlags;

    public RecyclerBinding4(View view, DataBindingComponent bindingComponent) {
        super(bindingComponent, view,
                (androidx.recyclerview.widget.RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);

        this.recyclerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets all bits, which invalidateAll then replaces with 1.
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
