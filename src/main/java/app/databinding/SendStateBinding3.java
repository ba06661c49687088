/*
 * Shows one sent picture by passing the message's localPath to ImageBindingAdapter.sendPicture for
 * the image view. Setting variable 33 stores the message, sets bit 1 of dirtyFlags and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings takes and clears the mask and reloads
 * the picture when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.model.PictureMessage;
import app.chat.message.ChatMessage;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.chat.content.adapter.SendStateView;
import com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class SendStateBinding3 extends SendStateBinding2 {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    /**
     * The root container from slot 0 is kept by this class, and its tag is reset in the
     * constructor.
     */
    public final FrameLayout container;

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PictureMessage message = this.sendState;
        long stateDirty = dirty & 3;
        String picture = null;
        if (stateDirty != 0) {
            // A null message sends a null path to the adapter rather than skipping the call.
            if (message != null) {
                picture = message.localPath;
            }
        }

        if (stateDirty != 0) {
            ImageBindingAdapter.sendPicture(this.imageView, picture);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 2, replacing any pending bit 1; bit 2 on its own reloads the picture.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Variable 33 is the message; other ids return false and leave the mask unchanged.
        if (33 == variableId) {
            this.sendState = (ChatMessage) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }

            this.notifyPropertyChanged(33);
            this.requestRebind();
            handled = true;
        }

        return handled;
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        VIEW_IDS = ids;
        // The send-state view has an id but no binding and takes slot 2 of the 3-slot array; slot
        // 1 is the image view.
        ids.put(R.ViewIds.send_state, 2);
    }

    public SendStateBinding3(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private SendStateBinding3(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (SendStateView) bindings[2], (ImageView) bindings[1]);

        // Every bit stays set until invalidateAll narrows the mask to 2.
        this.dirtyFlags = -1;
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.imageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
}
