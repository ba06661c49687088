/*
 * Binds a sending indicator made of a loading progress bar and a failure icon inside a root frame.
 * Only the progress bar goes to the base class; the frame is kept in this class's own container
 * field, and the failure icon is cast but not stored. With no variables, invalidateAll marks one
 * dirty bit and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class SendingStateBinding extends ProgressBarBaseBinding {

    public static final SparseIntArray idIndexMap;
    public long dirtyFlags = -1;
    /**
     * Assigned in the constructor from slot 0, the root of the layout, rather than by the base
     * class.
     */
    public final FrameLayout container;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.sending, 1);
        idIndexMap.put(R.id.send_failed, 2);
    }

    public SendingStateBinding(View _root, DataBindingComponent _bindingComponent) {
        // Three slots: the root frame at 0, sending at 1 and send_failed at 2.
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, idIndexMap));
    }

    // Receives the views mapped once by the public constructor.
    private SendingStateBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root,
                (ContentLoadingProgressBar) bindings[1]);
        // Only type-checked; the view is not kept.
        ImageView sendFailedView = (ImageView) bindings[2];
        container = (FrameLayout) bindings[0];
        container.setTag(null);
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
        // Every call returns true, while nothing is stored.
        return true;
    }
}
