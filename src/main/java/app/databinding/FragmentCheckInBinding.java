/*
 * Builds the check-in fragment binding: six views, from the close icon to the hint text, are found
 * by id and passed to CommentListBinding in slot order. Nothing is bound from data, so
 * hasPendingBindings turns false after the first rebind pass and stays false until invalidateAll
 * runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout fragment_check_in: maps the views of CommentListBinding by their ids.
 */
public final class FragmentCheckInBinding extends CommentListBinding {

    /**
     * Slots 1 to 6 follow the parameter order of the superclass constructor: close icon, header,
     * list, check-in text, count text, hint text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.tv_check_in, 4);
        sViewsWithIds.put(R.id.count_text, 5);
        sViewsWithIds.put(R.id.hint_text, 6);
    }

    public long mDirtyFlags = -1L;

    public FragmentCheckInBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots cover slot 0 and the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentCheckInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // list_view must be a RecyclerView and header_layout a ConstraintLayout, or the cast
        // throws at construction.
        super(bindingComponent, root, (ImageView) bindings[1], (ConstraintLayout) bindings[2],
            (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView)
            bindings[6]);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id is refused; no variable can be set on this binding.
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
