/*
 * Binds view_windows, whose four included item_windows layouts each come with their own
 * ShowVideoPlayerBinding. mapBindings uses sIncludes to build the four child bindings into slots 1
 * to 4. The constructor hands them to WindowsViewBinding and registers each one as contained.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's own mDirtyFlags
 * first, then apply the same call to the four children in a fixed order.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ShowVideoPlayerBinding;
import app.databinding.WindowsViewBinding;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout view_windows: maps the views of WindowsViewBinding by their ids.
 */
public final class ViewWindowsBinding extends WindowsViewBinding {

    /**
     * The 5 is the number of slots: the root plus four includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    static {
        // Index 0 says the includes sit directly inside the root view. The tag names, the slots 1
        // to 4 and the layout ids line up by position, so all three arrays must keep the same
        // length and order.
        sIncludes.setIncludes(0, new String[] {"item_windows", "item_windows", "item_windows", "item_windows"}, new int[] {1, 2, 3, 4},
            new int[] {R.layout.item_windows, R.layout.item_windows, R.layout.item_windows, R.layout.item_windows});
    }

    public long mDirtyFlags = -1L;

    public ViewWindowsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private ViewWindowsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShowVideoPlayerBinding) bindings[1], (ShowVideoPlayerBinding)
            bindings[2], (ShowVideoPlayerBinding) bindings[3], (ShowVideoPlayerBinding)
            bindings[4]);
        // Once a child is contained, its rebind requests are passed up to this binding, and this
        // binding's executeBindings then runs the child.
        setContainedBinding(this.topLeftWindow);
        setContainedBinding(this.topRightWindow);
        setContainedBinding(this.bottomLeftWindow);
        setContainedBinding(this.bottomRightWindow);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        topLeftWindow.invalidateAll();
        topRightWindow.invalidateAll();
        bottomLeftWindow.invalidateAll();
        bottomRightWindow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only when this binding's own flag is 0, and the first dirty child
        // ends the check with true.
        if (topLeftWindow.hasPendingBindings()) {
            return true;
        }
        if (topRightWindow.hasPendingBindings()) {
            return true;
        }
        if (bottomLeftWindow.hasPendingBindings()) {
            return true;
        }
        if (bottomRightWindow.hasPendingBindings()) {
            return true;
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
        // executeBindingsOn runs each child's pending bindings immediately, in the order top left,
        // top right, bottom left, bottom right.
        executeBindingsOn(topLeftWindow);
        executeBindingsOn(topRightWindow);
        executeBindingsOn(bottomLeftWindow);
        executeBindingsOn(bottomRightWindow);
    }
}
