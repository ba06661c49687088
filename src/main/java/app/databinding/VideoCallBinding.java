/*
 * Binds a video-call layout. Its root FrameLayout, content row and receiver text go to the
 * FrameTextBinding superclass, and the binding then registers itself on the root view. No variable
 * is bound, so invalidateAll sets the flag to 1 and executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class VideoCallBinding extends FrameTextBinding   {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
              sViewsWithIds.put(R.id.video_call_content, 1);
              sViewsWithIds.put(R.id.receiver_text, 2);
              sViewsWithIds.put(R.id.video, 3);
    }

    public long dirtyFlags = -1;
    public VideoCallBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root frame at 0, then the three ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private VideoCallBinding(View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Unlike the other bindings here, this superclass takes the root view first and the
        // binding component last. The views come in between: root frame (0), content row (1),
        // receiver text (2).
        super(root, (FrameLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , bindingComponent
        );
        ImageView video = (ImageView) bindings[3];

        this.containerFrame.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
