/*
 * Concrete binding for a layout with three LinearLayout and RadioButton pairs (ll_1/rb_1,
 * ll_2/rb_2, ll_3/rb_3) plus a frame and two TextViews; mapBindings finds the nine id-bearing
 * views and the constructor passes them to FilterOptionsBinding. It binds no data, so its only
 * state is the pending flag that invalidateAll() raises and executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class CitySelectBinding extends FilterOptionsBinding {

    public long dirtyFlags = -1;
    /**
     * Slot numbers index the array mapBindings builds; 10 slots cover ids 1 to 9 plus the root in
     * slot 0.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_1, 1);
        viewIds.put(R.id.rb_1, 2);
        viewIds.put(R.id.ll_2, 3);
        viewIds.put(R.id.rb_2, 4);
        viewIds.put(R.id.fl_cities, 5);
        viewIds.put(R.id.tv_cities, 6);
        viewIds.put(R.id.tv_add, 7);
        viewIds.put(R.id.ll_3, 8);
        viewIds.put(R.id.rb_3, 9);
    }
    public CitySelectBinding(View root, DataBindingComponent c) {
        this(root, c, mapBindings(c, root, 10, null, viewIds));
    }

    private CitySelectBinding(View root, DataBindingComponent c, Object[] objs) {
        // The argument order differs from the slot order: the frame in slot 5 comes first and the
        // two TextViews, slots 7 and 6, come last.
        super(c, root, (FrameLayout) objs[5], (LinearLayout) objs[1], (LinearLayout) objs[3], (LinearLayout) objs[8], (RadioButton) objs[2], (RadioButton) objs[4], (RadioButton) objs[9], (TextView) objs[7], (TextView) objs[6]);

        ((LinearLayout) objs[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first binding pass, which has nothing to apply.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index, Object obj, int localFieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
