/*
 * Binds a layout made of a pager and its indicator, with no variables. The constructor maps 3
 * views and passes the ViewPagerIndicator from slot 2 and the RtlViewPager from slot 1 to the base
 * class. It clears slot 0's tag and marks this binding on the root. invalidateAll sets one dirty
 * bit, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.messages.header.ViewPagerIndicator;
import com.rendanex.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public final class ViewPagerBinding
        extends ViewPagerBinding5 {


    /**
     * The order of the put calls does not matter: ci_indicator goes to slot 2 and view_pager to
     * slot 1 whichever is added first. Slot 0 is not in the map.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Starts all ones. The constructor's invalidateAll() lowers it to 1.
     */
    public long dirtyFlags = -1L;


    public ViewPagerBinding(View root, DataBindingComponent bindingCompr) {
        this(root, bindingCompr, mapBindings(bindingCompr, root, 3, null, viewIndexes));
    }

    // The layout's views are mapped once and shared by the base constructor and this one.
    private ViewPagerBinding(View root, DataBindingComponent bindingCompr, Object[] bindings) {
        super(bindingCompr, root, (ViewPagerIndicator) bindings[2]
                , (RtlViewPager) bindings[1]);
        // Slot 0 is a LinearLayout that only has its tag cleared and is not kept.
        LinearLayout view0 = (LinearLayout) bindings[0];
        view0.setTag((Object) null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() runs last, after the tag is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldPosition) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int index, Object obj) {
        switch (index) {
            default:
                // Any index returns true and nothing is stored.
                return true;
        }
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.ViewIds.ci_indicator, 2);
        viewIndexes.put(R.ViewIds.view_pager, 1);
    }
}
