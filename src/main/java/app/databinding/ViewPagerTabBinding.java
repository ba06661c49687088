/*
 * Concrete binding for a tab strip above an RtlViewPager inside a LinearLayout. The public
 * constructor maps 3 slots through mapBindings, and the private one hands the tab layout and pager
 * to the base class, then registers itself on the root. dirtyFlags records whether a rebind is
 * pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it under
 * the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public final class ViewPagerTabBinding extends TabPagerBinding {

    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at -1 and is set to 1 in the constructor, so a rebind is pending until
     * executeBindings runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        // view_pager goes to slot 1 and tab_layout to slot 2; slot 0 is the root.
        viewIndexMap.put(R.ViewIds.view_pager, 1);
        viewIndexMap.put(R.ViewIds.tab_layout, 2);
    }

    public ViewPagerTabBinding(View root, DataBindingComponent bindingComponent) {
        // 3 slots in total: the root plus two mapped ids.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, ViewPagerTabBinding.viewIndexMap));
    }

    private ViewPagerTabBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class takes the tab layout first, from slot 2, then the pager from slot 1.
        super(bindingComponent, root, (TabLayout) bindings[2], (RtlViewPager) bindings[1]);


        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, which only clears the flag.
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
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
