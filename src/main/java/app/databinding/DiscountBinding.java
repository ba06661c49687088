/*
 * Binds a layout with a ConstraintLayout root and two text views, tv_discount and tv_minute, which
 * are handed to the CountDownViewBinding constructor. Nothing is bound by expression, so the flag
 * field only tells whether a pass is pending. invalidateAll sets the flag and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class DiscountBinding extends CountDownViewBinding  {

    public static final SparseIntArray discountKeyIds = new SparseIntArray();

    static {
        discountKeyIds.put(R.id.tv_discount, 1);
        discountKeyIds.put(R.id.tv_minute, 2);
    }

    public DiscountBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root in 0, tv_discount in 1 and tv_minute in 2, as listed in
        // discountKeyIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, discountKeyIds));
    }

    private DiscountBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (TextView) bindings[1],
                (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tags the root with this binding so data binding lookups on the view return it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * The -1 initializer runs after the super call, so invalidateAll() in the constructor leaves the flags at
     * 1.
     */
    public long discountUpdateFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, since invalidateAll
            // leaves 1.
            return discountUpdateFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            discountUpdateFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id returns true even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            discountUpdateFlags = 0;
        }
    }
}
