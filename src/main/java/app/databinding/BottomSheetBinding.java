/*
 * Binds a bottom-sheet layout. mapBindings finds its views once, they go to the
 * ConstraintRecyclerBinding superclass, and the binding then registers itself on the root view.
 * Only variable id 39, a click listener, is accepted, but nothing reads it. As a result,
 * executeBindings just clears the dirty flag that invalidateAll set to 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;

public final class BottomSheetBinding extends ConstraintRecyclerBinding   {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
              sViewsWithIds.put(R.id.top_shadow, 1);
              // The title id is taken from another package's R class, unlike the other entries,
              // which use the app's R.
              sViewsWithIds.put(net.aihelp.R.id.title, 2);
              sViewsWithIds.put(R.id.recycle_view, 3);
              sViewsWithIds.put(R.id.action, 4);
              sViewsWithIds.put(R.id.bg, 5);
              sViewsWithIds.put(R.id.close, 6);
    }

    public long dirtyFlags = -1;
    public BottomSheetBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BottomSheetBinding(View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Passed in superclass order: action (4), bg (5), close (6), recycle view (3), title (2),
        // top shadow (1).
        super(bindingComponent, root, (ConstraintLayout) bindings[4]
            , (View) bindings[5]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
        );
        // Slot 0 is the root ConstraintLayout, and its tag is cleared once mapping is done.
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[0];

        contentLayout.setTag(null);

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
    /**
     * Id 39 returns true and any other id returns false. A value that is not a
     * View.OnClickListener throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            // the listener is only type-checked, not stored
            View.OnClickListener clickListener = (View.OnClickListener) variable;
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
