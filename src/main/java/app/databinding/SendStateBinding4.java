/*
 * Binds a message send-state overlay: the progress bar and the failed and sensitive images go to
 * the base class, and the root FrameLayout is kept as container. No variables exist, so the
 * constructor's invalidateAll only leads to a pass that clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SendStateBinding4 extends LoadingImagesBinding  {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.sending, 1);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.send_failed, 2);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.send_sensitive, 3);
    }

    public final FrameLayout container;

    public long dirtyFlags = -1L;

    public SendStateBinding4(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three state views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private SendStateBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: the failed image (slot 2), the sensitive image (3),
        // then the progress bar (1).
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ContentLoadingProgressBar) bindings[1]
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        // Registers this binding on the root under the dataBinding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The value is ignored for every id.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass, so hasPendingBindings turns false.
            this.dirtyFlags = 0L;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
