/*
 * Binds an item layout that holds a rounded icon, a name text and a selection flag in a constraint
 * layout, without setting any view values from variables. The public constructor gathers the views
 * through mapBindings, passes the kept ones to the base class, registers the binding on the root
 * and marks it dirty. dirtyFlags is the only state: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class AppItemBinding extends AppItemBindingBase  {
    /**
     * Maps layout ids to slots in the views array that mapBindings fills; slot 0 is left for the
     * root layout.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.ViewIds.flag_selected, 1);
        VIEW_IDS.put(R.ViewIds.app_icon, 2);
        VIEW_IDS.put(R.ViewIds.app_name, 3);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 1, so a new
     * binding reports pending work until executeBindings runs.
     */
    public long dirtyFlags = -1L;
    public AppItemBinding(View root, DataBindingComponent bindingComponent) {
        // The array has 4 slots: the root plus the three mapped ids.
        this(root, bindingComponent, AppItemBinding.mapBindings(bindingComponent, root, 4, null, AppItemBinding.VIEW_IDS));
    }

    private AppItemBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, ((RoundedImageView)views[2]), ((TextView)views[3]), ((ConstraintLayout)views[0]));
        // the cast only checks the view type; the selection flag is not kept
        ImageView selectedFlag = (ImageView)views[1];
        super.rootLayout.setTag(null);
        // Stores this binding on the root under the data binding tag key, where
        // DataBindingUtil.getBinding looks it up.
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
