/*
 * Locates the views of a layout and gives them to the superclass; nothing is data-bound
 * afterwards. mapBindings fills an eleven-slot array in which slot 0 is the root and slots 1 to 10
 * follow the viewIds table. The constructor then clears the root's tag, stores this binding as the
 * root's data-binding tag and calls invalidateAll, so one pending pass is queued, and that pass
 * only zeroes the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class DayCollectBinding extends ProfileHeaderBinding2  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.ViewIds.layout_parent, 1);
        viewIds.put(R.ViewIds.layout_day, 2);
        viewIds.put(R.ViewIds.iv_center, 3);
        viewIds.put(R.ViewIds.tv_plus_award, 4);
        viewIds.put(R.ViewIds.view_mask, 5);
        viewIds.put(R.ViewIds.iv_right_bottom, 6);
        viewIds.put(R.ViewIds.bg_collect, 7);
        viewIds.put(R.ViewIds.layout_mask, 8);
        viewIds.put(R.ViewIds.iv_checked, 9);
        viewIds.put(R.ViewIds.tv_received, 10);
    }

    public long dirtyFlags = -1L;
    public DayCollectBinding(View root, DataBindingComponent bindingComponent) {
        // The array length must exceed the largest index in viewIds, here 10, so 11 slots hold the
        // root plus the ten listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private DayCollectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the index order: for example
        // bg_collect at index 7 comes first and layout_day at index 2 comes fourth.
        super(bindingComponent, root
                , (TextView) bindings[7], (ImageView) bindings[3], (AppCompatImageView) bindings[6], (TextView) bindings[2], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[10], (View) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
