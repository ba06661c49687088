/*
 * Binds a layout with a coin row, a transparent overlay and a match-select container that includes
 * three child layouts, and forwards the rebind cycle to those children. The constructor maps 11
 * slots, links each included child binding to this one, clears lookup tags and marks everything
 * dirty. invalidateAll, executeBindings and hasPendingBindings each act first on this binding's
 * dirtyFlags and then on the three child bindings in both, female, male order. onFieldChange and
 * its two helpers set one dirty bit for each child that reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class CoinRechargeBinding2 extends ViewMatchSexFilterBinding  {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Eleven slots in all; slot 1 hosts the three includes, which setIncludes places in slots
        // 2, 3 and 4 along with their layout resources.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(1, new String[]{"match_select_layout_both", "match_select_layout_female", "match_select_layout_male"}, new int[]{2, 3, 4}, new int[]{R.layout.match_select_layout_both, R.layout.match_select_layout_female, R.layout.match_select_layout_male});
        VIEW_IDS = new SparseIntArray();
        // Plain view ids take slots 5 to 10, after the root at 0, the include host at 1 and the
        // included bindings at 2 to 4.
        VIEW_IDS.put(R.ViewIds.bottom_id, 5);
        VIEW_IDS.put(R.ViewIds.coin_recharge, 6);
        VIEW_IDS.put(R.ViewIds.space1, 7);
        VIEW_IDS.put(R.ViewIds.coins_num, 8);
        VIEW_IDS.put(R.ViewIds.my_coins, 9);
        VIEW_IDS.put(R.ViewIds.transparent_view, 10);
    }
    public long dirtyFlags = -1L;
    public CoinRechargeBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, CoinRechargeBinding2.mapBindings(bindingComponent, root, 11, CoinRechargeBinding2.INCLUDES, CoinRechargeBinding2.VIEW_IDS));
    }

    private CoinRechargeBinding2(View root, DataBindingComponent bindingComponent, Object[] views) {
        // Slots 2, 3 and 4 hold child bindings rather than views, which is why they are cast to
        // binding types.
        super(bindingComponent, root, ((ConstraintLayout)views[5]), ((ImageView)views[6]), ((TextView)views[8]), ((AnchorCardBinding2)views[2]), ((ProfileHeaderBinding3)views[3]), ((ChatItemBinding2)views[4]), ((ConstraintLayout)views[1]), ((TextView)views[9]), ((View)views[10]));
        // the cast only checks the view type; the space is not kept
        Space space = (Space)views[7];
        // setContainedBinding makes this binding the parent of the child; each include gets its
        // own null check.
        if(this.bothLayout != null) {
            setContainedBinding(this.bothLayout);
        }

        if(this.femaleLayout != null) {
            setContainedBinding(this.femaleLayout);
        }

        if(this.maleLayout != null) {
            setContainedBinding(this.maleLayout);
        }

        ((ConstraintLayout)views[0]).setTag(null);
        // The root and this include host were both found by their layout tags, so the tags are
        // cleared once the views are held.
        super.matchSelectLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags and invalidates all three children before the first rebind is scheduled.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a bit that onFieldChange sets while
            // they run is kept for the next pass.
            this.dirtyFlags = 0;
        }

        // executeBindingsOn runs the pending bindings of each child in turn.
        executeBindingsOn(this.bothLayout);
        executeBindingsOn(this.femaleLayout);
        executeBindingsOn(this.maleLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; the children are asked only when it has
            // nothing pending, and the first child with pending work ends the search.
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        if(this.bothLayout.hasPendingBindings()) {
            return true;
        }

        if(this.femaleLayout.hasPendingBindings()) {
            return true;
        }

        if(this.maleLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 16 marks a full invalidate and stays apart from the per-child bits 1, 2 and 4
            // that onFieldChange sets.
            this.dirtyFlags = 16;
        }

        // Children are invalidated before requestRebind, so the scheduled pass finds all three
        // dirty.
        this.bothLayout.invalidateAll();
        this.femaleLayout.invalidateAll();
        this.maleLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId picks which observed child changed, and fieldId 0 means the child changed
        // as a whole; other field ids leave the flags alone. Example: after invalidateAll leaves
        // 16, a change on local field 1 with fieldId 0 makes dirtyFlags 16 | 2 = 18.
        switch(localFieldId) {
            case 0: {
                ChatItemBinding2 maleBinding = (ChatItemBinding2)object;
                if(fieldId != 0) {
                    return changed;
                }

                synchronized(this) {
                    this.dirtyFlags |= 1;
                }

                return true;
            }
            case 1: {
                AnchorCardBinding2 bothBinding = (AnchorCardBinding2)object;
                return this.onBothLayoutChanged(fieldId);
            }
            case 2: {
                ProfileHeaderBinding3 femaleBinding = (ProfileHeaderBinding3)object;
                return this.onFemaleLayoutChanged(fieldId);
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch(variableId) {
            // Only id 45 is accepted; the value is unboxed, so a null value throws
            // NullPointerException and a non-Integer value throws ClassCastException, while every
            // other id returns false.
            case 45: {
                ((Integer)value).intValue();
                return true;
            }
        }

        return false;
    }

    /**
     * Handles a change reported on local field 1: fieldId 0 sets bit 2 and returns true, and any
     * other id returns false.
     */
    public final boolean onBothLayoutChanged(int fieldId) {
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 2;
                }

                return true;
            }
        }

        return false;
    }

    /**
     * Works like onBothLayoutChanged but for local field 2, using bit 4.
     */
    public final boolean onFemaleLayoutChanged(int fieldId) {
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 4;
                }

                return true;
            }
        }

        return false;
    }
}
