/*
 * Binds an inflated layout to an ItemCardBinding by handing its root view and one text view to the
 * superclass, and tracks pending rebinds in one dirty-flag word. The public constructor gathers
 * the views with mapBindings, and the private one passes them up, tags the root and calls
 * invalidateAll. executeBindings later clears the flags and writes nothing to any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.databinding.ItemCardBinding;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout actionbar_discover: maps the views of ItemCardBinding by their ids.
 */
public final class ActionbarDiscoverBinding extends ItemCardBinding {

    /**
     * Maps each view id to its slot in the bindings array, and slot 0 is left for the root, so
     * name_text goes in slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name_text, 1);
    }

    /**
     * -1 sets every bit, but this initializer runs only after super returns, and invalidateAll in
     * the constructor replaces it with 1 straight away.
     */
    public long mDirtyFlags = -1L;

    public ActionbarDiscoverBinding(View root, DataBindingComponent bindingComponent) {
        // The array size of 2 is the highest slot plus one: slot 0 for the root and slot 1 for
        // name_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActionbarDiscoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast from slot 0 and the text view from slot 1, so a view of another type
        // under name_text makes the cast throw ClassCastException during construction.
        super(root, (TextView) bindings[1], (ConstraintLayout) bindings[0], bindingComponent);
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
