/*
 * Binds a selectable list page and sets one click listener on its left and right buttons. The
 * constructor hands the buttons, the FrameLayout root, the top layout, the list, the progress bar
 * and the text views to the base binding, then requests a bind. setVariable accepts only the
 * listener (id 39) and marks bit 0x1, while invalidateAll marks bit 0x2. executeBindings reads and
 * clears the flags under the lock and, when either bit is set, puts the current listener on both
 * buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public final class SelectableListBinding extends ListPageBinding {
    /**
     * Mapped ids start at slot 3. Slots 1 and 2 hold the two buttons and are not listed here, and
     * slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set at first, so a bind is pending until executeBindings runs; the
     * constructor's invalidateAll resets the value to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(net.aihelp.R.id.title, 5);
        sViewsWithIds.put(R.id.select_count, 6);
        sViewsWithIds.put(R.id.orv, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }

    public SelectableListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Hands the views found in the layout to the base binding
    private SelectableListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // bindings[0] is the root FrameLayout, which is passed as frame.
        super(bindingComponent, root, (Button) bindings[1], (Button) bindings[2], (FrameLayout) bindings[0],
                (ConstraintLayout) bindings[4], (OneRecyclerView) bindings[7], (ProgressBar) bindings[8],
                (LinearLayout) bindings[3], (TextView) bindings[6], (TextView) bindings[5]);
        // The buttons' tags are cleared as well, just like the root's tag below.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.frame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone still matches the 0x3 mask, so the buttons get the current listener,
            // which is null if none has been set yet.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false and leave the flags alone.
        if (39 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            // The flags are taken and cleared in one locked step, so a listener set after this
            // read keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Example: setVariable(39, l) on a fresh binding gives 0x2 | 0x1 = 0x3, so both buttons
        // get l. A later setVariable on its own gives 0x1, which also matches the mask.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftButton.setOnClickListener(clickListener);
            this.rightButton.setOnClickListener(clickListener);
        }
    }
}
