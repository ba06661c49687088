/*
 * Holds an inner progress layout for the AvatarBinding2 base. mapBindings fills three slots: the
 * root FrameLayout, the inner_pro view and the inner_iv RoundedImageView. The constructor passes
 * these on before tagging the root and scheduling a first pass. No variable is bound, so
 * executeBindings just clears mDirtyFlags, and setVariable accepts every id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class InnerProgressBinding extends AvatarBinding2 {

    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.inner_pro, 1);
        viewIds.put(R.id.inner_iv, 2);
    }

    public long mDirtyFlags = -1L;

    public InnerProgressBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots: root at 0, then inner_pro at 1 and inner_iv at 2 as listed in viewIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private InnerProgressBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes the image from slot 2 before the progress view from slot 1; slot 2
        // must hold a RoundedImageView or the cast throws.
        super(bindingComponent, view, (RoundedImageView) bindings[2], (View) bindings[1], (FrameLayout) bindings[0]);

        this.frameLayout.setTag(null);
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
            // Dirty bit 1 keeps hasPendingBindings true until the scheduled pass runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No id is rejected: the value is dropped and true returned.
        boolean variableSet = true;
        return variableSet;
    }
}
