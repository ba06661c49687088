/*
 * Binds layout item_friend_action_msg, which has no variables and no observed fields. The public
 * constructor has mapBindings collect the views by id into a two-slot array. The private
 * constructor hands slot 1 to TitleOnlyBinding2, tags the root with this binding and marks it
 * dirty. A binding pass only clears the dirty flag, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout item_friend_action_msg: maps the views of TitleOnlyBinding2 by their ids.
 */
public final class ItemFriendActionMsgBinding extends TitleOnlyBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_text, 1);
    }

    public long mDirtyFlags = -1L;

    public ItemFriendActionMsgBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots are requested. Slot 1 receives the view whose id is title_text; slot 0 is not
        // named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemFriendActionMsgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        // Storing this binding in the root's tag is how DataBindingUtil later finds it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Every read and write of mDirtyFlags in this class happens under this object's lock.
            // The result is true from construction until the first executeBindings, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
