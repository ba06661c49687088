/*
 * Binds a layout with a FrameLayout root, where one CallState variable decides whether the name
 * text shows and a full rebind gives the list its layout manager. setVariable() stores the value,
 * marks a bit and schedules a rebind. executeBindings() then takes and clears the bits under the
 * lock and updates only the views those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.call.video.CallState;


import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.support.mvvm.bindingadapter.RecyclerViewBindingAdapter;
import com.rendanex.video.live.chat.support.mvvm.bindingadapter.RecyclerViewHelper;
import com.rendanex.video.live.chat.ui.widgets.BeautyView;

/**
 * Dirty bits: 0x1 is the adapter variable and 0x2 is the full rebind set by invalidateAll().
 */
public final class BeautyStickerBinding extends BeautyListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll() replaces the value with 2.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout frameRoot;

    static {
        sViewsWithIds.put(R.id.beauty_retract, 3);
        sViewsWithIds.put(R.id.tv_guide_effects, 4);
        sViewsWithIds.put(R.id.bv_sticker, 5);
    }

    public BeautyStickerBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // The 6 slots cover the highest mapped slot, 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, BeautyStickerBinding.sViewsWithIds));
    }

    private BeautyStickerBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Views go to the parent in its parameter order, not slot order. Slot 0 is kept here as
        // frameRoot.
        super(dataBindingComponent, view, (TextView) array[1], (ImageView) array[3], (RecyclerView) array[2], (BeautyView) array[5], (TextView) array[4]);
        this.nameText.setTag((Object) null);
        this.beautyList.setTag((Object) null);
        this.frameRoot = (FrameLayout) array[0];
        this.frameRoot.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    public void executeBindings() {
        long mDirtyFlags;
        int n;
        CallState adapter;
        boolean b = false;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The variable is read after the lock is released. A setVariable() that lands now sets a
        // new bit and causes another pass.
        adapter = this.mAdapter;
        if ((mDirtyFlags & 0x3) != 0x0) {
            if (adapter == CallState.NORMAL) {
                b = true;
            }
            if ((mDirtyFlags & 0x3) != 0x0) {
                mDirtyFlags |= (b ? 8 : 4);
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so only CallState.NORMAL shows the
            // name text and any other value or null hides it. Example: setVariable(7,
            // CallState.NORMAL) leaves the flags at 1, so b is true and n is 0.
            n = (b ? 0 : 8);
        } else {
            // n is 0 here, but the 0x3 check below then skips setVisibility().
            n = 0;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.nameText.setVisibility(n);
        }
        // Only invalidateAll() sets bit 0x2, so the list setup runs on a full rebind and not when adapter
        // changes.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            RecyclerViewBindingAdapter.setAdapter((RecyclerView) this.beautyList, RecyclerViewHelper.linearLayoutManager(getRoot().getContext(), 0));
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public boolean setVariable(final int n, final Object o) {
        // Only id 7 is accepted. Any other id returns false, telling the caller that the variable
        // was not used.
        if (7 == n) {
            this.mAdapter = (CallState) o;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(7);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
