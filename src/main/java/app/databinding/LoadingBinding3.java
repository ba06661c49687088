/*
 * Wraps a layout made of a constraint-layout root and one animation view matched by id, hands both
 * to the superclass and binds no data. The dirty mask goes from all ones to 0x1 when the
 * constructor calls invalidateAll, which also requests a rebind. executeBindings only resets the
 * mask to zero, so hasPendingBindings is true exactly until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

public final class LoadingBinding3 extends OptionalViewBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.ViewIds.loading_animate, 1);
    }

    public long dirtyFlags = -1L;
    public LoadingBinding3(View root, DataBindingComponent bindingComponent) {
        // Two slots: index 0 for the root and index 1 for loading_animate.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private LoadingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppearLottieAnimationView) bindings[1], (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) this.boundData).setTag(null);
        // Storing this binding under the data-binding tag lets DataBindingUtil.getBinding return
        // this instance for the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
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
