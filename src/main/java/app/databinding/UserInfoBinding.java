/*
 * Binds a user info row whose only variable is a click listener. The constructor maps seven slots,
 * hands the views to ClickableItemBinding, and schedules a pass. setClickListener stores the
 * listener and sets bit 0x1, and invalidateAll() sets bit 0x2. executeBindings takes and clears
 * those bits under the lock, then attaches the listener to four views. setVariable routes id 39 to
 * setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class UserInfoBinding extends ClickableItemBinding  {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        // Only slots 5 and 6 are found by id; mapBindings locates slots 1 to 4 without this table.
        VIEW_IDS.put(R.id.gender_icon, 5);
        VIEW_IDS.put(R.id.tv_age, 6);
    }

    public long dirtyFlags = -1;

    public UserInfoBinding(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: the root plus six views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private UserInfoBinding(View view, DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[3], (ImageView) bindings[5], (RoundedImageView) bindings[1],
                (LinearLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[2]);
        // Clears the tags that mapBindings has already read, on the four listener targets and the
        // root.
        this.infoRow.setTag(null);
        this.iconView.setTag(null);
        this.avatarView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are read and reset in one locked step, so a listener set during the pass
        // leaves a new bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so all four views receive the same listener.
        android.view.View.OnClickListener clickListener = this.clickListener;
        // After invalidateAll() the flags are 0x2, and setClickListener adds 0x1. Either bit applies the
        // listener, including null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.infoRow.setOnClickListener(clickListener);
            this.iconView.setOnClickListener(clickListener);
            this.avatarView.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone satisfies the 0x3 mask, so a full refresh reapplies the current
            // listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int localVal) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 39 : {
                // A null listener is accepted, while a value of another type throws
                // ClassCastException.
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            }
            default : {
                // Other ids return false.
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 marks the listener as changed.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 39 changed.
        notifyPropertyChanged(39);
        // Schedules executeBindings, which applies the new listener.
        requestRebind();
    }
}
