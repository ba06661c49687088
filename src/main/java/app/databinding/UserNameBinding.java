/*
 * Shows a User's name in nameText next to an avatar, for the UserItemBinding2 base. setUser stores
 * the user, sets dirty bit 0x1, notifies id 58 and requests a rebind, and executeBindings reads
 * the name and sets it as the text whenever bit 0x1 or invalidateAll's bit 0x2 is set. The
 * constructor maps four slots from the root, passes them to the superclass, clears the root's and
 * nameText's tags and schedules the first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.chatsdk.core.dao.User;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

import net.aihelp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class UserNameBinding extends UserItemBinding2 {

    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        // The icon id comes from the net.aihelp R class and tv_unlock from the app's R class;
        // slots 2 and 3 are filled from these ids.
        viewIds.put(R.id.icon, 2);
        viewIds.put(com.rendanex.video.live.chat.R.id.tv_unlock, 3);
    }

    public long mDirtyFlags = -1L;

    public UserNameBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private UserNameBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the root FrameLayout, slot 2 the RoundedImageView, and slots 1 and 3 are
        // TextViews.
        super(bindingComponent, view, (FrameLayout) bindings[0], (RoundedImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);

        this.avatarFrame.setTag(null);
        this.nameText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset together under the lock, so a setUser racing the pass
            // leaves a new bit and a new pass.
            mDirtyFlags = 0;
        }
        User userValue = this.mUser;
        java.lang.String nameGetUser = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null user leaves nameGetUser null, and that null is passed to the text adapter as
            // is.
            if (userValue != null) {
                nameGetUser = userValue.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same 0x3 mask as the read above, so the name is only set in a pass
            // where it was also just read.
            TextViewBindingAdapter.setText(this.nameText, nameGetUser);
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
            // Bit 0x2 forces the name to be re-read and re-applied on the next pass.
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
        if (58 == variableId) {
            // A value for id 58 must be a User (or null) or the cast throws; other ids return
            // false.
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUser(User user) {
        this.mUser = user;
        synchronized(this) {
            // Bit 0x1 records the user change; the rebind that follows applies the new name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }
}
