/*
 * Concrete binding for a layout whose eight id-bearing views are located by mapBindings and
 * handed, cast to their widget types, to the DetailInfoBinding2 constructor. It binds no data:
 * invalidateAll() raises the dirty flag and executeBindings() only clears it, so the pending state
 * is all it tracks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class AnchorStatusBinding extends DetailInfoBinding2 {

    public long dirtyFlags = -1;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root, so 9
     * slots are allocated.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_name, 1);
        viewIds.put(R.id.tv_age, 2);
        viewIds.put(R.id.tv_country, 3);
        viewIds.put(R.id.anchor_status, 4);
        viewIds.put(R.id.anchor_status_flag, 5);
        viewIds.put(R.id.anchor_status_des, 6);
        viewIds.put(R.id.iv_video_chat, 7);
        viewIds.put(R.id.iv_text_chat, 8);
    }
    public AnchorStatusBinding(View root, DataBindingComponent c) {
        this(root, c, mapBindings(c, root, 9, null, viewIds));
    }

    private AnchorStatusBinding(View root, DataBindingComponent c, Object[] objs) {
        // The base constructor takes the slots in its own order, not the slot order, e.g. slot 6
        // (anchor_status_des) first and slot 1 (tv_name) last.
        super(c, root, (TextView) objs[6], (View) objs[5], (ConstraintLayout) objs[0], (TextView) objs[8], (TextView) objs[7], (TextView) objs[2], (TextView) objs[3], (TextView) objs[1]);

        // Clears the layout tag on the root that mapBindings matched to find it.
        contentLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
