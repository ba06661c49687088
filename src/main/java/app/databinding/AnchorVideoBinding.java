/*
 * Binds one int, the gender, to a profile card layout and locates its views once at construction.
 * ViewDataBinding.mapBindings fills a 30-slot array: slots 2 to 29 come from the ids in VIEW_IDS,
 * and slots 0 and 1 come from views carrying data binding tags. That array feeds the superclass
 * constructor. setGender or setVariable stores the value, sets dirty bit 0x1 and asks for a
 * rebind, and invalidateAll sets bit 0x2. executeBindings then chooses a background and a start
 * drawable for ageText when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AnchorVideoBinding extends ProfileCardBinding4 {
    /**
     * Maps each layout view id to its slot in the array mapBindings fills. These slot numbers must
     * match the indexes the private constructor reads, so adding or moving a view means changing
     * both places.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2. Bit
     * 0x1 marks a new gender and bit 0x2 marks a full refresh.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.guide_guide, 2);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.guide_video_bottom, 3);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.guide_video_left, 4);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.guide_video_right, 5);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.iv_photo, 6);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.bottom_mask, 7);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.center_line, 8);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.view_top, 9);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.tv_name, 10);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.tv_country, 11);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.tv_desc, 12);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.iv_report, 13);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.video_shadow, 14);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.video_layout, 15);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.video_loading_layout, 16);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.video_bg, 17);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.video_loading_sfl, 18);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.iv_video_loading, 19);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.tv_video_loading, 20);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.view_unlock, 21);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.no_sound_left, 22);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.video_group, 23);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.left_heart, 24);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.view_skip, 25);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.cdlv, 26);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.arrow_guide, 27);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.iv_guide_shadow, 28);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.tv_guide, 29);
    }

    /**
     * Walks the view tree under root once. 30 is the slot count, one more than the highest index
     * in VIEW_IDS.
     */
    public AnchorVideoBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30,
                null, VIEW_IDS));
    }
    private AnchorVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException. The argument order is set by the superclass constructor, not by slot
        // order.
        super(bindingComponent, root,
            (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[7]
            , (com.rendanex.video.live.chat.ui.widgets.CountDownLineView) bindings[26]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[28]
            , (com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (com.rendanex.video.live.chat.ui.widgets.RoundFrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (com.rendanex.video.live.chat.ui.widgets.ShimmerFrameLayout) bindings[18]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Space) bindings[9]
            , (android.widget.FrameLayout) bindings[21]
            );
        // Clears the tags that let mapBindings find these two views, now that they are held.
        this.ageText.setTag(null);
        this.rootLayout.setTag(null);
        // lets the binding be found from its root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is folded into the full refresh.
                // Both bits lead to the same view updates.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from any setter or invalidateAll call until the next executeBindings clears the
        // flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted, and its value is cast to Integer and passed to setGender. Any
        // other id returns false and changes nothing.
        if (13 == variableId) {
            setGender((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock. A setGender arriving during this pass sets a
        // fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int gender = position;
        boolean boolean_androidStringNum2 = false;
        android.graphics.drawable.Drawable drawableLeft = null;
        android.graphics.drawable.Drawable drawableGender = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Only the exact value 2 selects anchor_age_bg and ic_female_white. For example,
                // 1, 0 or -1 all give anchor_age_male_bg and ic_male_white.
                boolean_androidStringNum2 = (gender) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(boolean_androidStringNum2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // Drawables are resolved with ageText's context, so they follow that view's theme.
                drawableLeft = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ageText.getContext(), boolean_androidStringNum2 ? (com.rendanex.video.live.chat.R.drawable.anchor_age_bg) : (com.rendanex.video.live.chat.R.drawable.anchor_age_male_bg));
                drawableGender = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ageText.getContext(), boolean_androidStringNum2 ? (com.rendanex.video.live.chat.R.drawable.ic_female_white) : (com.rendanex.video.live.chat.R.drawable.ic_male_white));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ageText, drawableLeft);
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.ageText, drawableGender);
        }
    }
    @Override
    public final void setGender(int Gender) {
        // Stored in the inherited position field, which executeBindings reads back as gender.
        this.position = Gender;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the change under the same id setVariable accepts, then schedules executeBindings
        // rather than touching views on this call.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
}
