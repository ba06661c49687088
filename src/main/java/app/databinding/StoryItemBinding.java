/*
 * Binds a story feed item made of eight mapped views and two included layouts, a header bound as
 * StoryFlowBinding2 and a footer bound as MessageFlowItemBinding. mapBindings puts the child
 * bindings in slots 1 and 2 using sIncludes, and the constructor passes every slot to
 * FeedCardBinding and makes this the container of infoBinding and actionBinding. invalidateAll,
 * hasPendingBindings and executeBindings each also act on both children, so rebinding the item
 * rebinds its includes. Only variable id 50 is accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.story.flow.item.ExpandTextView;
import story.model.StoryModel;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

public final class StoryItemBinding extends FeedCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 11 binding slots. setIncludes(0, ...) says both includes sit
        // inside the view at slot 0 and that their bindings take slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"item_story_header", "item_story_foot"},
            new int[] {1, 2},
            new int[] {R.layout.item_story_header,
                R.layout.item_story_foot});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view_wrap, 3);
        sViewsWithIds.put(R.id.pic, 4);
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.action_content_wrap, 6);
        sViewsWithIds.put(R.id.to_message, 7);
        sViewsWithIds.put(R.id.to_video, 8);
        sViewsWithIds.put(R.id.lottie, 9);
        sViewsWithIds.put(R.id.send_lottie, 10);
    }

    public StoryItemBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // Passing sIncludes makes mapBindings create a binding for each included layout and store
        // that binding object, not a view, in slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (ExpandTextView) bindings[5]
                , (MessageFlowItemBinding) bindings[2]
                , (StoryFlowBinding2) bindings[1]
                , (ImageView) bindings[4]
                , (FrameLayout) bindings[3]
                , (AppearLottieAnimationView) bindings[10]
                , (ImageView) bindings[7]
                , (FrameLayout) bindings[8]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // As container, this binding receives any rebind requests the children make.
        setContainedBinding(this.infoBinding);
        setContainedBinding(this.actionBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Both children are marked dirty too, so hasPendingBindings stays true until
        // executeBindings has run them.
        this.actionBinding.invalidateAll();
        this.infoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionBinding.hasPendingBindings()) {
            return true;
        }
        if (this.infoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        if (50 == variableId) {
            // the value is only type-checked
            StoryModel data = (StoryModel) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a header change with fieldId 0 ORs in 0x1 and returns true, which requests a
        // rebind. The same call with fieldId 3 returns false, and localFieldId 2 or higher falls
        // through to false.
        switch (localFieldId) {
            case 0 : {
                // the included header binding changed as a whole
                StoryFlowBinding2 header = (StoryFlowBinding2) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                MessageFlowItemBinding foot = (MessageFlowItemBinding) object;
                // The footer case uses bit 0x2, separate from the header's 0x1 and the 0x8 set by
                // invalidateAll, though executeBindings clears all of them together.
                return onChangeContainingFeed(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeContainingFeed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are zeroed before the children run, so a change reported during their
        // execution sets a fresh bit instead of being wiped.
        executeBindingsOn(this.actionBinding);
        executeBindingsOn(this.infoBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
