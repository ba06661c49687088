/*
 * Binds a pay guide layout. mapBindings collects four slots: the RecyclerView, TextView and
 * FrameLayout from slots 1, 3 and 2 go to ImageDescriptionBindingBase, and the root FrameLayout at
 * slot 0 is kept as container. The constructor untags the root, registers the binding and
 * schedules a first rebind. setVariable accepts every id, and executeBindings only zeroes the
 * dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;

public final class PayGuideBinding extends ImageDescriptionBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycle_view, 1);
        sViewsWithIds.put(R.id.view_pay_guide, 2);
        sViewsWithIds.put(R.id.tv_pay_guide, 3);
    }
    // views
    @NonNull
    public final FrameLayout container;

    public PayGuideBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // Four slots: container at 0, then recycle_view, view_pay_guide and tv_pay_guide at 1 to
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PayGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[1]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[2]
                );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, and returning false keeps any field change from
        // requesting a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
