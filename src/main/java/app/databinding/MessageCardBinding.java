/*
 * Binds a card layout to two String variables. The layout has an image, an inner layout and two
 * text views, title and caption. setVariable sends index 56 to setHint and index 32 to
 * setSubtitle. Each setter stores a value, raises one dirty bit, notifies the property and
 * requests a rebind. executeBindings then writes the stored strings into the text views whose bits
 * are set, and invalidateAll raises bit 0x4, which refreshes both views at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MessageCardBinding extends SubtitleBaseBinding {

    public static final SparseIntArray idIndexMap;
    public long dirtyFlags = -1;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.root_layout, 3);
        idIndexMap.put(R.id.iv_message, 4);
    }

    public MessageCardBinding(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, idIndexMap));
    }

    // Receives the views mapped once by the public constructor.
    private MessageCardBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root,
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.caption.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter call made while the
            // texts are being updated schedules a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String subtitle = this.subtitle;
        String hint = this.hint;
        long subtitleDirty = dirtyFlags & 0x5L;
        // Bits: 0x2 (from setSubtitle) or 0x4 refreshes title from the hint field, and 0x1 (from
        // setHint) or 0x4 refreshes caption from the subtitle field.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.title, hint);
        }
        if (subtitleDirty != 0) {
            TextViewBindingAdapter.setText(this.caption, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        boolean variableSet = true;
        if (56 == index) {
            setHint((String) variable);
        } else if (32 == index) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores its argument in the hint field, so the value appears in title. Example:
     * setSubtitle("b") sets hint to "b" and raises bit 0x2, and the next executeBindings writes
     * "b" to title.
     */
    @Override
    public final void setSubtitle(String Subtitle) {
        this.hint = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    /**
     * Stores its argument in the subtitle field and raises bit 0x1, so setHint("a") ends up as the
     * caption text.
     */
    @Override
    public final void setHint(String Hint) {
        this.subtitle = Hint;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }
}
