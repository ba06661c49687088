/*
 * Binds a countdown layout and shows or hides one container from a single boolean variable. The
 * public constructor maps the layout's 11 views into an array through viewIndexes, hands nine of
 * them to the base class and tags the root with this binding. setSelected, or setVariable with id
 * 46, stores the flag, marks bit 1 dirty and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and applies the visibility. invalidateAll marks bit 2, so either
 * bit makes the next pass update the container.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.match.CountDownRing;

public final class CountDownBinding
        extends CountDownBinding3 {


    /**
     * Maps layout view ids to array slots 2 to 10; slots 0 and 1 are not in this map.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    /**
     * Holds the view from slot 0. It hides the base class's field of the same name, and
     * executeBindings reaches that other field through super.container.
     */
    public final FrameLayout container;


    public CountDownBinding(View root, DataBindingComponent bindingCompr) {
        this(root, bindingCompr, mapBindings(bindingCompr, root, 11, null, viewIndexes));
    }

    // The layout's views are mapped once and shared by the base constructor and this one.
    private CountDownBinding(View root, DataBindingComponent bindingCompr, Object[] bindings) {
        super(bindingCompr, root, (CountDownRing) bindings[9]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[8]);

        LinearLayout view1 = (LinearLayout) bindings[4];
        super.container.setTag((Object) null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag((Object) null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean localSelected = this.selected;
        int visibility = 0;
        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= localSelected ? 8 : 4;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, setSelected(false) marks bit 1, 1
            // & 3 is nonzero, and the base container is set to GONE.
            visibility = localSelected ? 0 : 8;
        }
        if ((dirtyFlags & 3) != 0) {
            int finalVisibility = visibility;
            super.container.setVisibility(finalVisibility);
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
            this.dirtyFlags = 2L;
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
            // 46 is the same id that setSelected passes to notifyPropertyChanged. The value is
            // cast to Boolean and unboxed, so a null value throws a NullPointerException.
            case 46:
                setSelected((Boolean) obj);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.ViewIds.tv_title, 2);
        viewIndexes.put(R.ViewIds.tv_mid, 3);
        viewIndexes.put(R.ViewIds.coins_parent, 4);
        viewIndexes.put(R.ViewIds.my_coins, 5);
        viewIndexes.put(R.ViewIds.tv_coins_num, 6);
        viewIndexes.put(R.ViewIds.tv_skip, 7);
        viewIndexes.put(R.ViewIds.view_continue, 8);
        viewIndexes.put(R.ViewIds.cdr, 9);
        viewIndexes.put(R.ViewIds.tv_count_down, 10);
    }
}
