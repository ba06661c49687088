/*
 * Binds a dialog layout with a card, title and description texts, a close icon, a recycler list
 * and a request button, with no variables driving the views. The constructor maps seven slots,
 * hands five views to the base class, tags the root with the binding and marks it dirty.
 * dirtyFlags is the pending-state bit: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;

public final class RequestDialogBinding extends ButtonListBinding  {
    public static final SparseIntArray VIEW_IDS;
    static {
        // These ids fill slots 1 to 6; slot 0 is the constraint-layout root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.ViewIds.card, 1);
        VIEW_IDS.put(R.ViewIds.tv_title, 2);
        VIEW_IDS.put(R.ViewIds.tv_desc, 3);
        VIEW_IDS.put(R.ViewIds.iv_close, 4);
        VIEW_IDS.put(R.ViewIds.rv_list, 5);
        VIEW_IDS.put(R.ViewIds.btn_request, 6);
    }
    public long dirtyFlags = -1L;
    public RequestDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, RequestDialogBinding.mapBindings(bindingComponent, root, 7, null, RequestDialogBinding.VIEW_IDS));
    }

    private RequestDialogBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        // The arguments follow the base class's parameters, so the slots go in as 6, 4, 5, 3, 2.
        super(bindingComponent, root, ((Button)views[6]), ((ImageView)views[4]), ((RecyclerView)views[5]), ((TextView)views[3]), ((TextView)views[2]));
        // the cast only checks the view type; the card is not kept
        CardView card = (CardView)views[1];
        ((ConstraintLayout)views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit suffices, because no variable or observed field needs a bit of its own.
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
