/*
 * Binds a profile layout that includes layout_profle_info. The constructor maps eight slots, hands
 * the image views, the cover frame and the included DetailInfoBinding2 to AvatarGridBinding, and
 * links the include as a child. Full invalidates set bit 0x4 of dirtyFlags and are forwarded to
 * the child; a change the child reports on its field 0 sets bit 0x1. A binding pass clears the
 * bits and then runs the child's pending bindings, and hasPendingBindings() also counts the
 * child's work.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.clicks.MorePictureAdapter;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class ProfileLayoutBinding extends AvatarGridBinding  {

    /**
     * Sized to the eight slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);

    static {
        final String[] includesAction = {"layout_profle_info"};
        // The include sits in the root (slot 0), and its binding fills slot 1.
        INCLUDES.setIncludes(0, includesAction, new int[]{1}, new int[]{R.layout.layout_profle_info});
    }

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        // Plain views take slots 2 to 7.
        VIEW_IDS.put(R.id.ll_image, 2);
        VIEW_IDS.put(R.id.iv_left, 3);
        VIEW_IDS.put(R.id.iv_right_one, 4);
        VIEW_IDS.put(R.id.iv_right_two, 5);
        VIEW_IDS.put(R.id.iv_right_three, 6);
        VIEW_IDS.put(R.id.cover_view, 7);
    }

    public long dirtyFlags = -1;

    public ProfileLayoutBinding(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots: the root, the include binding, and the six mapped views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_IDS));
    }

    private ProfileLayoutBinding(View view, DataBindingComponent bindingComponent, final Object[] bindings) {
        // The views are passed as cover_view (7), iv_left (3), iv_right_one (4), iv_right_three
        // (6), iv_right_two (5), then the include (1), matching the superclass parameters.
        super(bindingComponent, view, (FrameLayout) bindings[7], (RoundedImageView) bindings[3],
                (RoundedImageView) bindings[4], (RoundedImageView) bindings[6], (RoundedImageView) bindings[5],
                (DetailInfoBinding2) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Link the included binding back to this one.
        ViewDataBinding binding = this.anchorBinding;
        if (binding != null) {
            // Linking routes the child's rebind requests through this binding.
            setContainedBinding(binding);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The child runs after this binding's flags are cleared.
        executeBindingsOn(anchorBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (anchorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // The child is invalidated as well, so both refresh together.
        anchorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int localVal) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the included binding.
                return onChangeAnchorBinding(localVal, (DetailInfoBinding2) obj);
        }
        return false;
    }

    private boolean onChangeAnchorBinding(int localVal, DetailInfoBinding2 binding) {
        switch (localVal) {
            case 0 : {
                synchronized (this) {
                    // For example, after invalidateAll() the flags are 0x4, and one change from
                    // the include makes them 0x5.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // A null value passes the cast, while any other value that is not a MorePictureAdapter
            // throws ClassCastException.
            case 11 : {
                // The value is only type-checked, not stored.
                MorePictureAdapter adapter = (MorePictureAdapter) variable;
                break;
            }
            default : {
                // Every other id is reported as not handled.
                variableSet = false;
            }
        }
        return variableSet;
    }
}
