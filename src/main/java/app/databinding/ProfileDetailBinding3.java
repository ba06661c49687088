/*
 * Binds a 21-slot profile layout. mapBindings fills the root at slot 0 and the IDs above at slots
 * 1 to 20, the private constructor passes seventeen views to the superclass, and a dirty mask
 * tracks pending work. invalidateAll sets bit 2 and executeBindings clears the mask, while
 * setVariable accepts an Integer for id 13 without setting any bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.RoundFrameLayout;
import com.rendanex.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public final class ProfileDetailBinding3 extends app.databinding.RtlPagerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.layout_photo, 1);
        viewIdMap.put(R.id.view_pager, 2);
        viewIdMap.put(R.id.tv_page_count, 3);
        viewIdMap.put(R.id.profile_info, 4);
        viewIdMap.put(R.id.top_info, 5);
        viewIdMap.put(R.id.tv_name, 6);
        viewIdMap.put(R.id.ll_age, 7);
        viewIdMap.put(R.id.iv_gender, 8);
        viewIdMap.put(R.id.tv_age, 9);
        viewIdMap.put(R.id.iv_friend, 10);
        viewIdMap.put(R.id.tv_country, 11);
        viewIdMap.put(R.id.anchor_status, 12);
        viewIdMap.put(R.id.anchor_status_flag, 13);
        viewIdMap.put(R.id.anchor_status_des, 14);
        viewIdMap.put(R.id.bottom_info, 15);
        viewIdMap.put(R.id.tv_language_title, 16);
        viewIdMap.put(R.id.tv_language, 17);
        viewIdMap.put(R.id.tv_about_title, 18);
        viewIdMap.put(R.id.tv_about_me, 19);
        viewIdMap.put(R.id.my_moments, 20);
    }
    
    public long dirtyFlags = -1;
    
    public ProfileDetailBinding3(View view, DataBindingComponent bindingComponent) {
        // 21 is one past index 20, the largest in viewIdMap.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 21, null, viewIdMap));
    }

    private ProfileDetailBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 14 goes first as a TextView and slot 13 second as a plain View. Each cast must
        // match the view type declared in the layout, or construction throws ClassCastException.
        super(
            bindingComponent, 
            view,
            ((TextView) bindings[14]),
            ((View) bindings[13]),
            ((ImageView) bindings[10]),
            ((ImageView) bindings[8]),
            ((ConstraintLayout) bindings[0]),
            ((RoundFrameLayout) bindings[1]),
            ((LinearLayout) bindings[7]),
            ((TextView) bindings[20]),
            ((TextView) bindings[19]),
            ((TextView) bindings[18]),
            ((TextView) bindings[9]),
            ((TextView) bindings[11]),
            ((TextView) bindings[17]),
            ((TextView) bindings[16]),
            ((TextView) bindings[6]),
            ((TextView) bindings[3]),
            ((RtlViewPager) bindings[2])
        );
        // Views without a field are still cast to check their type.
        ConstraintLayout anchorStatus = (ConstraintLayout) bindings[12];
        TextView anchorStatusDes = (TextView) bindings[14];
        View anchorStatusFlag = (View) bindings[13];
        ConstraintLayout bottomInfo = (ConstraintLayout) bindings[15];
        ImageView ivFriend = (ImageView) bindings[10];
        ImageView ivGender = (ImageView) bindings[8];
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        RoundFrameLayout layoutPhoto = (RoundFrameLayout) bindings[1];
        LinearLayout llAge = (LinearLayout) bindings[7];
        TextView myMoments = (TextView) bindings[20];
        // Slots 4, 5, 12 and 15 are cast to ConstraintLayout and reach no superclass field.
        ConstraintLayout profileInfo = (ConstraintLayout) bindings[4];
        ConstraintLayout topInfo = (ConstraintLayout) bindings[5];

        // Clears the tag on the superclass's constraint view once the slots are filled.
        this.constraint.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // The value is unboxed and discarded before true is returned. A null throws
            // NullPointerException and a non-Integer throws ClassCastException, while
            // setVariable(13, 3) returns true and changes no state.
            case 13 : {
                ((Integer) variable).intValue();
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the only bit this binding writes, so hasPendingBindings is true from
                // construction until the first executeBindings.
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
    
    // Field-change callback; this layout observes no fields.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        // This uses the same lock as invalidateAll. A concurrent invalidateAll that lands just
        // before the reset is cleared by it; one that lands after leaves bit 2 set.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
