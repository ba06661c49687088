/*
 * Binds a video call row: the FrameLayout root, a LinearLayout with id video_call_content and a
 * receiver_text TextView are handed to the base binding. mapBindings fills four slots, the root at
 * 0 and the mapped ids at 1 to 3. There are no variables, so the bind cycle only marks and clears
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class VideoCallItemBinding extends FramedTextBinding {
    /**
     * Maps each layout id to its lookup slot; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_call_content, 1);
        sViewsWithIds.put(R.id.video, 2);
        sViewsWithIds.put(R.id.receiver_text, 3);
    }

    public VideoCallItemBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Hands the views found in the layout to the base binding
    private VideoCallItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order: root (slot 0), text (slot 3), content
        // layout (slot 1).
        super(bindingComponent, root, (FrameLayout) bindings[0], (TextView) bindings[3], (LinearLayout) bindings[1]);
        // frame is the root; its lookup tag is cleared.
        this.frame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the only flag bit and schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        synchronized (this) {
            // There is no data to push; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
