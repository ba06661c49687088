/*
 * Binds the story screen: a ConstraintLayout root holding a RecyclerView, text and image views,
 * Lottie views, and two included layouts that come back as child bindings, a header in slot 1 and
 * a footer in slot 2. The constructor hands twelve of the thirteen mapped slots to the base class
 * and registers both child bindings with setContainedBinding. invalidateAll, executeBindings and
 * hasPendingBindings each act on this binding's flags and then on the header and footer.
 * onFieldChange turns a change in either child into its own dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.story.flow.item.ExpandTextView;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.rendanex.video.live.chat.ui.widgets.CustomShapeLottieView;

import story.model.StoryModel;

public final class StoryFragmentBinding extends StoryFlowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sets up the include entries for slot 0: the root contains item_story_header and
        // item_story_foot, which mapBindings turns into child bindings at slots 1 and 2, using the
        // matching layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"item_story_header", "item_story_foot"}, new int[] {1, 2}
                , new int[] { R.layout.item_story_header
                        , R.layout.item_story_foot }
                );
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view_wrap, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
        sViewsWithIds.put(R.id.image_index, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.action_content_wrap, 7);
        sViewsWithIds.put(R.id.to_message, 8);
        sViewsWithIds.put(R.id.to_video, 9);
        sViewsWithIds.put(R.id.lottie, 10);
        sViewsWithIds.put(R.id.send_lottie, 11);
        sViewsWithIds.put(R.id.swipe_tip, 12);
    }

    public long mDirtyFlags = -1;

    public StoryFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // 13 slots: 0 for the root, 1 and 2 for the includes, and 3 to 12 for the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private StoryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the footer, is passed before slot 1, the header, because the arguments follow
        // the base constructor's parameter order.
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.rendanex.video.live.chat.module.story.flow.item.ExpandTextView) bindings[6]
                , (MessageFlowItemBinding) bindings[2]
                , (StoryFlowBinding2) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.FrameLayout) bindings[9]
        );
        // The lottie view is not kept by the base binding, only type-checked
        CustomShapeLottieView lottieView = (CustomShapeLottieView) bindings[10];
        this.rootLayout.setTag(null);
        // setContainedBinding makes this binding the child's container, so a rebind that the child
        // requests is routed through this one.
        ViewDataBinding v_footer = this.footerBinding;
        if (v_footer != null)  {
            setContainedBinding(v_footer);
        }
        ViewDataBinding v_header = this.headerBinding;
        if (v_header != null)  {
            setContainedBinding(v_header);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing first means that a change arriving while the children are being bound sets a
        // new bit instead of being wiped.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding's own flags are set or when either child still has work; the
        // header is asked first.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // invalidateAll uses 0x8, kept apart from the 0x1 and 0x2 that onFieldChange sets for
            // header and footer changes.
            mDirtyFlags = 0x8L;
        }
        // Both included bindings get invalidateAll() too, before requestRebind() runs on this one.
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object rebinded, int fieldId) {
        // localFieldId 0 is treated as the header and 1 as the footer. For either, only fieldId 0
        // sets a bit and returns true, and any other pair returns false; a header change with
        // fieldId 0, for example, ORs 0x1 into the flags.
        switch (localFieldId) {
            case 0 : {
                StoryFlowBinding2 header = (StoryFlowBinding2) rebinded;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                MessageFlowItemBinding footer = (MessageFlowItemBinding) rebinded;
                return onChangeFooter(fieldId);
            }
        }
        return false;
    }

    /**
     * ORs in 0x2 only for fieldId 0, so flags of 0x8 become 0xA.
     */
    public final boolean onChangeFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            StoryModel data = (StoryModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
