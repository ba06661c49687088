/*
 * Binds a search screen layout that has no variables, so it maps views and tracks a single dirty
 * bit. The constructor maps 10 views, gives six of them to the base class, clears slot 0's tag and
 * marks this binding on the root before invalidateAll sets the bit. executeBindings only clears
 * the bit, which hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;

public final class SearchBinding
        extends ChatPanelBinding {


    /**
     * Slots 1 to 9 come from these ids; slot 0 is not in the map.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Starts all ones. The constructor's invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1L;


    public SearchBinding(View root, DataBindingComponent bindingCompr) {
        this(root, bindingCompr, mapBindings(bindingCompr, root, 10, null, viewIndexes));
    }

    // The layout's views are mapped once and shared by the base constructor and this one.
    private SearchBinding(View root, DataBindingComponent bindingCompr, Object[] bindings) {
        // The base receives slots 9, 1, 8, 7, 6 and 5 in that order: empty_view, header,
        // recycle_view, search_cancel, search_delete and search_input.
        super(bindingCompr, root, (LinearLayout) bindings[9]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[7]
                , (ImageView) bindings[6]
                , (EditText) bindings[5]);

        ImageView view2 = (ImageView) bindings[4];
        ConstraintLayout view5 = (ConstraintLayout) bindings[3];
        LinearLayout view8 = (LinearLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag((Object) null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll() until d() clears the flags.
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 1 instead of OR-ing drops any earlier bits, which leaves only the one bit
            // this class uses.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldPosition) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int index, Object obj) {
        switch (index) {
            // Every index is reported as accepted while nothing is stored.
            default:
                return true;
        }
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.ViewIds.header, 1);
        viewIndexes.put(R.ViewIds.search_top, 2);
        viewIndexes.put(R.ViewIds.search_container, 3);
        viewIndexes.put(R.ViewIds.ic1, 4);
        viewIndexes.put(R.ViewIds.search_input, 5);
        viewIndexes.put(R.ViewIds.search_delete, 6);
        viewIndexes.put(R.ViewIds.search_cancel, 7);
        viewIndexes.put(R.ViewIds.recycle_view, 8);
        viewIndexes.put(R.ViewIds.empty_view, 9);
    }
}
