/*
 * Binds an image-picker layout with a title, close button and album and camera entries. Views are
 * mapped once by id into a seven-slot array, and four of them go to the base binding. The root
 * ConstraintLayout is cleared of its tag and registered with this binding, then invalidateAll
 * marks it dirty. executeBindings only clears that flag, since the binding has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class ImagePickerBinding extends ItemBaseBinding {

    /**
     * Ids map to slots 1 to 6. Slot 0 is the root, giving 7 slots.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(net.aihelp.R.id.title, 1);
        viewIds.put(R.id.close_button, 2);
        viewIds.put(R.id.album_button, 3);
        viewIds.put(R.id.iv_album, 4);
        viewIds.put(R.id.camera_button, 5);
        viewIds.put(R.id.iv_camera, 6);
    }

    public long dirtyFlags = -1L;

    public ImagePickerBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Receives the views mapped once from the layout's tags.
    private ImagePickerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes slots 3, 5, 2 and 1 in that order; slots 4 and 6 are mapped but not stored here.
        super(bindingComponent, root,
                (android.view.View) bindings[3],
                (android.view.View) bindings[5],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps flag writes here consistent with reads in hasPendingBindings and the
        // clear in executeBindings.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The id and value are ignored, and true is returned for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
