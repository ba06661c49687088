/*
 * Binds the sent-video chat item to a SendItemBinding, passing the root FrameLayout and three
 * views found by id. A subtitle can be set: setSubtitle stores it in a private field, ORs bit 2
 * into the flags and requests a rebind. executeBindings clears the flags and does not read the
 * subtitle, so no view shows it. The constructor order is mapBindings, the superclass constructor,
 * the root tag and then invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import app.databinding.SendItemBinding;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.chat.content.adapter.SendStateView;
import com.rendanex.video.live.chat.ui.widgets.MultiLayerImageView;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * The binding of layout chat_item_send_video: maps the views of SendItemBinding by their ids.
 */
public final class ChatSendVideoBinding extends SendItemBinding {

    /**
     * send_state_view, content_image and avatar_image fill slots 1 to 3. The root is in slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.send_state_view, 1);
        sViewsWithIds.put(R.id.content_image, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
    }

    /**
     * This is written only by setSubtitle and is not read by any method shown here.
     */
    private String mSubtitle;
    public long mDirtyFlags = -1L;

    public ChatSendVideoBinding(View root, DataBindingComponent bindingComponent) {
        // 4 = slot 0 for the root + three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChatSendVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as a FrameLayout, so the layout's root must be a FrameLayout, and
        // content_image must be a MultiLayerImageView.
        super(bindingComponent, root, (FrameLayout) bindings[0], (SendStateView) bindings[1],
            (MultiLayerImageView) bindings[2], (RoundedImageView) bindings[3]);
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
    }

    @Override
    public void setSubtitle(String Subtitle) {
        // The field is set before the lock is taken, and only the flag update is synchronized.
        this.mSubtitle = Subtitle;
        synchronized (this) {
            // Bit 2 marks a variable change. For example, flags of 0 after a bind become 2, and
            // hasPendingBindings turns true.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }
}
