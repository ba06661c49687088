/*
 * Binds a profile screen that embeds the layout_profle_info layout as a nested binding and
 * forwards rebind work to that child. The constructor maps 6 slots, with the included binding at
 * slot 1, registers the child as a contained binding and tags the root. invalidateAll marks both
 * this binding and the child dirty. executeBindings clears its own flags and then runs the child's
 * pending bindings, and hasPendingBindings reports true if either side still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class ProfileBlurBinding
        extends RecyclerListBinding7 {

    /**
     * Tells mapBindings which slots hold included layouts, so it creates a child binding for them
     * instead of a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIndexes;

    public long dirtyFlags = -1L;


    public ProfileBlurBinding(View root, DataBindingComponent bindingCompr) {
        this(root, bindingCompr, mapBindings(bindingCompr, root, 6, includes, viewIndexes));
    }

    // The layout's views are mapped once and shared by the base constructor and this one.
    private ProfileBlurBinding(View root, DataBindingComponent bindingCompr, Object[] bindings) {
        super(bindingCompr, root, (ConstraintLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (RoundedImageView) bindings[3]
                , (RoundedImageView) bindings[2]
                , (DetailInfoBinding2) bindings[1]);
        // Slot 0 only has its tag cleared and is not kept in a field.
        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
        view0.setTag((Object) null);
        // The included layout's binding is told which binding contains it.
        ViewDataBinding detailItemBind = this.itemBinding;
        if (detailItemBind != null) {
            setContainedBinding(detailItemBind);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The child's bindings run as part of this pass, so its views update together with the
        // parent's.
        executeBindingsOn(this.itemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The child is asked only when this binding's own flags are clear.
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The child is invalidated too, so a full rebind of this layout also rebinds the included
        // one.
        this.itemBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldPosition) {
        switch (localFieldId) {
            case 0:
                // Field id 0 is the included binding. A change reported at position 0 marks bit 1;
                // any other position returns false and marks nothing.
                return onChangeItemBinding((DetailInfoBinding2) localFieldObject, localFieldPosition);
            default:
                return false;
        }
    }

    private boolean onChangeItemBinding(DetailInfoBinding2 detailInfo, int localFieldPosition) {
        switch (localFieldPosition) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object obj) {
        switch (index) {
            default:
                return true;
        }
    }

    static {
        // 6 must equal the slot count passed to mapBindings().
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 0 holds one include, and layout_profle_info goes into slot 1.
        includes.setIncludes(0
                , new String[]{"layout_profle_info"}, new int[]{1}
                , new int[]{R.layout.layout_profle_info}
                );
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.ViewIds.image_view_blur, 2);
        viewIndexes.put(R.ViewIds.image_view, 3);
        viewIndexes.put(R.ViewIds.cl_recyclerview, 4);
        viewIndexes.put(R.ViewIds.horizontal_recycler_view, 5);
    }
}
