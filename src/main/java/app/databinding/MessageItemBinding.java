/*
 * Concrete binding for a FrameLayout root with a shadow view and four TextViews found by id; the
 * constructor hands them to ViewTextBinding2 and keeps the root as rootLayout. It binds no data,
 * so the only state is the pending flag that invalidateAll() sets and executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class MessageItemBinding extends ViewTextBinding2 {

    /**
     * -1 sets every bit. invalidateAll() in the constructor then replaces it with 1.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds;
    public final FrameLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.shadow, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_text, 3);
        viewIds.put(R.id.tv_time, 4);
        viewIds.put(R.id.tv_contact, 5);
    }
    public MessageItemBinding(View root, DataBindingComponent c) {
        this(root, c, mapBindings(c, root, 6, null, viewIds));
    }

    private MessageItemBinding(View root, DataBindingComponent c, Object[] objs) {
        // The argument order is shadow, tv_contact, tv_text, tv_time, tv_title, which is slots 1,
        // 5, 3, 4, 2.
        super(c, root, (View) objs[1], (TextView) objs[5], (TextView) objs[3], (TextView) objs[4], (TextView) objs[2]);

        rootLayout = (FrameLayout) objs[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // After this call the flag is 1, so hasPendingBindings() reports true until the first
        // executeBindings() pass sets it to 0.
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
