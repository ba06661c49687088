/*
 * Binds a profile setup screen with these views: a toolbar with an ic_back icon and a title, a
 * description, a place_holder image with a plus icon, next_step and direct_skip texts, a
 * mask_loading layout, a progress2 view and an iv_real_avatar image. mapBindings fills twelve
 * slots, the root at 0 and the eleven mapped views at 1 to 11. The constructor hands every view
 * except the root to the base binding. No variables are bound, so the bind cycle only sets and
 * clears dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class ProfileSetupBinding extends CardInfoBinding {
    /**
     * Maps each layout view id to the slot where mapBindings stores its view.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        sViewsWithIds.put(net.aihelp.R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.place_holder, 5);
        sViewsWithIds.put(R.id.plus, 6);
        sViewsWithIds.put(R.id.next_step, 7);
        sViewsWithIds.put(R.id.direct_skip, 8);
        sViewsWithIds.put(R.id.mask_loading, 9);
        sViewsWithIds.put(R.id.progress2, 10);
        sViewsWithIds.put(R.id.iv_real_avatar, 11);
    }

    public ProfileSetupBinding(View root, DataBindingComponent bindingComponent) {
        // Twelve slots: the root plus the eleven ids mapped above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Hands the views found in the layout to the base binding
    private ProfileSetupBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, so the slot indices are not ascending:
        // description (slot 4) comes first and toolbar (slot 1) comes last.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[8], (ImageView) bindings[2],
                (ImageView) bindings[11], (ConstraintLayout) bindings[9], (TextView) bindings[7],
                (RoundedImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[3],
                (ConstraintLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are written; this only ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
