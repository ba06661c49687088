/*
 * Binds the receiver video chat item to a ReceiverVideoBinding, and it is the one binding here
 * whose executeBindings changes a view. setShowTime stores the flag, marks bit 2 and requests a
 * rebind. The rebind then clears the flags and shows or hides timeText. The constructor maps the
 * content image and the time text, passes them to the superclass, tags the root and marks the
 * binding dirty, so the first bind also applies the visibility.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.ReceiverVideoBinding;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout chat_item_receiver_video: maps the views of ReceiverVideoBinding by their
 * ids.
 */
public final class ChatReceiverVideoBinding extends ReceiverVideoBinding {

    /**
     * content_image goes in slot 1 and time_text in slot 2. Slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_image, 1);
        sViewsWithIds.put(R.id.time_text, 2);
    }

    public long mDirtyFlags = -1L;

    public ChatReceiverVideoBinding(View root, DataBindingComponent bindingComponent) {
        // 3 = slot 0 for the root + two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ChatReceiverVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // This runs on every bind, whichever bits were set. For example, with mShowTime false,
        // timeText becomes GONE and takes no space in the layout, and with true it becomes
        // VISIBLE.
        timeText.setVisibility(mShowTime ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setShowTime(boolean showTime) {
        this.mShowTime = showTime;
        synchronized (this) {
            // The OR keeps earlier bits. For example, with the flags at 1 after construction, the
            // result is 3.
            mDirtyFlags |= 2L;
        }
        // The visibility changes only when the requested rebind runs executeBindings, not during
        // this call.
        requestRebind();
    }
}
