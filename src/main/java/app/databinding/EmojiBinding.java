/*
 * Binds a LinearLayout root holding one emoji image view. The constructor hands the image from
 * slot 1 to the parent, clears the root's tag without keeping a field for it, registers the
 * binding on the root view and marks it dirty. setVariable recognises only id 36, expecting a
 * String, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class EmojiBinding extends SingleImageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_emoji, 1);
    }

    public EmojiBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private EmojiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2; since executeBindings reads no bits, any non-zero value simply makes
            // hasPendingBindings true until the next pass.
            this.dirtyFlags = 0x2L;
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
        // Any other id returns false, and a non-String value for id 36 fails the cast with a
        // ClassCastException.
        if (36 == variableId) {
            // the value is accepted but not bound to any view
            String value = (String) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
