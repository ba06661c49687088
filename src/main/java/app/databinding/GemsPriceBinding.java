/*
 * Supplies the gems price layout's views to the TwoTextBinding2 base. mapBindings fills an
 * eight-slot array from the root and seven listed ids, and the constructor passes four of them on,
 * then tags the root and marks itself dirty. With no variables to apply, executeBindings only
 * resets mDirtyFlags, and setVariable reports success for any id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class GemsPriceBinding extends TwoTextBinding2 {

    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.tv_count_down, 1);
        viewIds.put(R.id.bg_content, 2);
        viewIds.put(R.id.gems_icon, 3);
        viewIds.put(R.id.gens_value, 4);
        viewIds.put(R.id.gems_price_bg, 5);
        viewIds.put(R.id.lottie, 6);
        viewIds.put(R.id.gems_price, 7);
    }

    public long mDirtyFlags = -1L;

    public GemsPriceBinding(View view, DataBindingComponent bindingComponent) {
        // Eight slots: slot 0 for the root ConstraintLayout and 1 to 7 for the ids in viewIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private GemsPriceBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only slots 7, 5, 4 and 1 reach the superclass; slots 2, 3 and 6 (bg_content, gems_icon,
        // lottie) are mapped but passed to no field.
        super(bindingComponent, view, (TextView) bindings[7], (View) bindings[5], (TextView) bindings[4],
                (AppCompatTextView) bindings[1]);

        ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirty bit 1 and requests a rebind, which later runs executeBindings and clears the
        // bit again.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is accepted and the value dropped, so a caller cannot tell a known variable
        // from an unknown one.
        return variableSet;
    }
}
