/*
 * Binds a gift scroll layout with no variables, so its only work is mapping views and tracking one
 * dirty bit. The constructor maps 7 views, passes six of them to the base class, keeps the
 * FrameLayout from slot 0 as container and tags the root with this binding. invalidateAll sets the
 * bit and requests a rebind. executeBindings clears the bit without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class GiftScrollBinding
        extends GiftScrollBindingBase {


    /**
     * Slots 1 to 6 come from these ids; slot 0 is absent from the map.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Starts all ones. The constructor's invalidateAll() resets it to 1.
     */
    public long dirtyFlags = -1L;


    /**
     * The FrameLayout from slot 0 of the mapped array, which only has its tag cleared in the
     * constructor.
     */
    public final FrameLayout container;


    public GiftScrollBinding(View root, DataBindingComponent bindingCompr) {
        this(root, bindingCompr, mapBindings(bindingCompr, root, 7, null, viewIndexes));
    }

    // The layout's views are mapped once and shared by the base constructor and this one.
    private GiftScrollBinding(View root, DataBindingComponent bindingCompr, Object[] bindings) {
        super(bindingCompr, root, (HorizontalScrollView) bindings[2]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[6]);


        this.container = (FrameLayout) bindings[0];
        this.container.setTag((Object) null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the bit is what lets hasPendingBindings report false after a pass.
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
            // Any variable index returns true, though no value is stored.
            default:
                return true;
        }
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.ViewIds.ll_scroll, 1);
        viewIndexes.put(R.ViewIds.hsv, 2);
        viewIndexes.put(R.ViewIds.ll_text, 3);
        viewIndexes.put(R.ViewIds.tv_from, 4);
        viewIndexes.put(R.ViewIds.iv_gift, 5);
        viewIndexes.put(R.ViewIds.tv_to, 6);
    }
}
