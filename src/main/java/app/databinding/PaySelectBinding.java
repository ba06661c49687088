/*
 * Binds a payment option row on a ConstraintLayout root: an icon, an inner layout, a flag view, a
 * layout of coin icons, a coin image, a reward text and a radio button. The public constructor
 * fills an eight-slot array with mapBindings and viewIdToIndex. The private one passes six views
 * to the base class, then tags the root with this binding and calls invalidateAll, which schedules
 * a rebind. Since nothing is bound by expression, that rebind only zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class PaySelectBinding extends RadioItemBinding3 {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // views
        viewIdToIndex.put(R.ViewIds.im_icon, 1);
        viewIdToIndex.put(R.ViewIds.inner_parent, 2);
        viewIdToIndex.put(R.ViewIds.flag, 3);
        viewIdToIndex.put(R.ViewIds.icons_parent, 4);
        viewIdToIndex.put(R.ViewIds.coins_icon, 5);
        viewIdToIndex.put(R.ViewIds.reward_coin, 6);
        viewIdToIndex.put(R.ViewIds.pay_select, 7);
    }

    public long dirtyFlags = -1L;

    public PaySelectBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
    }

    private PaySelectBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passed on in this order: coin icon (5), flag (3), icons layout (4), icon (1), radio
        // button (7), reward text (6); the root (0) and the inner layout (2) are not passed.
        super(bindingComponent, root,
                (ImageView) bindings[5],
                (View) bindings[3],
                (LinearLayout) bindings[4],
                (ImageView) bindings[1],
                (RadioButton) bindings[7],
                (TextView) bindings[6]
                );
        LinearLayout innerParent = (LinearLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldId2, int localFieldId1) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0l;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since invalidateAll sets the
        // flag to 1 and only executeBindings clears it.
        synchronized(this) {
            if (dirtyFlags != 0l) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1l;
        }
        requestRebind();
    }
}
