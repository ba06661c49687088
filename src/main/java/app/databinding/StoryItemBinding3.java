/*
 * Binds a story item layout that includes a header layout and a footer layout, each with its own
 * binding. The constructor maps twelve slots, makes both included bindings contained, and
 * invalidates everything. invalidateAll() and executeBindings() are passed on to both included
 * bindings, and hasPendingBindings() asks them only when this binding's flags are clear. Changes
 * that the included bindings report set bit 0x1 or 0x2.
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

import story.model.StoryModel;

public final class StoryItemBinding3 extends StoryItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        final String[] includes = {"item_story_header", "item_story_foot"};
        // Sized to the same 12 slots that are passed to mapBindings().
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.desc, 3);
        StoryItemBinding3.sViewsWithIds.put(R.id.scroll_view, 4);
        StoryItemBinding3.sViewsWithIds.put(R.id.image_0, 5);
        StoryItemBinding3.sViewsWithIds.put(R.id.image_1, 6);
        StoryItemBinding3.sViewsWithIds.put(R.id.image_3, 7);
        StoryItemBinding3.sViewsWithIds.put(R.id.image_4, 8);
        StoryItemBinding3.sViewsWithIds.put(R.id.action_content_wrap, 9);
        StoryItemBinding3.sViewsWithIds.put(R.id.to_message, 10);
        StoryItemBinding3.sViewsWithIds.put(R.id.to_video, 11);


        // Both includes sit inside slot 0, the root: the header fills slot 1 and the footer fills
        // slot 2.
        sIncludes.setIncludes(0, includes, new int[]{1, 2}, new int[]{com.rendanex.video.live.chat.R.layout.item_story_header, com.rendanex.video.live.chat.R.layout.item_story_foot});
    }

    public StoryItemBinding3(final View _root, final DataBindingComponent _bindingComponent) {
        // The 12 slots are the root, the two includes, and slots 3 to 11 from the id map.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, StoryItemBinding3.sIncludes, StoryItemBinding3.sViewsWithIds));
    }

    private StoryItemBinding3(final DataBindingComponent _bindingComponent, final View _root, final Object[] bindings) {
        // Slot 1, the header, is passed as the StoryFlowBinding2, and slot 2, the footer, as the
        // MessageFlowItemBinding. Slot 4, the scroll view, is not handed on.
        super(_bindingComponent, _root, (LinearLayout) bindings[9], (ConstraintLayout) bindings[0], (ExpandTextView) bindings[3], (MessageFlowItemBinding) bindings[2], (StoryFlowBinding2) bindings[1], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[11]);
       this.headerLayout.setTag((Object) null);
        // Each included binding is registered as contained by this one, so its rebinds are driven
        // from here.
        if (this.authorInfo != null) {
           setContainedBinding(this.authorInfo);
        }
        if (this.mediaInfo != null) {
           setContainedBinding(this.mediaInfo);
        }
        _root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read. The pass only forwards to the two included
        // bindings.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.mediaInfo);
        executeBindingsOn(this.authorInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding's own flags are non-zero; otherwise the included bindings'
            // hasPendingBindings() decides.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mediaInfo.hasPendingBindings()) {
            return true;
        }
        return this.authorInfo.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets bit 0x8, then invalidates both included bindings before
            // scheduling this one.
            this.mDirtyFlags = 8L;
        }
       this.mediaInfo.invalidateAll();
       this.authorInfo.invalidateAll();
       this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            // A change from local field 1, handled as the footer binding, goes to onFootChanged().
            case 1: {
                final MessageFlowItemBinding foot = (MessageFlowItemBinding) o;
                return this.onFootChanged(fieldId);
            }
            case 0: {
                final StoryFlowBinding2 header = (StoryFlowBinding2) o;
                boolean changed = false;
                // Only fieldId 0, the id data binding uses for a change to all properties, sets
                // bit 0x1. Any other id returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Accepts id 50, whose value must be a StoryModel or null. Any other id returns false.
        if (n == 50) {
            final StoryModel storyItem = (StoryModel) o;
            return true;
        }
        return false;
    }

    /**
     * Follows the same rule as local field 0 but sets bit 0x2: fieldId 0 returns true, and
     * anything else returns false.
     */
    public boolean onFootChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
