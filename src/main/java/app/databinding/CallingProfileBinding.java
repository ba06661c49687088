/*
 * Binds a 22-slot layout to its views. mapBindings walks the inflated tree once and fills an
 * array, with the root at slot 0 and the other views at the indexes given in viewIdMap. The
 * private constructor casts each slot and hands it to the superclass. A dirty bit mask tracks
 * pending work: invalidateAll and onFieldChange set bits, hasPendingBindings reads them, and
 * executeBindings clears them under the same lock without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.live.fragment.MatchProgress;
import com.rendanex.video.live.chat.module.live.view.LiveViewPager;
import com.rendanex.video.live.chat.module.mine.LineViewPagerIndicator;
import com.rendanex.video.live.chat.ui.widgets.FluidLayout;
import com.rendanex.video.live.chat.ui.widgets.RoundFrameLayout;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class CallingProfileBinding extends app.databinding.LiveRoomBinding2 {
    /**
     * Maps resource IDs to slot indexes; a view whose ID is absent here is not captured by
     * mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.rendanex.video.live.chat.R.id.connecting, 1);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.live_view_pager, 2);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.ci_indicator, 3);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.bottom_shadow, 4);
        viewIdMap.put(net.aihelp.R.id.bottom, 5);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.match_round_frame, 6);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.calling_anim, 7);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.iv_bg_video, 8);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.tv_awaiting, 9);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.view_hangup, 10);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.listen_lottie, 11);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.view_answer, 12);
        viewIdMap.put(net.aihelp.R.id.info, 13);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.iv_avatar, 14);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.tv_name, 15);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.ll_age, 16);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.iv_gender, 17);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.tv_age, 18);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.tv_country, 19);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.layout_language, 20);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.iv_callback, 21);
    }
    
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2. Bit 0x1
     * comes from onFieldChange and bit 0x2 from invalidateAll.
     */
    public long dirtyFlags = -1;
    
    public CallingProfileBinding(View view, DataBindingComponent bindingComponent) {
        // The count 22 must stay one past the largest index in viewIdMap, which is 21. A new
        // mapped view needs both a map entry and, if its index is higher, a larger count.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 22, null, viewIdMap));
    }

    private CallingProfileBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Views follow the superclass's parameter order, not slot order: slot 5 goes first, slot 7
        // third and the root slot 0 fifth. Swapping two views of the same type still compiles.
        super(
            bindingComponent, 
            view,
            ((ConstraintLayout) bindings[5]),
            ((View) bindings[4]),
            ((MatchProgress) bindings[7]),
            ((LineViewPagerIndicator) bindings[3]),
            ((ConstraintLayout) bindings[0]),
            ((RoundedImageView) bindings[14]),
            ((RoundedImageView) bindings[8]),
            ((RoundedImageView) bindings[21]),
            ((ImageView) bindings[17]),
            ((FluidLayout) bindings[20]),
            ((LottieAnimationView) bindings[11]),
            ((LiveViewPager) bindings[2]),
            ((LinearLayout) bindings[16]),
            ((RoundFrameLayout) bindings[6]),
            ((TextView) bindings[18]),
            ((TextView) bindings[9]),
            ((TextView) bindings[19]),
            ((TextView) bindings[15]),
            ((FrameLayout) bindings[12]),
            ((ImageView) bindings[10])
        );
        ConstraintLayout bottom = (ConstraintLayout) bindings[5];
        View bottomShadow = (View) bindings[4];
        MatchProgress callingAnim = (MatchProgress) bindings[7];
        LineViewPagerIndicator ciIndicator = (LineViewPagerIndicator) bindings[3];
        // Views without a field are still cast to check their type.
        ConstraintLayout connecting = (ConstraintLayout) bindings[1];
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        ConstraintLayout info = (ConstraintLayout) bindings[13];

        this.card.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so the library can
        // find it again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 58 is accepted and its value must cast to UserProfile, so any other type throws
        // ClassCastException. Any other id returns false.
        switch (variableId) {
            case 58 : {
                UserProfile user = (UserProfile) variable;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 bit is replaced. executeBindings
                // clears the whole mask either way.
                dirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    // Field-change callback; local field 0 is the observed user profile.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                UserProfile user = (UserProfile) object;
                // Only fieldId 0, the library's id for a change to all properties, marks the
                // profile dirty. For example, onFieldChange(0, profile, 0) turns mask 0 into 1 and
                // returns true, while onFieldChange(0, profile, 5) sets nothing and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until the next invalidateAll or
            // field change.
            dirtyFlags = 0;
        }
    }
    @Override
    public final void setUser(UserProfile user) {
    }
}
