/*
 * Concrete binding for a ConstraintLayout with a rounded background image, a lock icon and a play
 * icon, located by id through mapBindings and passed to ImageDescriptionBindingBase. It binds no
 * data: invalidateAll() sets the pending flag to 1 and executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;


public final class VideoLockBinding extends ImageDescriptionBindingBase {

    public long dirtyFlags = -1;
    /**
     * Three ids fill slots 1 to 3 of a 4-slot array, with the root in slot 0.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_bg, 1);
        viewIds.put(R.id.iv_lock, 2);
        viewIds.put(R.id.iv_play, 3);
    }
    public VideoLockBinding(View root, DataBindingComponent c) {
        this(root, c, mapBindings(c, root, 4, null, viewIds));
    }

    private VideoLockBinding(View root, DataBindingComponent c, Object[] objs) {
        super(c, root, 0, (RoundedImageView) objs[1], (ImageView) objs[2], (ImageView) objs[3]);

        ((ConstraintLayout) objs[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first binding pass, which has nothing to apply.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index, Object obj, int localFieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
