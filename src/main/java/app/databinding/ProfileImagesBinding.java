/*
 * Binds a layout with left and right rounded images and an included profile-info layout, wiring
 * the nested binding so it rebinds together with this one. The constructor maps views and the
 * include into a four-slot array, passes them to the base binding and marks the included binding
 * as contained. After that, invalidateAll, hasPendingBindings and executeBindings each forward to
 * it. A change reported by the included binding sets bit 0x1, while a full invalidation uses bit
 * 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class ProfileImagesBinding extends ImageDescriptionBindingBase {

    /**
     * Tells mapBindings that the view in slot 0 includes layout_profle_info and that its binding
     * goes into slot 1. The 4 is the size of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includeIds;

    public static final SparseIntArray viewIds;

    static {
        includeIds = new ViewDataBinding.IncludedLayouts(4);
        includeIds.setIncludes(0,
                new String[]{"layout_profle_info"}, new int[]{1},
                new int[]{R.layout.layout_profle_info});
        viewIds = new SparseIntArray();
        // The two image ids take slots 2 and 3, after the include at slot 1.
        viewIds.put(R.id.iv_left, 2);
        viewIds.put(R.id.iv_right, 3);
    }

    public long dirtyFlags = -1L;

    public ProfileImagesBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, includeIds, viewIds));
    }

    // Receives the views mapped once from the layout's tags.
    private ProfileImagesBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 1,
                (RoundedImageView) bindings[2],
                (RoundedImageView) bindings[3],
                (DetailInfoBinding2) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included layout's binding reports to this binding as its container.
        ViewDataBinding bd = (DetailInfoBinding2) includedBinding;
        // Only a non-null included binding is attached as contained, so its rebinds are driven
        // through this binding.
        if (bd != null) {
            setContainedBinding(bd);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is this binding's own full-rebind flag, leaving 0x1 for changes reported by the
            // included binding.
            dirtyFlags = 0x2L;
        }
        ((DetailInfoBinding2) includedBinding).invalidateAll();
        // The included binding is invalidated before the rebind is requested, so both are dirty
        // when it runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too. For example, if this binding's flags
        // are 0 but the nested one is dirty, this still returns true.
        if (((DetailInfoBinding2) includedBinding).hasPendingBindings()) {
            return true;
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
        // Local field 0 is the included binding, the only field this method handles.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((DetailInfoBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(DetailInfoBinding2 previousObj, int fieldId) {
        switch (fieldId) {
            // Field id 0 covers any change in the included binding. It sets bit 0x1 and returns
            // true, which tells the library a rebind is needed.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The included binding's pending bindings run only after this binding's flags are cleared.
        executeBindingsOn((DetailInfoBinding2) includedBinding);
    }
}
