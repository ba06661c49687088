/*
 * Concrete binding for a row with a name text and an icon. The public constructor collects views
 * through mapBindings using viewIndexMap, and the private one passes the name view to the base
 * class. It then registers this binding on the root and marks it dirty. dirtyFlags goes to 1 on
 * invalidateAll and to 0 on executeBindings, and hasPendingBindings reports it, all under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class ItemNameIconBinding extends TextOnlyBinding {

    public static final SparseIntArray viewIndexMap;
    /**
     * Nonzero from creation and set to 1 in the constructor, so a rebind is pending until
     * executeBindings first runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.ViewIds.item_name, 1);
        viewIndexMap.put(R.ViewIds.item_icon, 2);
    }

    public ItemNameIconBinding(View root, DataBindingComponent bindingComponent) {
        // 3 slots: root at 0, item_name at 1 and item_icon at 2.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, ItemNameIconBinding.viewIndexMap));
    }

    private ItemNameIconBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 must be a TextView, because the base class receives it as the name view.
        super(bindingComponent, root, (TextView) bindings[1]);
        // The icon is cast but not kept, so a wrong view type for item_icon still fails here.
        ImageView itemIcon = (ImageView) bindings[2];


        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the library map the root view back to this binding object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Reports whether a rebind is still pending.
     *
     * @return {@code true} if any dirty flag is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        this.requestRebind();
    }

    // No observable fields are bound, so field changes are ignored.
    @Override
    public final boolean onFieldChange(final int localFieldId,
                           final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int localFieldId, final Object variable) {
        // Returns true for every id while storing nothing, so no variable reaches the views.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
