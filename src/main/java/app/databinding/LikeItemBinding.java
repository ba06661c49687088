/*
 * Binds a like-item row: a title text, two animation views and the ConstraintLayout root, all
 * handed to the base binding. The id map puts the title at slot 1, the iv_cancel animation at slot
 * 2 and the iv_like animation at slot 3; slot 0 is the root. The binding carries no variables, so
 * its bind cycle only marks and clears dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.R;

public final class LikeItemBinding extends ItemRowBinding {
    /**
     * Maps each layout view id to its lookup slot; slot 0 is left for the root view.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits stay set until the constructor's invalidateAll sets the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_cancel, 2);
        sViewsWithIds.put(R.id.iv_like, 3);
    }

    public LikeItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Hands the views found in the layout to the base binding
    private LikeItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor, not the slot order: slot 2 comes before slot 3,
        // then the root at 0 and the title at 1.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[2], (LottieAnimationView) bindings[3],
                (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        ((ConstraintLayout) this.extraView).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
            // There is no data to apply, so clearing the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }
}
