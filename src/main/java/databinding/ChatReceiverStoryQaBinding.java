/*
 * Binds the receiver story question item to a TipsBinding by passing it one image view and two
 * text views found by id. Construction maps the views, calls the superclass constructor with the
 * root first and the binding component last, tags the root and marks a bind as pending.
 * executeBindings only clears the dirty flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.TipsBinding;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout chat_item_receiver_story_qa: maps the views of TipsBinding by their ids.
 */
public final class ChatReceiverStoryQaBinding extends TipsBinding {

    /**
     * icon_image, subtitle_text and title_text take slots 1, 2 and 3. The subtitle comes before
     * the title, which follows the parameter order of the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.title_text, 3);
    }

    public long mDirtyFlags = -1L;

    public ChatReceiverStoryQaBinding(View root, DataBindingComponent bindingComponent) {
        // 4 = slot 0 for the root + three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChatReceiverStoryQaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This superclass takes the root first and the binding component last, which is the
        // reverse of most bindings here.
        super(root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
            bindingComponent);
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
            // The check happens under the same lock that executeBindings uses to clear the flags,
            // so it cannot see a half-updated value.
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
        // No observable fields are registered, so no change is reported and no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
