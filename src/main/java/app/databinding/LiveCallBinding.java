/*
 * Binds a live-call screen of 42 slots and binds no variables; two of the slots hold child
 * bindings built from included layouts. The constructor maps views and includes, clears
 * leftPanel's tag, attaches both child bindings to this one and calls invalidateAll(), which also
 * invalidates both children. A rebind pass clears this binding's flags and then runs each child's
 * pending bindings. hasPendingBindings() reports work while either this binding or a child is
 * dirty. onFieldChange() turns local field 0 and 1 events into the matching dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.module.live.fragment.MatchProgress;
import com.rendanex.video.live.chat.module.live.view.CallingErrorView;
import com.rendanex.video.live.chat.module.live.view.LiveViewPager;
import com.rendanex.video.live.chat.module.mine.LineViewPagerIndicator;
import com.rendanex.video.live.chat.ui.widgets.AppearFrameLayout;
import com.rendanex.video.live.chat.ui.widgets.FluidLayout;
import com.rendanex.video.live.chat.ui.widgets.RoundFrameLayout;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Binding with 42 slots, two included layouts and no variables. Bit 0x1 follows the
 * LiveUserProfileBinding include, 0x2 the ScrollProfileBinding include, and 0x4 is set only by
 * invalidateAll().
 */
public final class LiveCallBinding extends LiveFragmentBinding {
    /**
     * Describes which slots are filled by inflated included layouts with their own bindings rather
     * than by plain views.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndexes;
    /**
     * -1 sets all bits, 0x1 to 0x4 included, until invalidateAll() first runs.
     */
    public long dirtyFlags = -1L;

    public LiveCallBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings uses includes to build child bindings for slots 1 and 2 and uses viewIndexes
        // for slots 3 to 41. Slot 0, the root, comes from its layout tag.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 42, includes, viewIndexes));
    }

    private LiveCallBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the base constructor's order. Slot 2, the twelfth argument, is the
        // LiveUserProfileBinding include, and slot 1, the last argument, is the
        // ScrollProfileBinding include.
        super(bindingComponent,
            view,
            (FrameLayout) bindings[9],
            (TextView) bindings[10],
            (CheckedTextView) bindings[11],
            (TextView) bindings[7],
            (ConstraintLayout) bindings[23],
            (View) bindings[21],
            (MatchProgress) bindings[25],
            (LineViewPagerIndicator) bindings[20],
            (ConstraintLayout) bindings[0],
            (ConstraintLayout) bindings[18],
            (FrameLayout) bindings[41],
            (LiveUserProfileBinding) bindings[2],
            (FrameLayout) bindings[12],
            (RoundedImageView) bindings[31],
            (RoundedImageView) bindings[26],
            (ImageView) bindings[34],
            (ImageView) bindings[13],
            (CallingErrorView) bindings[22],
            (FluidLayout) bindings[37],
            (LiveViewPager) bindings[19],
            (LinearLayout) bindings[33],
            (LinearLayout) bindings[15],
            (RoundFrameLayout) bindings[24],
            (TextView) bindings[16],
            (TextView) bindings[14],
            (TextView) bindings[17],
            (ImageView) bindings[40],
            (AppearFrameLayout) bindings[39],
            (TextView) bindings[35],
            (TextView) bindings[27],
            (TextView) bindings[36],
            (TextView) bindings[8],
            (TextView) bindings[32],
            (FrameLayout) bindings[3],
            (View) bindings[4],
            (FrameLayout) bindings[5],
            (View) bindings[6],
            (LottieAnimationView) bindings[29],
            (View) bindings[38],
            (ImageView) bindings[28],
            (ScrollProfileBinding) bindings[1]);
        leftPanel.setTag(null);
        ViewDataBinding b0 = includedHeader;
        // setContainedBinding makes each child send its rebind requests through this binding. The
        // null checks skip a child that is null.
        if (b0 != null) setContainedBinding(b0);
        ViewDataBinding b = includedFooter;
        if (b != null) setContainedBinding(b);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // setIncludes(0, ...) says the view at index 0, the root, holds two includes.
        // fragment_waiting fills slot 1 and conversation_layout fills slot 2; the three arrays are
        // matched by position.
        int[] few = {1, 2};
        String[] few_str = {"fragment_waiting", "conversation_layout"};
        int[] few_int = {com.rendanex.video.live.chat.R.layout.fragment_waiting, com.rendanex.video.live.chat.R.layout.conversation_layout};
        // The count matches the 42 slots passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(42);
        includes.setIncludes(0, few_str, few, few_int);
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.rendanex.video.live.chat.R.id.video_full, 3);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.video_full_mask, 4);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.video_widget, 5);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.video_widget_mask, 6);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.blur_tip, 7);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.tv_current_time, 8);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.anim_container, 9);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.blur_des, 10);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.blur_enable, 11);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.fl_gift_animator, 12);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.iv_gift_animator, 13);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.msg_error_self, 14);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.ll_error_other, 15);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.msg_error_other, 16);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.remove_blur, 17);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.connecting, 18);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.live_view_pager, 19);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.ci_indicator, 20);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.bottom_shadow, 21);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.layout_busy, 22);
        // Slots 23 and 30 take their ids from another package's R class. The lookup compares only
        // the int value with the view ids in the layout.
        viewIndexes.put(net.aihelp.R.id.bottom, 23);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.match_round_frame, 24);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.calling_anim, 25);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.iv_bg_video, 26);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.tv_awaiting, 27);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.view_hangup, 28);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.view_answer, 29);
        viewIndexes.put(net.aihelp.R.id.info, 30);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.iv_avatar, 31);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.tv_name, 32);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.ll_age, 33);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.iv_gender, 34);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.tv_age, 35);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.tv_country, 36);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.layout_language, 37);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.view_busy_line, 38);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.report_screen_layout, 39);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.report_image, 40);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.connecting_page, 41);
    }

    @Override
    public final void executeBindings() {
        // Flags are zeroed before the children run. executeBindingsOn() lets each child perform
        // its own pending bindings, the footer first and then the header.
        synchronized (this) { dirtyFlags = 0L; }
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding counts as pending while any child is dirty, even after its own flags are
        // zeroed. For example, a child reset by invalidateAll() keeps this true until
        // executeBindings() runs that child.
        synchronized (this) { if (dirtyFlags != 0L) return true; }
        if (includedFooter.hasPendingBindings()) return true;
        if (includedHeader.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        // 0x4 is kept apart from the include bits 0x1 and 0x2. Both includes are reset before requestRebind()
        // runs.
        synchronized (this) { dirtyFlags = 0x4L; }
        // Children are invalidated before requestRebind(), so the scheduled pass finds them dirty
        // and executeBindingsOn() runs them.
        includedFooter.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // A true result tells the library that this binding must rebind. Local ids other than 0
        // and 1 return false.
        switch (localFieldId) {
            case 0:
                // the cast only checks the included binding's type
                LiveUserProfileBinding profileBinding = (LiveUserProfileBinding) o;
                return onChildStateChanged(fieldId);
            case 1:
                ScrollProfileBinding scrollBinding = (ScrollProfileBinding) o;
                return onScrollProfileChanged(fieldId);
        } return false;
    }

    /**
     * Only fieldId 0 sets 0x1 and returns true. Any other id leaves the flags unchanged and
     * returns false, so no rebind follows.
     */
    private boolean onChildStateChanged(int fieldId) {
        switch (fieldId) { case 0: synchronized (this) { dirtyFlags |= 0x1L; } return true; } return false;
    }

    /**
     * Follows the same rule as onChildStateChanged(), using bit 0x2: fieldId 0 sets the bit and
     * returns true from inside the lock, and any other id returns false.
     */
    public final boolean onScrollProfileChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Any variable id is accepted and ignored, since no variable is bound.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) { return true; }
}
