/*
 * Builds the binding for a user card layout. One mapBindings() pass fills 16 slots, twelve of them
 * go to the parent constructor, and the rest of the class keeps a single dirty flag.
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
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * No variables here. invalidateAll() sets flag 1 and d() clears it; the views are only located and passed to
 * the parent.
 */
public final class UserCardBinding extends ProfileCardBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 lasts only until the constructor's invalidateAll() sets the value to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 15 come from these ids, and slot 0 is the root ConstraintLayout. The count 16
        // passed to mapBindings() must cover slot 15.
        sViewsWithIds.put(R.id.bg_anchor, 1);
        sViewsWithIds.put(R.id.status_bar_space, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.age_wrap, 4);
        sViewsWithIds.put(R.id.iv_sex, 5);
        sViewsWithIds.put(R.id.tv_age, 6);
        sViewsWithIds.put(R.id.country, 7);
        sViewsWithIds.put(R.id.like, 8);
        sViewsWithIds.put(R.id.small_call, 9);
        sViewsWithIds.put(R.id.small_message, 10);
        sViewsWithIds.put(R.id.big_message, 11);
        sViewsWithIds.put(R.id.desc, 12);
        sViewsWithIds.put(R.id.small_icon, 13);
        sViewsWithIds.put(R.id.send_lottie, 14);
        sViewsWithIds.put(R.id.close, 15);
    }

    public UserCardBinding(final View view, final DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, UserCardBinding.sViewsWithIds));
    }

    /**
     * Views go to the parent in its parameter order: for example, slot 11 is passed second and
     * slot 2 eleventh. Slots 4, 5 and 14 are located but not handed on, and slot 0 only has its
     * tag cleared.
     */
    private UserCardBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (ImageView) array[1], (LinearLayout) array[11], (ImageView) array[15], (TextView) array[7], (TextView) array[12], (TextView) array[8], (TextView) array[3], (LinearLayout) array[9], (RoundedImageView) array[13], (LinearLayout) array[10], (View) array[2], (TextView) array[6]);
        ((ConstraintLayout) array[0]).setTag((Object) null);
        // Stores this binding on the root view under the library's dataBinding key.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    /**
     * Only resets the flag, since no view depends on data.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * True from construction or invalidateAll() until the next executeBindings().
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * No field is observed, so field changes never cause a rebind.
     */
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Accepts any id and stores nothing.
     */
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
}
