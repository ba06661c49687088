/*
 * Binds a card layout whose root ConstraintLayout holds LottieAnimationView and PAGView
 * animations, a CardFlowerView, a NumberRunningTextView, text views, linear layouts and two
 * guidelines. mapBindings fills a 17-slot array: slot 0 is the root and slots 1 to 16 are the ids
 * listed in sViewsWithIds. The constructor casts each slot to its view type and passes fourteen of
 * them, root included, to the base class. No variables or observed fields are bound: invalidateAll
 * sets the flag to 0x1 and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.card.view.CardFlowerView;
import com.rendanex.video.live.chat.module.card.view.NumberRunningTextView;

import org.libpag.PAGView;

public final class LiveCardBinding extends CardFlowBinding {

    /**
     * Each view id maps to a slot number, and the constructor casts by these numbers. Changing an
     * entry means changing the matching cast, or construction fails with a ClassCastException.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottie_full, 1);
        sViewsWithIds.put(R.id.lottie_bottom, 2);
        sViewsWithIds.put(R.id.lottie_camera, 3);
        sViewsWithIds.put(R.id.iv_no_like, 4);
        sViewsWithIds.put(R.id.pag_bg, 5);
        sViewsWithIds.put(R.id.pag_bg_scale, 6);
        sViewsWithIds.put(R.id.card_flower, 7);
        sViewsWithIds.put(R.id.lottie_btn, 8);
        sViewsWithIds.put(R.id.tv_start, 9);
        sViewsWithIds.put(R.id.guide_63, 10);
        sViewsWithIds.put(R.id.guide_79, 11);
        sViewsWithIds.put(R.id.ll_num, 12);
        sViewsWithIds.put(R.id.tv_num, 13);
        sViewsWithIds.put(R.id.tv_num_desc, 14);
        sViewsWithIds.put(R.id.ll_empty, 15);
        sViewsWithIds.put(R.id.tv_retry, 16);
    }

    public long mDirtyFlags = -1;

    public LiveCardBinding(View root, DataBindingComponent bindingComponent) {
        // 17 is one more than the highest slot in sViewsWithIds, which leaves slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private LiveCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order rather than slot order, so
        // slot 7 comes first and slot 0, the root, comes second.
        super(bindingComponent, root
                , (CardFlowerView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[12]
                , (FrameLayout) bindings[2]
                , (PAGView) bindings[8]
                , (LottieAnimationView) bindings[3]
                , (LottieAnimationView) bindings[1]
                , (PAGView) bindings[5]
                , (PAGView) bindings[6]
                , (NumberRunningTextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[9]
        );
        // These views are not kept by the base binding, only type-checked
        Guideline guide63 = (Guideline) bindings[10];
        Guideline guide79 = (Guideline) bindings[11];
        ImageView noLikeImage = (ImageView) bindings[4];
        this.rootLayout.setTag(null);
        // Code holding only the root view can get this binding back with getTag on
        // androidx.databinding.library.R.id.dataBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after the tag is set, so the binding starts with pending work and a rebind
        // already requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
