/*
 * Binds a story card that contains a header and a footer layout, each with its own binding. The
 * includes table tells mapBindings that the item_story_header and item_story_foot views under the
 * root get bindings in slots 1 and 2. The constructor passes these bindings, with the other views,
 * to ExpandableTextBinding, links them as contained bindings and marks everything dirty. Each pass
 * clears this binding's flags, then runs the header's and the footer's pending work.
 * hasPendingBindings looks at all three bindings, and onFieldChange turns changes into dirty bits
 * 0x1 and 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.story.flow.item.ExpandTextView;

public final class StoryBinding extends ExpandableTextBinding {

    /**
     * Sized to the nine slots mapBindings fills; include entries are set only for the root, index
     * 0.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewIds;

    public long mDirtyFlags = -1L;

    static {
        // The include names, slot indexes 1 and 2 and layout ids must line up position by
        // position, so the header lands in slot 1 and the footer in slot 2.
        includes.setIncludes(0, new String[] {"item_story_header","item_story_foot"}, new int[] {1, 2} , new int[] {com.rendanex.video.live.chat.R.layout.item_story_header, com.rendanex.video.live.chat.R.layout.item_story_foot} );
        viewIds = new SparseIntArray();
        viewIds.put(R.id.desc, 3);
        viewIds.put(R.id.image_0, 4);
        viewIds.put(R.id.image_1, 5);
        viewIds.put(R.id.action_content_wrap, 6);
        viewIds.put(R.id.to_message, 7);
        viewIds.put(R.id.to_video, 8);
    }

    public StoryBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewIds));
    }

    private StoryBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is cast to MessageFlowItemBinding and slot 1 to StoryFlowBinding2; the other
        // slots are plain views found through viewIds.
        super(bindingComponent, view, (LinearLayout) bindings[6], (ConstraintLayout) bindings[0], (ExpandTextView) bindings[3],
                (MessageFlowItemBinding) bindings[2], (StoryFlowBinding2) bindings[1], (ImageView) bindings[4],
                (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[8]);

        this.contentLayout.setTag(null);
        // attach the included layouts to this binding
        ViewDataBinding footerBinding = this.footerInclude;
        if (footerBinding != null) {
            // Marking each include as contained routes its rebind requests through this binding.
            setContainedBinding(footerBinding);
        }
        ViewDataBinding headerBinding = this.headerInclude;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header first, then the footer, after this binding's own flags are cleared.
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.footerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding's flags are 0 but the header is still dirty, the method returns true, so
        // a caller waiting for a settled view also waits on the includes.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 lies above the 0x1 and 0x2 bits that onFieldChange uses. Both includes are
            // invalidated as well, so their views are rebound in the same cycle.
            mDirtyFlags = 8;
        }
        headerInclude.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind. Local field 0 with field id 0 sets bit 0x1, local
        // field 1 goes to onChangeHeaderInclude, and any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeHeaderInclude(fieldId);
        }
        return false;
    }

    public final boolean onChangeHeaderInclude(int fieldId) {
        // Only field id 0 marks bit 0x2; other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // the story model variable is accepted but not bound in this layout
        if (50 == variableId) {
            variableSet = true;
        }
        else {
            // Any id other than 50 returns false, telling the caller that the variable is not part
            // of this layout.
            variableSet = false;
        }
        return variableSet;
    }
}
