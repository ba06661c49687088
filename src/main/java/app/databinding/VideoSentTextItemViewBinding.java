/*
 * Binds a sent text row. mapBindings fills five slots from the id table, the constructor hands
 * slots 1 to 4 to the superclass, and setVariable stores a BaseMessage under id 54. Each set marks
 * bit 1 dirty and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and, if bit 1 was set, writes the message's content to primaryText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.chat.message.BaseMessage;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout video_sent_text_item_view: maps the views of ProgressBinding3 by their
 * ids.
 */
public final class VideoSentTextItemViewBinding extends ProgressBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.background_view, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.primary_text, 3);
        sViewsWithIds.put(R.id.secondary_text, 4);
    }

    public long mDirtyFlags = -1L;
    /** The message the row shows (variable 54, as the received row's binding takes it). */
    public BaseMessage model;

    public VideoSentTextItemViewBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoSentTextItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (ProgressBar) bindings[2], (TextView)
            bindings[3], (TextView) bindings[4]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for any other id tells the caller this binding has no such variable.
        if (54 != variableId) {
            return false;
        }
        // Unchecked cast: a value for id 54 that is not a BaseMessage throws ClassCastException
        // here, before any flag changes.
        model = (BaseMessage) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a set that arrives during the text
            // write marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0) {
            // A null model writes null, so clearing the variable leaves the row's text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(primaryText, model == null ? null : model.getContent());
        }
    }
}
