/*
 * Binds a layout with a tab strip, a pager, a bottom coin panel and a touch view, mapped once by
 * mapBindings and handed to the inherited base binding. The root LinearLayout has its tag cleared
 * and gets this binding registered on it. Rebinding tracks one dirty bit only: invalidateAll sets
 * it and schedules a pass, and executeBindings clears it. No variables or fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rendanex.video.live.chat.R;

public final class RechargeBinding extends MainTabsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Slots 1 to 8 follow the root at slot 0, which gives the array size of 9 used below.
        sViewsWithIds.put(R.id.v_touch, 1);
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.bottom_content, 5);
        sViewsWithIds.put(R.id.iv_coins_small, 6);
        sViewsWithIds.put(R.id.tv_coins, 7);
        sViewsWithIds.put(R.id.tv_recharge, 8);
    }

    public RechargeBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private RechargeBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order: bottom panel (5), container (2), tabs
        // (3), coin and recharge texts (7, 8), touch view (1), then pager (4).
        super(bindingComponent, view,
                (android.widget.LinearLayout) bindings[5],
                (android.widget.FrameLayout) bindings[2],
                (com.google.android.material.tabs.TabLayout) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (View) bindings[1],
                (com.rendanex.video.live.chat.ui.widgets.WrapContentViewPager) bindings[4]);

        // The small coins icon is not kept; cast only to check its type.
        ImageView coinsIcon = (ImageView) bindings[6];

        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.dirtyFlags = -1L;

        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Makes no view updates; the pass only clears the pending bit.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
