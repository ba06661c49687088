/*
 * Binds a coin store screen that has two included header layouts: one click listener goes to the
 * back and share icons, and every rebind is also passed on to both included bindings. Changes are
 * kept as bits in dirtyFlags under the object's lock: 1 for a change in the included support
 * header, 2 for the other included header, 4 for a new click listener and 8 for a full
 * invalidation. setClickListener, onFieldChange and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the bits in one step and touches only the views whose bits
 * are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.billing.ui.support.ShowSupportView;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.rendanex.video.live.chat.ui.widgets.RoundFrameLayout;
import com.rendanex.video.live.chat.ui.widgets.video.ExoVideoView;

public final class CoinStoreBinding extends ShowSupportBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirty;
        // The mask is copied and cleared together, so a change flagged during this pass lands in a
        // fresh mask and schedules another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener listener = this.clickListener;
        // Mask 12 is bits 4 and 8. After setClickListener dirty is 4 and 4 & 12 = 4, so both icons
        // get the listener; a header-only change (dirty 2) gives 0 and leaves the icons alone.
        if ((dirty & 12) != 0) {
            this.backIcon.setOnClickListener(listener);
            this.shareIcon.setOnClickListener(listener);
        }

        // The included bindings run their own pending work on every pass, whatever bits this
        // binding had.
        executeBindingsOn(this.supportHeader);
        executeBindingsOn(this.titleHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (this.supportHeader.hasPendingBindings()) {
            return true;
        } else {
            if (this.titleHeader.hasPendingBindings()) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any earlier bits with 8, which on its own is
            // enough to reapply the listener.
            this.dirtyFlags = 8;
        }

        this.supportHeader.invalidateAll();
        this.titleHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId 0 is the included support header and 1 is the other include. Only fieldId
        // 0, meaning the include as a whole, marks a change; any other fieldId returns false.
        switch (localFieldId) {
            case 0:
                SupportHeaderBinding headerBinding = (SupportHeaderBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                break;
            case 1:
                TwoTextBinding5 liveHeaderBinding = (TwoTextBinding5) object;
                changed = this.onHeaderChanged(fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Only variable id 39, the click listener, is taken. Other ids return false, and a value
        // that is not a listener fails the cast.
        if (39 == variableId) {
            this.setClickListener((View.OnClickListener) value);
            handled = true;
        }

        return handled;
    }

    static {
        // There are 21 binding slots: 0 to 4 for the root and tagged views, 5 and 6 for the
        // layouts included inside slots 2 and 3, and 7 to 20 for the id-only views listed below.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
        INCLUDES = includes;
        includes.setIncludes(2, new String[]{
                "coin_store_header_layout"}, new int[]{5}, new int[]{R.layout.coin_store_header_layout});
        includes.setIncludes(3, new String[]{
                "coin_store_live_header_layout"}, new int[]{6}, new int[]{R.layout.coin_store_live_header_layout});
        SparseIntArray ids = new SparseIntArray();
        VIEW_IDS = ids;
        ids.put(R.ViewIds.v_container, 7);
        VIEW_IDS.put(R.ViewIds.video_layout, 8);
        VIEW_IDS.put(R.ViewIds.video_view, 9);
        VIEW_IDS.put(R.ViewIds.video_mask, 10);
        VIEW_IDS.put(R.ViewIds.view_blur, 11);
        VIEW_IDS.put(R.ViewIds.have_coin, 12);
        VIEW_IDS.put(R.ViewIds.ic_coins_commen, 13);
        VIEW_IDS.put(R.ViewIds.my_coins, 14);
        VIEW_IDS.put(R.ViewIds.recycle_view, 15);
        VIEW_IDS.put(R.ViewIds.custom_service, 16);
        VIEW_IDS.put(R.ViewIds.loading_anim, 17);
        VIEW_IDS.put(R.ViewIds.ll_live_data, 18);
        VIEW_IDS.put(R.ViewIds.recycle_view_live, 19);
        VIEW_IDS.put(R.ViewIds.layout_support, 20);
    }

    public final boolean onHeaderChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        } else {
            return false;
        }
    }

    public CoinStoreBinding(View root, DataBindingComponent component) {
        // mapBindings walks the root once, filling the 21 slots from the include and id tables
        // built in the static block.
        this(root, component, ViewDataBinding.mapBindings(component, root, 21, INCLUDES, VIEW_IDS));
    }

    private CoinStoreBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (TextView) bindings[16], (FrameLayout) bindings[0], (TextView) bindings[12],
                (ImageView) bindings[1], (ImageView) bindings[4], (ShowSupportView) bindings[20],
                (TwoTextBinding5) bindings[6], (SupportHeaderBinding) bindings[5], (LinearLayout) bindings[18],
                (LinearLayout) bindings[2], (AppearLottieAnimationView) bindings[17], (TextView) bindings[14],
                (RecyclerView) bindings[15], (RecyclerView) bindings[19], (ConstraintLayout) bindings[7],
                (ImageView) bindings[10], (ExoVideoView) bindings[9], (View) bindings[11]);
        ImageView coinsIcon = (ImageView) bindings[13];
        RoundFrameLayout videoLayout = (RoundFrameLayout) bindings[8];

        this.dirtyFlags = -1;
        this.frameContainer.setTag(null);
        this.backIcon.setTag(null);
        this.shareIcon.setTag(null);
        // Each include is registered as contained so it follows this binding; the null check skips
        // an include that was not found.
        ViewDataBinding liveBinding = this.titleHeader;
        if (liveBinding != null) {
            setContainedBinding(liveBinding);
        }
        ViewDataBinding headerBinding = this.supportHeader;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        this.footerContainer.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag, so it can be looked
        // up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        // The field is written before bit 4 is set, so the next pass reads the new listener.
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }

        this.notifyPropertyChanged(39);
        this.requestRebind();
    }
}
