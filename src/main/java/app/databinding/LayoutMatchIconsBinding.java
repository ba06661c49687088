/*
 * Binds layout layout_match_icons with no variables or observed fields. mapBindings fills a
 * six-slot array by id. The frame in slot 1 and the four images in slots 2 to 5 are cast and
 * passed in order to FrameImagesBinding. Construction tags the root and marks the binding dirty,
 * and a binding pass only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout layout_match_icons: maps the views of FrameImagesBinding by their ids.
 */
public final class LayoutMatchIconsBinding extends FrameImagesBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five ids fill slots 1 to 5, which is why mapBindings is asked for six slots. Slot 0 is
        // claimed by no entry here.
        sViewsWithIds.put(R.id.frame, 1);
        sViewsWithIds.put(R.id.left_image, 2);
        sViewsWithIds.put(R.id.right_image, 3);
        sViewsWithIds.put(R.id.top_image, 4);
        sViewsWithIds.put(R.id.bottom_image, 5);
    }

    public long mDirtyFlags = -1L;

    public LayoutMatchIconsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutMatchIconsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four ImageView arguments share one type, so their order must match the superclass
        // parameters exactly. A swap compiles and silently puts, say, the left image in the right
        // image's field.
        super(bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[2],
            (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released. The scheduled pass runs
        // executeBindings, which resets the flags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding declares no variables, so any id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
