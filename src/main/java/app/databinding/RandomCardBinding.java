/*
 * Binds a random-match card with no data expressions. The constructor maps six slots, passes the
 * root and four of the five mapped views to AnchorCardBinding2, and schedules a pass. Variable id
 * 45 is accepted, but its value is only unboxed. Each pass just clears dirtyFlags, which
 * hasPendingBindings() reports.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class RandomCardBinding extends AnchorCardBinding2  {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        // Views take slots 1 to 5; slot 0 is the root.
        VIEW_IDS.put(R.id.rectangle, 1);
        VIEW_IDS.put(R.id.oval, 2);
        VIEW_IDS.put(R.id.random_icon, 3);
        VIEW_IDS.put(R.id.random_des, 4);
        VIEW_IDS.put(R.id.random_price, 5);
    }

    public long dirtyFlags = -1;

    public RandomCardBinding(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: the root and five mapped views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private RandomCardBinding(View view, DataBindingComponent bindingComponent, final Object[] bindings) {
        // The order fits the superclass parameters: oval (2), root (0), random_des (4),
        // random_price (5), rectangle (1).
        super(bindingComponent, view, (View) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[4],
                (TextView) bindings[5], (View) bindings[1]);
        // Clears the tag that mapBindings has already read.
        this.infoLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 2, so hasPendingBindings() stays true until d() clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int localVal) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 45 : {
                // The value is only unboxed, not stored.
                ((Integer) variable).intValue();
                break;
            }
            default : {
                // Any other id returns false.
                variableSet = false;
            }
        }
        return variableSet;
    }
}
