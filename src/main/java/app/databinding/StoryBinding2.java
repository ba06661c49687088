/*
 * Binds a layout that embeds two included layouts, each with its own binding, alongside views
 * found by id. The includes table puts item_story_header at slot 1 and item_story_foot at slot 2,
 * and the constructor registers both as contained bindings of this one. invalidateAll,
 * hasPendingBindings and executeBindings act on this binding and then on both includes, so a
 * refresh here also refreshes them. Changes reported by the includes set bits 0x1 or 0x2, and no
 * view of this layout is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.story.flow.item.ExpandTextView;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

public final class StoryBinding2 extends StoryItemBinding4  {

    /**
     * Twelve slots: the root at 0, the two includes at 1 and 2, and the viewIds entries at 3 to
     * 11.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray viewIds;

    static {
        String[] layouts = {"item_story_header", "item_story_foot"};
        // The first argument is the slot of the view that contains the includes, here the root;
        // names, slot indices and layout resources are matched by position.
        includes.setIncludes(0, layouts, new int[] {1, 2}, new int[] {R.layout.item_story_header, R.layout.item_story_foot});
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.recycle_view_wrap, 3);
        viewIds.put(R.ViewIds.pic, 4);
        viewIds.put(R.ViewIds.play_image, 5);
        viewIds.put(R.ViewIds.desc, 6);
        viewIds.put(R.ViewIds.action_content_wrap, 7);
        viewIds.put(R.ViewIds.to_message, 8);
        viewIds.put(R.ViewIds.to_video, 9);
        viewIds.put(R.ViewIds.lottie, 10);
        viewIds.put(R.ViewIds.send_lottie, 11);
    }

    public long dirtyFlags = -1L;
    public StoryBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private StoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The footer include (slot 2) is passed before the header include (slot 1); play_image (5)
        // and the view at index 10 are located but not passed on.
        super(bindingComponent, root
                , (FrameLayout) bindings[7], (ConstraintLayout) bindings[0], (ExpandTextView) bindings[6], (MessageFlowItemBinding) bindings[2], (StoryFlowBinding2) bindings[1], (ImageView) bindings[4], (FrameLayout) bindings[3], (AppearLottieAnimationView) bindings[11], (ImageView) bindings[8], (FrameLayout) bindings[9]);
        this.contentLayout.setTag(null);
        // An empty include slot is skipped; a non-null include becomes contained, so its rebind
        // requests go through this binding.
        if (this.leftInclude != null) {
            setContainedBinding(this.leftInclude);
        }
        if (this.rightInclude != null) {
            setContainedBinding(this.rightInclude);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Both includes are dereferenced directly here, so this step requires both to be non-null.
        this.rightInclude.invalidateAll();
        this.leftInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (this.rightInclude.hasPendingBindings()) {
            return true;
        }
        if (this.leftInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 0x1, and local field 1 sets bit 0x2 through leftInclude; any
        // other local field returns false without marking anything.
        switch (localFieldId) {
             case 0 :
                // field id 0 marks a change of every property of the include
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
             case 1 :
                return leftInclude(fieldId);
        }
        return false;
    }

    public final boolean leftInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the pending bindings of both includes, right then left, after this binding's own
        // mask is cleared.
        executeBindingsOn(rightInclude);
        executeBindingsOn(leftInclude);
    }
}
