/*
 * Binds a LinearLayout root holding an included toolbar layout plus a space, a fragment
 * FrameLayout and a progress bar. The toolbar's own binding sits in slot 1 and is passed to the
 * base class together with the FrameLayout. This binding then watches it as local field 0,
 * forwards invalidateAll and executeBindings to it, and reports pending work when either side has
 * some. No variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class MainContainerBinding extends ContainerIncludeBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        // Five slots; setIncludes(0, ...) says the view in slot 0 contains an include tagged
        // toolbar whose binding goes to slot 1, inflated from R.layout.toolbar.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{1},
                new int[]{R.layout.toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.space, 2);
        viewIds.put(R.id.fragment_container, 3);
        viewIds.put(R.id.pb_loading, 4);
    }

    public MainContainerBinding(View root, DataBindingComponent bindings) {
        this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 5, includedLayouts, viewIds));
    }

    private MainContainerBinding(View root, DataBindingComponent bindings, Object[] bindings1) {
        super(bindings, root, (FrameLayout) bindings1[3], (IconTitleBaseBinding) bindings1[1]);
        // These casts throw ClassCastException if the views have another type, even though the
        // results stay in locals.
        ProgressBar pbLoading = (ProgressBar) bindings1[4];
        Space space = (Space) bindings1[2];
        ((LinearLayout) bindings1[0]).setTag(null);
        // link the included toolbar binding back to this one
        ViewDataBinding headerInclude = this.headerInclude;
        // Linking is skipped when slot 1 came back null.
        if (headerInclude != null) {
            setContainedBinding(headerInclude);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        // The flags are cleared first, then the toolbar's own pending bindings run, so one call on
        // this binding updates both.
        executeBindingsOn(headerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate, kept apart from bit 0x1, which onFieldChange
                // sets for toolbar changes.
                dirtyFlags = 2L;
        }
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Example: onFieldChange(0, toolbar, 0) sets bit 0x1 and returns true; onFieldChange(0,
        // toolbar, 5), or any local field id other than 0, returns false and leaves the flags
        // alone.
        if (localFieldId != 0) {
            return false;
        }
        IconTitleBaseBinding headerInclude = (IconTitleBaseBinding) object;
        // field id 0 stands for a change of the whole included toolbar
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
