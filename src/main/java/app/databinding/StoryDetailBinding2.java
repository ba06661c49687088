/*
 * Binds a story detail screen that embeds two included layouts, a header and a footer, each with
 * its own binding. mapBindings uses sIncludes and sViewsWithIds to fill eleven slots: the root in
 * 0, the included bindings in 1 and 2, and the listed views in 3 to 10. The constructor registers
 * the included bindings as contained. executeBindings, hasPendingBindings and invalidateAll each
 * handle this binding's own dirty flags and then pass through to both included bindings.
 * onFieldChange records changes reported by the included bindings as separate bits in mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.story.flow.item.ExpandTextView;
import story.model.StoryModel;

public final class StoryDetailBinding2 extends StoryDetailLayout {

    /**
     * Eleven slots, matching the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Within the layout at slot 0, item_story_header goes into slot 1 and item_story_foot into
        // slot 2.
        sIncludes.setIncludes(0,
            new String[] {"item_story_header", "item_story_foot"},
            new int[] {1, 2},
            new int[] {
                R.layout.item_story_header,
                R.layout.item_story_foot
                });

        // View ids start at slot 3 because slots 0 to 2 are taken by the root and the two
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.desc, 3);
        sViewsWithIds.put(R.ViewIds.scroll_view, 4);
        sViewsWithIds.put(R.ViewIds.image_0, 5);
        sViewsWithIds.put(R.ViewIds.image_1, 6);
        sViewsWithIds.put(R.ViewIds.image_2, 7);
        sViewsWithIds.put(R.ViewIds.action_content_wrap, 8);
        sViewsWithIds.put(R.ViewIds.to_message, 9);
        sViewsWithIds.put(R.ViewIds.to_video, 10);
    }

    public StoryDetailBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StoryDetailBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[8], (ConstraintLayout) bindings[0],
                (ExpandTextView) bindings[3], (MessageFlowItemBinding) bindings[2], (StoryFlowBinding2) bindings[1],
                (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[9],
                (ImageView) bindings[10]);
        ScrollView scrollView = (ScrollView) bindings[4];
        this.rootLayout.setTag(null);
        if (this.footBinding != null) {
            // setContainedBinding makes this binding the container of the included one, so the
            // child's rebind requests go through this binding.
            setContainedBinding(this.footBinding);
        }
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // execute bindings for included binding
        executeBindingsOn(headerBinding);
        // The footer runs after the header, and both run after this binding's flags are cleared.
        executeBindingsOn(footBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are checked first, and the included bindings are asked only when those flags
        // are zero; both included bindings must be non-null here.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, so earlier 0x1 and 0x2 bits are dropped; the value stays
            // nonzero, so hasPendingBindings reports true.
            mDirtyFlags = 0x8L;
        }
        // Invalidates both included bindings before this binding requests its own rebind.
        headerBinding.invalidateAll();
        footBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 50 is accepted; the value is cast to StoryModel, which throws ClassCastException
        // for any other type, and is then not stored.
        if (50 == variableId) {
            StoryModel story = (StoryModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the header binding and 1 the footer; any other index returns false. For
        // example, onFieldChange(1, foot, 0) ORs in 0x2 and returns true, while onFieldChange(1,
        // foot, 3) returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MessageFlowItemBinding footBinding = (MessageFlowItemBinding) object;
            return onChangeFootBinding(fieldId);
        }
        StoryFlowBinding2 headerBinding = (StoryFlowBinding2) object;
        // Only fieldId 0 from the header sets bit 0x1; other field ids leave the flags unchanged
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Marks bit 0x2 when the footer reports field 0; other field ids return false without touching
     * the flags.
     */
    public final boolean onChangeFootBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
