/*
 * Binds an error-and-retry layout that has no variables or expressions, so it only maps its views
 * and tracks whether a rebind is pending. The constructor maps 8 views, passes seven of them to
 * the base class, clears the overlayFrame view's tag and tags the root with this binding.
 * invalidateAll then sets the single dirty bit. executeBindings just clears that bit, which is all
 * hasPendingBindings checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class ErrorRetryBinding
        extends ProfileItemBinding3 {

    /**
     * Slots 1 to 7 come from these view ids. Slot 0, which the base receives as a FrameLayout, is
     * not in this map.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Starts all ones. The constructor's invalidateAll() call replaces this with 1.
     */
    public long dirtyFlags = -1L;


    public ErrorRetryBinding(View root, DataBindingComponent bindingCompr) {
        this(root, bindingCompr, mapBindings(bindingCompr, root, 8, null, viewIndexes));
    }

    // The layout's views are mapped once and shared by the base constructor and this one.
    private ErrorRetryBinding(View root, DataBindingComponent bindingCompr, Object[] bindings) {
        super(bindingCompr, root, (ImageView) bindings[2]
                , (FrameLayout) bindings[7]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[4]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[6]);
        ImageView imgRefresh = (ImageView) bindings[5];

        this.overlayFrame.setTag((Object) null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound from data, so a pass only resets the flags to 0.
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
                // Returns true for every index even though nothing is stored, so any variable set
                // on this binding is reported as accepted.
                return true;
        }
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.ViewIds.ly_prompt, 1);
        viewIndexes.put(R.ViewIds.failed_icon, 2);
        viewIndexes.put(R.ViewIds.result_desc, 3);
        viewIndexes.put(R.ViewIds.ly_retry, 4);
        viewIndexes.put(R.ViewIds.img_refresh, 5);
        viewIndexes.put(R.ViewIds.tv_retry, 6);
        viewIndexes.put(R.ViewIds.loading, 7);
    }
}
