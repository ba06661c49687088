/*
 * Binds a layout of an image and a description under a constraint root, and pushes no data into
 * them. The constructor finds the three views through mapBindings and VIEW_ID_MAP, hands them to
 * the base, then marks everything dirty. executeBindings only clears the dirty state that
 * hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rendanex.video.live.chat.R;

final public class ImageDescriptionBinding extends ImageDescriptionBindingBase {
    /**
     * Maps view ids to slots of the bindings array; slot 0, used for the root, is not listed here.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.image_view, 1);
        VIEW_ID_MAP.put(R.id.description, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings returns true from construction until the
     * first executeBindings.
     */
    public long dirtyFlags = -1;

    public ImageDescriptionBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, VIEW_ID_MAP));
    }

    private ImageDescriptionBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, 0,
                ((TextView) bindings[2]),
                ((ImageView) bindings[1]),
                ((ConstraintLayout) bindings[0])
        );

        ((ConstraintLayout) rootLayout).setTag((Object) null);
        // Registers this binding on the root view so the data-binding library can find it from
        // that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
