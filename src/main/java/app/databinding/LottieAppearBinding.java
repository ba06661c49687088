/*
 * Binds a layout whose only view is an AppearLottieAnimationView root, exposed by the parent as
 * lottieView. The public constructor maps a one-slot array. The private one casts slot 0, clears
 * its tag, registers this binding on the root view and schedules a first rebind. No variables are
 * bound, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

public final class LottieAppearBinding extends LottieAnimationBinding {

    public long dirtyFlags = -1L;

    public LottieAppearBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private LottieAppearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppearLottieAnimationView) bindings[0]
            );
        this.lottieView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value here makes hasPendingBindings return true until the scheduled
            // pass clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
