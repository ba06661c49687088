/*
 * Binds a profile detail layout with one included layout, header_detail, whose binding is held as
 * shareBarInclude. The public constructor has mapBindings build a 25-slot array from both the
 * include table and the id map, then casts the slots into ProfileDetailBinding's constructor.
 * executeBindings, hasPendingBindings and invalidateAll each also act on shareBarInclude, so the
 * included layout is rebound, checked and invalidated together with the outer one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.appbar.AppBarLayout;
import com.rendanex.video.live.chat.module.mine.detail.CollapsingToolbarLayoutEx;
import com.rendanex.video.live.chat.module.story.emoji.StoryPropsView;
import com.rendanex.video.live.chat.ui.widgets.CustomShapeLottieView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ProfileDetailBinding2 extends ProfileDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 25 here matches the slot count passed to mapBindings() in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        String[] includeLayouts = new String[] {"header_detail"};
        int[] includeIds = new int[] {2};
        int[] layoutIds = new int[] {com.rendanex.video.live.chat.R.layout.header_detail};
        // Registers the include inside the view in slot 1. header_detail gets slot 2, so
        // mapBindings puts a nested binding object in bindings[2] instead of a view.
        sIncludes.setIncludes(1, includeLayouts, includeIds, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.appbar_layout, 3);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.toolbar, 4);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.cl_recyclerview, 5);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.refresh, 6);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.recycler_view, 7);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.view_top, 8);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.topbar, 9);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.iv_back, 10);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.ll_topbar_text, 11);
        // This id comes from the net.aihelp R class rather than the app's own, so slot 12 depends
        // on that library's resource id.
        sViewsWithIds.put(net.aihelp.R.id.title, 12);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.anchor_status, 13);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.anchor_status_flag, 14);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.anchor_status_des, 15);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.view_more, 16);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.story_props, 17);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.loading_content, 18);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.profileBottomCall, 19);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.iv_text_chat, 20);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.ll_video_chat, 21);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.iv_video_chat, 22);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.tv_video_chat, 23);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.lottie, 24);
    }
    // views
    public final android.widget.FrameLayout rootFrame;
    /**
     * Starts at -1; the constructor's invalidateAll then sets it to 2.
     */
    public long mDirtyFlags = -1L;
    public ProfileDetailBinding2(View root_, DataBindingComponent bindingComponent) {
        this(root_, bindingComponent, mapBindings(bindingComponent, root_, 25 , sIncludes, sViewsWithIds));
    }

    private ProfileDetailBinding2(View root_, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2, the included binding, is cast to RtlPagerBinding, and slot 1 is the
        // CollapsingToolbarLayoutEx that contains it. The arguments follow ProfileDetailBinding's
        // parameter order, not slot order.
        super(bindingComponent, root_, (TextView) bindings[15], (View) bindings[14]
            , (ConstraintLayout) bindings[5], (CollapsingToolbarLayoutEx) bindings[1], (RtlPagerBinding) bindings[2]
            , (ImageView) bindings[10], (TextView) bindings[20], (LinearLayout) bindings[21]
            , (FrameLayout) bindings[18], (CustomShapeLottieView) bindings[24], (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6], (StoryPropsView) bindings[17], (TextView) bindings[12]
            , (Toolbar) bindings[4], (ConstraintLayout) bindings[9], (TextView) bindings[23], (ImageView) bindings[16]
            );
        // these views are type-checked but not kept by the base binding
        ConstraintLayout anchorStatusLayout = (ConstraintLayout) bindings[13];
        AppBarLayout appbarLayout = (AppBarLayout) bindings[3];
        LinearLayout topbarTextLayout = (LinearLayout) bindings[11];
        ImageView videoChatIcon = (ImageView) bindings[22];
        ConstraintLayout bottomCallLayout = (ConstraintLayout) bindings[19];
        Space topSpace = (Space) bindings[8];

        this.rootLayout.setTag(null);
        // Skipped when no nested binding exists. d(), hasPendingBindings() and invalidateAll() below use superBinding without
        // this check.
        ViewDataBinding binding = this.shareBarInclude;
        if (binding != null) {
            // Makes this outer binding the container of the included one, so rebind requests from
            // the include go to the outer binding.
            setContainedBinding(binding);
        }
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Tags the outer root with this binding, so a lookup from the root view returns the outer
        // binding rather than the included one.
        root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs any pending work in the included binding as part of this pass, instead of waiting
        // for the include's own scheduled rebind.
        executeBindingsOn(this.shareBarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer binding counts as pending when its own flags are non-zero or the include still
        // has work. For example, own flags 0 with a dirty include still returns true.
        if (this.shareBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2 and leaves bit 0x1 for changes to the nested binding. For example, invalidateAll()
            // followed by a whole-include change leaves the flags at 0x3.
            mDirtyFlags = 2L;
        }
        this.shareBarInclude.invalidateAll();
        // Schedules executeBindings through the base class rather than running it inline.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSuperBinding((RtlPagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuperBinding(RtlPagerBinding superBinding, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                // ORs in 0x1 only, so a pending 0x2 from invalidateAll() stays set alongside it.
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this binding is now dirty, so it requests a
            // rebind.
            return true;
        }
        // A change to a single field of the include (a non-zero id) is left to the included
        // binding itself.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as handled; no variable fields are kept.
        return true;
    }

}
