/*
 * Binds a 25-slot card layout. mapBindings fills the root at slot 0 and the IDs above at slots 1
 * to 24, and the private constructor passes nineteen of those views to the superclass in its own
 * parameter order. Slots 1, 3, 4, 9, 12 and 18 reach no superclass field and are only cast
 * locally. The dirty mask gets bit 0x1 from onFieldChange for local field 0 and bit 0x2 from
 * invalidateAll; hasPendingBindings tests the mask and executeBindings clears it without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.card.view.MatchProgressView;
import com.rendanex.video.live.chat.ui.widgets.RoundFrameLayout;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;
import com.rendanex.video.live.chat.ui.widgets.video.ExoVideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MatchCardBinding5 extends app.databinding.MatchBinding3 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.rendanex.video.live.chat.R.id.layout_match_slide, 1);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.bg, 2);
        // This ID comes from a library's R class; only its integer value matters for the lookup.
        // The constructor requires the view in slot 3 to be a RoundFrameLayout.
        viewIdMap.put(net.aihelp.R.id.content, 3);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.iv_bg, 4);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.video_view, 5);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.cover, 6);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.iv_match_loading, 7);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.iv_match_card, 8);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.iv_cover, 9);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.iv_match_avatar, 10);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.fl_info, 11);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.ly_name, 12);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.user_name, 13);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.ll_age, 14);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.iv_gender, 15);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.tv_age, 16);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.tv_match_country, 17);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.ll_buttons, 18);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.view_accept, 19);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.lottie, 20);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.ll_progress, 21);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.progress, 22);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.view_next, 23);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.view_skip, 24);
    }
    
    public long dirtyFlags = -1;
    
    public MatchCardBinding5(View view, DataBindingComponent bindingComponent) {
        // 25 is one past 24, the largest index in viewIdMap. An index at or beyond the count does
        // not fit the array.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 25, null, viewIdMap));
    }

    private MatchCardBinding5(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot numbers jump because arguments follow the superclass's parameters: bg is slot 2,
        // cover slot 6, and the root ConstraintLayout slot 0 comes eleventh. Swapping same-typed
        // views, such as the TextViews in slots 16, 17 and 13, still compiles and runs but points
        // each field at the wrong view.
        super(
            bindingComponent, 
            view,
            ((View) bindings[2]),
            ((View) bindings[6]),
            ((FrameLayout) bindings[11]),
            ((ImageView) bindings[15]),
            ((RoundedImageView) bindings[10]),
            ((ImageView) bindings[8]),
            ((ProgressBar) bindings[7]),
            ((LinearLayout) bindings[14]),
            ((LinearLayout) bindings[21]),
            ((LottieAnimationView) bindings[20]),
            ((ConstraintLayout) bindings[0]),
            ((MatchProgressView) bindings[22]),
            ((TextView) bindings[16]),
            ((TextView) bindings[17]),
            ((TextView) bindings[13]),
            ((ExoVideoView) bindings[5]),
            ((FrameLayout) bindings[19]),
            ((TextView) bindings[23]),
            ((TextView) bindings[24])
        );
        // Views without a field are still cast to check their type.
        View bg = (View) bindings[2];
        // If the view with this ID is not a RoundFrameLayout, this cast throws ClassCastException
        // during construction.
        RoundFrameLayout content = (RoundFrameLayout) bindings[3];
        View cover = (View) bindings[6];
        FrameLayout flInfo = (FrameLayout) bindings[11];
        ImageView ivBg = (ImageView) bindings[4];
        ImageView ivCover = (ImageView) bindings[9];
        ImageView ivGender = (ImageView) bindings[15];
        RoundedImageView ivMatchAvatar = (RoundedImageView) bindings[10];
        ImageView ivMatchCard = (ImageView) bindings[8];
        ProgressBar ivMatchLoading = (ProgressBar) bindings[7];
        ConstraintLayout layoutMatchSlide = (ConstraintLayout) bindings[1];
        LinearLayout llAge = (LinearLayout) bindings[14];
        // The layout must declare slot 18 as a ConstraintLayout, or construction fails at this
        // cast.
        ConstraintLayout llButtons = (ConstraintLayout) bindings[18];
        LinearLayout llProgress = (LinearLayout) bindings[21];
        LottieAnimationView lottie = (LottieAnimationView) bindings[20];
        LinearLayout lyName = (LinearLayout) bindings[12];

        // Clears the tag on the superclass's constraint view once the slots are filled.
        this.constraint.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial all-bits mask with 2 and schedules the first rebind.
        invalidateAll();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 58 must hold a UserProfile or null, or the cast throws. Any other id returns
            // false.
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
                // For example, onFieldChange(0, profile, 0) ORs in 0x1, turning mask 0 into 1 or
                // mask 2 into 3, and returns true. A nonzero fieldId leaves the mask alone and
                // returns false.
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
        // Resets the mask in one locked step, so hasPendingBindings reports false until another
        // bit is set.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final void setUser(UserProfile user) {
    }
}
