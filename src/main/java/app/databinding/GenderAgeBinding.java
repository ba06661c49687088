/*
 * Binds a profile card whose nameText view is styled as an age badge from an int gender. setGender
 * stores the value, sets dirty bit 0x1 and requests a rebind. When bit 0x1, or the 0x2 bit from
 * invalidateAll, is set, executeBindings picks a background and a start icon for the badge. The
 * constructor maps ten slots from the root, hands nine of them to GenderProfileBinding, clears the
 * root's and nameText's tags and starts the first pass through invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class GenderAgeBinding extends GenderProfileBinding {

    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.iv_close, 2);
        viewIds.put(R.id.iv_avatar, 3);
        viewIds.put(R.id.iv_online, 4);
        viewIds.put(R.id.tv_name, 5);
        viewIds.put(R.id.tv_country, 6);
        viewIds.put(R.id.tv_desc, 7);
        viewIds.put(R.id.iv_video, 8);
        viewIds.put(R.id.iv_message, 9);
    }

    public long mDirtyFlags = -1L;

    public GenderAgeBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIds));
    }

    private GenderAgeBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RoundedImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[9],
                (RoundedImageView) bindings[4], (ImageView) bindings[8], (TextView) bindings[1], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[5]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setGender call during the pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int genderValue = this.mGender;
        Drawable ageBackground = null;
        Drawable genderIcon = null;
        boolean genderInt2 = false;

        // Mask 0x3 covers bit 0x1 from setGender and bit 0x2 from invalidateAll. After the
        // constructor the flags are 2, and 2 & 3 = 2, so the drawables are resolved on the first
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // gender 2 selects the female styling
            genderInt2 = (genderValue) == 2;
            if((dirtyFlags & 0x3L) != 0) {
                if(genderInt2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // Both drawables are resolved through nameText's context; any value other than 2, such
            // as 0 or 1, gets anchor_age_male_bg and ic_male_white.
            ageBackground = AppCompatResources.getDrawable(nameText.getContext(), genderInt2 ? R.drawable.anchor_age_bg : R.drawable.anchor_age_male_bg);
            genderIcon = AppCompatResources.getDrawable(nameText.getContext(), genderInt2 ? R.drawable.ic_female_white : R.drawable.ic_male_white);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Background and start icon come from the same genderInt2, so within one pass the
            // badge's color and icon describe the same gender.
            ViewBindingAdapter.setBackground(this.nameText, ageBackground);
            TextViewBindingAdapter.setDrawableStart(this.nameText, genderIcon);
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
            // Bit 0x2 marks a full rebind; it falls inside the 0x3 mask that executeBindings
            // tests.
            mDirtyFlags = 2;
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
        if (13 == variableId) {
            // The Integer is unboxed for setGender(int), so a null value for id 13 throws
            // NullPointerException; any other id returns false.
            setGender((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setGender(int gender) {
        this.mGender = gender;
        synchronized(this) {
            // Bit 0x1 marks the gender as changed; notifyPropertyChanged(13) informs observers
            // before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
}
