/*
 * Shows a user id in a TextView inside a FrameLayout. setVariable accepts a UserIdMessage under id
 * 32, stores it in the tag field, sets bit 0x1 and schedules a rebind. executeBindings then reads
 * the message's user id and writes it to the text view. The constructor keeps both views, clears
 * their tags, registers this binding on the root view and sets bit 0x2, so the text is bound once
 * even before any message is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.message.UserIdMessage;

public final class TextFrameBinding extends ViewHolderBinding {

    public long dirtyFlags = -1L;
    public final FrameLayout rootFrame;
    public final TextView textView;

    public TextFrameBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private TextFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a new message set during this pass
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserIdMessage item = (UserIdMessage) this.tag;
        String itemUserId = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null message leaves the id null, and null is what the text adapter receives.
                if (item != null) {
                    // read item.userId
                    itemUserId = item.getUserId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, itemUserId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // Any other id returns false, and a value that is not a UserIdMessage fails the cast.
        if (32 == variableId) {
            this.tag = (UserIdMessage) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(32);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
