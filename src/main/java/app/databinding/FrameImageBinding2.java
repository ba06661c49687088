/*
 * Binds a layout made of a frame container around one image, passing both views to its base class
 * and registering itself on the root. The binding carries no variables, so its whole lifecycle is
 * the dirty-flag cycle. Construction marks it dirty and requests a rebind, and executeBindings
 * then clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class FrameImageBinding2 extends FrameImageBaseBinding {

    public static final SparseIntArray idIndexMap;
    public long dirtyFlags = -1;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.iv_view, 1);
    }

    public FrameImageBinding2(View _root, DataBindingComponent _bindingComponent) {
        // Two slots: the frame is read from slot 0, and the image from slot 1, which is the only
        // id listed in idIndexMap.
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, idIndexMap));
    }

    // Receives the views mapped once by the public constructor.
    private FrameImageBinding2(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root,
                (FrameLayout) bindings[0],
                (ImageView) bindings[1]);
        container.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the single dirty bit 0x1 and schedules executeBindings through requestRebind, so a
        // pending pass exists straight after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        return true;
    }
}
