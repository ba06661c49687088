/*
 * Binds a layout whose root is a FrameLayout: mapBindings fills five slots from the root, the four
 * ids below pick slots 1 to 4, and those views go to the base class. Nothing is bound, so the
 * dirty flag only tracks whether the rebind asked for by invalidateAll is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class AnchorDialogBinding extends AvatarInfoBinding {
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;
    public final FrameLayout frame;

    static {
        viewIds = new SparseIntArray();
        // Slot 0 holds the root frame, so the ids start at 1.
        viewIds.put(R.id.anchor_icon, 1);
        viewIds.put(R.id.anchor_name, 2);
        viewIds.put(R.id.btn_ok, 3);
        viewIds.put(R.id.btn_not, 4);
    }

    public AnchorDialogBinding(View root, DataBindingComponent bindings) {
        this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 5, null, viewIds));
    }

    private AnchorDialogBinding(View root, DataBindingComponent bindings, Object[] bindings1) {
        // Slots go in as 2, 4, 3, 1, which is the base constructor's order rather than slot order;
        // a cast throws ClassCastException if a layout view has another type.
        super(root, (TextView) bindings1[2], (TextView) bindings1[4], (TextView) bindings1[3],
                (RoundedImageView) bindings1[1], bindings);
        this.frame = (FrameLayout) bindings1[0];
        this.frame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id returns true, and nothing is stored.
        return true;
    }
}
