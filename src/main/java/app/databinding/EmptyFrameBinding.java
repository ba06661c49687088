package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import binding.BindingTags;

public final class EmptyFrameBinding extends FrameOnlyBinding {

    /**
     * Starts with every bit set; the constructor's call to j() replaces it with 0x1 before h() or
     * d() can read it.
     */
    public long mDirtyFlags = -1;

    public EmptyFrameBinding(View root, e_2 bindingComponent) {
        // No ids are passed, so the count is 1 and only slot 0, the frame, is read from the
        // returned array.
        super(bindingComponent, root
                , (android.widget.FrameLayout) ViewDataBinding.l(bindingComponent, root, 1, null, null)[0]
        );
        this.frame.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // j() runs last, so h() reports pending work from the start until d() sets the flags to 0.
        j();
    }

    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        p();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
            return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
