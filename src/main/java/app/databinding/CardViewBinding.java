package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.BindingTags;

/**
 * A single CardView root with nothing to bind; there is no id map.
 */
public final class CardViewBinding extends PlainViewBinding {

    public long mDirtyFlags = -1L;

    public CardViewBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // The count is 1 and there is no id map, so the array holds only slot 0, the root.
        this(view, dataBindingComponent, ViewDataBinding.l(dataBindingComponent, view, 1, null, null));
    }

    private CardViewBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] array) {
        super(view, dataBindingComponent);
        ((CardView) array[0]).setTag((Object) null);
        view.setTag(BindingTags.dataBinding, (Object) this);
        this.j();
    }

    public void d() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void j() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.p();
    }

    public boolean n(final int n, final int n2, final Object o) {
        return false;
    }

    public boolean s(final int n, final Object o) {
        // Every variable id is reported as handled, with nothing stored.
        return true;
    }
}
