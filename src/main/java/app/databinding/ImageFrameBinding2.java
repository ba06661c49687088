/*
 * Binds a frame that holds a single image and has no data expressions. The constructor maps the
 * root frame and the image, gives the image to ImageBinding2, keeps the frame itself, and
 * schedules a first pass. A pass only resets dirtyFlags, which is the value hasPendingBindings()
 * reads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.aihelp.R;

/**
 * A frame wrapping one image. Its setVariable stores nothing and n() never reports a change, so
 * only invalidateAll() ever marks it dirty.
 */
public final class ImageFrameBinding2 extends ImageBinding2  {

    /**
     * Puts the image in slot 1; slot 0 always holds the root.
     */
    public static final android.util.SparseIntArray IMAGE_VIEW_IDS = new android.util.SparseIntArray();

    static {
        IMAGE_VIEW_IDS.put(R.id.image, 1);
    }

    /**
     * Starts at -1, which sets every bit, so hasPendingBindings() reports pending work even before invalidateAll() sets it to
     * 1.
     */
    public long dirtyFlags = -1;
    public final android.widget.FrameLayout frame;

    public ImageFrameBinding2(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: the root frame and the image.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, IMAGE_VIEW_IDS));
    }

    private ImageFrameBinding2(View view, DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1]);
        // The root frame from slot 0 is kept in this class rather than in the superclass.
        this.frame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings has already consumed.
        this.frame.setTag(null);
        // Lets the binding be found again from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only marks the binding clean.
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
            // Bit 0x1 is the only flag this class uses.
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
        // Any id reports success, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
