package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import bindingtags.BindingTags;

/**
 * Binding for a layout whose only collected view is its root FrameLayout. It has no variables.
 */
public final class SingleFrameBinding extends FrameOnlyBinding {
    /**
     * -1 sets every bit, so the binding starts dirty.
     */
    public long dirtyFlags = -1L;

    public SingleFrameBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // With count 1 and no id map, only slot 0, the root, is collected.
        super(bindingComponent,
            view,
            (FrameLayout) ViewDataBinding.l(bindingComponent, view, 1, null, null)[0]);
        frame.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        j();
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) { if (dirtyFlags != 0L) return true; }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        p();
    }


    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) { return false; }


    @Override
    public final boolean s(int variableId, Object variable) {
        return true;
    }
}
