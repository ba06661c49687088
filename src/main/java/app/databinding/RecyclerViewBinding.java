package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import binding.BindingTags;

/**
 * Concrete binding for a ConstraintLayout holding one RecyclerView. It takes no variables and
 * tracks one dirty bit.
 */
public final class RecyclerViewBinding extends OptionalViewBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.recycler_view, 1);
    }
    /**
     * Starts at -1, with every bit set, until j() narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    public RecyclerViewBinding(View root_, DataBindingComponent bindingComponent) {
        // The count 2 covers slot 0, the ConstraintLayout, and slot 1, the RecyclerView.
        final Object[] bindings = l(bindingComponent, root_, 2
                , null, sViewsWithIds);
        super(bindingComponent, root_, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((ConstraintLayout) this.container).setTag(null);
        root_.setTag(BindingTags.dataBinding, this);
        j();
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        p();
    }

    @Override
    public final boolean s(int variableId, Object variable)  {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
