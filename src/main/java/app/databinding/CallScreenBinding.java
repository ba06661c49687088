/*
 * Binds a call-screen layout by mapping its views into a slot array, passing 21 of them to the
 * base class as typed fields and only type-checking the three guidelines and the cover image. The
 * binding has no variables, so its cycle is trivial. The constructor tags the root with this
 * binding and calls invalidateAll, which marks it dirty and requests a rebind, and executeBindings
 * just clears the flags. The flags are the only state, and they are guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class CallScreenBinding extends MatchCardBinding2 {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is reserved
     * for the root, so the ids use slots 1 to 25, and each must match the cast at that index in
     * the private constructor.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.iv_bg, 1);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.iv_cover, 2);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.guide_video_bottom, 3);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.guide_center, 4);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.guide_center_h, 5);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.view_top, 6);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.view_continue, 7);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.video_layout, 8);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.iv_title, 9);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.tv_title, 10);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.iv_avatar_user, 11);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.iv_avatar_anchor, 12);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.iv_heart, 13);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.view_call, 14);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.view_message, 15);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.group_call, 16);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.view_reject, 17);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.view_answer, 18);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.view_shake, 19);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.tv_calling, 20);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.group_connect, 21);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.view_connecting, 22);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.calling_anim, 23);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.view_cancel, 24);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.match_boom, 25);
    }

    /**
     * Starts with all bits set so the binding counts as pending from construction; invalidateAll
     * in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public CallScreenBinding(View root, DataBindingComponent bindingComponent) {
        // 26 slots: the root plus the 25 ids in VIEW_IDS; null means the layout has no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, VIEW_IDS));
    }

    private CallScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order, so a swapped index casts
        // the wrong view or throws ClassCastException at inflation.
        super(bindingComponent, root
            , (AppearLottieAnimationView) bindings[23]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[21]
            , (RoundedImageView) bindings[12]
            , (RoundedImageView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[9]
            , (LottieAnimationView) bindings[25]
            , (TextView) bindings[20]
            , (TextView) bindings[10]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[18]
            , (FrameLayout) bindings[14]
            , (ImageView) bindings[24]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[15]
            , (ImageView) bindings[17]
            , (LottieAnimationView) bindings[19]
            , (View) bindings[6]
        );
        // views without a field, only type-checked
        Guideline guideCenter = (Guideline) bindings[4];
        Guideline guideCenterH = (Guideline) bindings[5];
        Guideline guideVideoBottom = (Guideline) bindings[3];
        ImageView coverImage = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag key, which is how
        // the binding is found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        // With no expressions, clearing the flags is the whole binding pass and makes
        // hasPendingBindings return false.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, which covers both the initial -1 and the 1 set by
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
