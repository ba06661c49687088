/*
 * Binds a frame holding one text view, with no data expressions. The constructor maps two slots,
 * passes the text view to SingleTextBinding3, keeps the root frame, and schedules a pass. Each
 * pass only resets dirtyFlags, which is the value hasPendingBindings() reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

/**
 * A frame holding one text view. There are no variables, so nothing but invalidateAll() marks this binding
 * dirty.
 */
public final class TextFrameBinding2 extends SingleTextBinding3  {

    /**
     * Maps the text view to slot 1; slot 0 is the root.
     */
    public static final android.util.SparseIntArray TEXT_VIEW_IDS = new android.util.SparseIntArray();

    static {
        TEXT_VIEW_IDS.put(R.id.tv, 1);
    }

    /**
     * Starts at -1, so hasPendingBindings() is true until d() clears it. invalidateAll() then sets it to 1.
     */
    public long dirtyFlags = -1;
    public final android.widget.FrameLayout frame;

    public TextFrameBinding2(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: the root frame and the text view.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, TEXT_VIEW_IDS));
    }

    private TextFrameBinding2(View view, DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        // The root frame comes from slot 0.
        this.frame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings has already consumed.
        this.frame.setTag(null);
        // Registers this binding on its root so it can be found from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so the pass only clears the flag.
            this.dirtyFlags = 0;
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
            // Bit 0x1 is the only flag in use.
            this.dirtyFlags = 1;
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
        // Any id is accepted, and nothing is stored.
        return variableSet;
    }
}
