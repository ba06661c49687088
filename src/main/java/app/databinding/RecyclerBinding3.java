/*
 * Binds a layout whose root is itself a RecyclerView, for the RecyclerBinding2 base. mapBindings
 * is asked for one slot with no id map and no includes, so the root in slot 0 is the only view
 * found and is cast to RecyclerView. The binding keeps no variables, so its pass only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding3 extends RecyclerBinding2  {

    public long mDirtyFlags = -1L;

    public RecyclerBinding3(View view, DataBindingComponent bindingComponent) {
        // A root of any other type throws ClassCastException here, before any field is set.
        super(bindingComponent, view, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);

        this.recyclerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Dirty bit 1 plus requestRebind gives the list one pass after construction.
            mDirtyFlags = 1L;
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
        // Accepts every variable id and stores nothing.
        return variableSet;
    }
}
