/*
 * Binds a frame with a single image and no data expressions. The constructor maps the root frame
 * and the image, passes the image to SingleImageBinding3, keeps the frame, and requests a first
 * pass. Each pass only clears dirtyFlags, which is the value hasPendingBindings() checks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.aihelp.R;

/**
 * A frame holding one image. setVariable stores nothing and n() returns false, so the only dirty
 * mark comes from invalidateAll().
 */
public final class ImageOverlayBinding extends SingleImageBinding3  {

    /**
     * Image in slot 1, root in slot 0.
     */
    public static final android.util.SparseIntArray IMAGE_VIEW_IDS = new android.util.SparseIntArray();

    static {
        IMAGE_VIEW_IDS.put(R.id.image, 1);
    }

    /**
     * Starts at -1, every bit set, so hasPendingBindings() is true until d() first clears it.
     */
    public long dirtyFlags = -1;
    public final android.widget.FrameLayout frame;

    public ImageOverlayBinding(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: the root frame and the image.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, IMAGE_VIEW_IDS));
    }

    private ImageOverlayBinding(View view, DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1]);
        // Slot 0 holds the root frame.
        this.frame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings already read.
        this.frame.setTag(null);
        // Stores this binding on its root view for later lookup.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so the pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int localVal) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
