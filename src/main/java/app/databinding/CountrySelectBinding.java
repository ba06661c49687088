/*
 * Binds a country-selection layout. mapBindings finds the search field, city group, country row
 * and label, and the list, and the FaceFilterBinding superclass receives them before the binding
 * registers itself on the root view. No variables are declared, so executeBindings clears the flag
 * that invalidateAll set to 1 without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.CityGroupView;
import com.rendanex.video.live.chat.ui.widgets.ClearEditText;
import com.rendanex.video.live.chat.ui.widgets.Toolbar;
import com.rendanex.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public final class CountrySelectBinding extends FaceFilterBinding   {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Six ids fill slots 1 to 6. Slot 0 is the root LinearLayout, which is why mapBindings is
        // asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
              sViewsWithIds.put(R.id.toolbar, 1);
              sViewsWithIds.put(R.id.cet_country, 2);
              sViewsWithIds.put(R.id.ll_country, 3);
              sViewsWithIds.put(R.id.tv_country, 4);
              sViewsWithIds.put(R.id.cgv, 5);
              sViewsWithIds.put(R.id.orv, 6);
    }

    /**
     * Starts with every bit set, and invalidateAll in the constructor narrows it to 1.
     */
    public long dirtyFlags = -1;
    public CountrySelectBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CountrySelectBinding(View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Superclass order: search field (2), city group (5), country row (3), list (6), toolbar
        // (1), country label (4).
        super(bindingComponent, root, (ClearEditText) bindings[2]
            , (CityGroupView) bindings[5]
            , (LinearLayout) bindings[3]
            , (OneRecyclerView) bindings[6]
            , (Toolbar) bindings[1]
            , (TextView) bindings[4]
        );
        ((LinearLayout)bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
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
    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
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
