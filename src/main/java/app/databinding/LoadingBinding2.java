/*
 * Binds a layout whose root is a FrameLayout holding one LottieAnimationView, found by
 * R.id.loading_animate. The Lottie view goes to the base class, while this class keeps the root
 * itself in mboundView0. Nothing is bound from variables, so the dirty flag only moves between
 * 0x1, set by invalidateAll, and 0, set by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.R;

public final class LoadingBinding2 extends LottieBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_animate, 1);
    }

    /**
     * The root from slot 0, held here because the base class is given only the Lottie view.
     */
    public final android.widget.FrameLayout mboundView0;

    public long mDirtyFlags = -1;

    public LoadingBinding2(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and the Lottie view at 1, as placed by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LoadingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() runs after the tag is stored, so hasPendingBindings() reports pending work until d() clears the
        // flags.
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
        // The same lock guards each read and write of mDirtyFlags in this class, so a check on
        // another thread sees either the old value or 0x1.
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }
}
