/*
 * Binds a chat message's payload text into a translation row's label. The constructor finds the
 * row's views through mapBindings, hands them to the base binding, records itself on the root and
 * requests a first bind. setVariable accepts only the message (id 33) and marks bit 0x1, while
 * invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the object's lock
 * and, when either bit is set, writes the message payload into labelText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.chat.message.ChatMessage2;
import com.rendanex.video.live.chat.R;

public final class ChatTranslationItemBinding extends HandlerBinding {
    /**
     * Maps layout view ids to their slots in the array that mapBindings returns; slots 0 and 1 are
     * not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.aihelp.R.id.content, 2);
        sViewsWithIds.put(R.id.translate_status, 3);
    }

    public ChatTranslationItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Hands the views found in the layout to the base binding
    private ChatTranslationItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.rightLayout.setTag(null);
        this.labelText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, but the 0x3 mask in executeBindings still matches it, so the
            // label is rewritten even when no message was set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is refused with false and leaves the flags unchanged.
        if (33 == variableId) {
            this.mPresenter = (ChatMessage2) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(33);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setVariable that lands after
            // this read keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatMessage2 presenter = this.mPresenter;
        String presenterText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // With no message set, the text stays null and the label is cleared. Example:
                // flags 0x2 and presenter null give setText(labelText, null).
                presenterText = presenter.getPayload();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, presenterText);
        }
    }
}
