/*
 * Binds a title bar with a back icon, a title text, a confirm icon and a confirm text. These are
 * located once through idIndexMap and handed to the base class together with the root
 * ConstraintLayout. The order of arguments in the super call differs from the slot order, so a
 * change to either the map or the base constructor needs the casts updated to match. There are no
 * variables, so rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class ImageTitleConfirmBinding extends IconTitleBaseBinding {

    public static final SparseIntArray idIndexMap;
    public long dirtyFlags = -1;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.iv_back, 1);
        idIndexMap.put(R.id.tv_title, 2);
        idIndexMap.put(R.id.iv_confirm, 3);
        idIndexMap.put(R.id.tv_confirm, 4);
    }

    public ImageTitleConfirmBinding(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, idIndexMap));
    }

    // Receives the views mapped once by the public constructor.
    private ImageTitleConfirmBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        // Slots by id: 1 is iv_back, 2 is tv_title, 3 is iv_confirm and 4 is tv_confirm, while 0
        // is the root. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(_bindingComponent, _root,
                (AppCompatImageView) bindings[1],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        this.root.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Returns true for any index, even though nothing is stored.
        return true;
    }
}
