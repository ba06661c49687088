/*
 * Concrete binding for a row with a title text and an arrow image. Views come from mapBindings via
 * viewIndexMap, and the title goes to the base class. The constructor registers the binding on the
 * root and calls invalidateAll. dirtyFlags tracks a pending rebind under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


import net.aihelp.R;

public final class TitleArrowBinding extends ItemAboutUsViewBinding {

    public static final SparseIntArray viewIndexMap;
    /**
     * Nonzero from creation and set to 1 in the constructor, so a rebind is pending until
     * executeBindings first runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.title, 1);
        // The title id comes from net.aihelp.R while the arrow id comes from the app's own R, so
        // the layout must use exactly these ids for mapBindings to find the views.
        viewIndexMap.put(com.rendanex.video.live.chat.R.ViewIds.arrow, 2);
    }

    public TitleArrowBinding(View root, DataBindingComponent bindingComponent) {
        // 3 slots: root at 0, title at 1 and arrow at 2.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, TitleArrowBinding.viewIndexMap));
    }

    private TitleArrowBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        // Cast only for its type; the arrow is not stored on this binding.
        ImageView arrow = (ImageView) bindings[2];


        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the library look up this binding from the root view.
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
        // Returns true for any id and stores nothing, so setting a variable has no effect on the
        // views.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
