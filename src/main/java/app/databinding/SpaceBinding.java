package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import bindingtags.BindingTags;

/**
 * Binding for a layout whose root is a single Space, with no variables.
 */
public final class SpaceBinding extends EmptyBinding2 {
    /**
     * -1 sets every bit, so the binding starts dirty.
     */
    public long dirtyFlags = -1L;

    public SpaceBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // With count 1 and no id map, only the root in slot 0 is collected.
        this(view, bindingComponent, ViewDataBinding.l(bindingComponent, view, 1, null, null));
    }

    private SpaceBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Only the view and component go up; the Space is not stored as a typed field.
        super(view, bindingComponent);
        ((Space) bindings[0]).setTag(null);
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
