/*
 * Binds the receiver picture chat item to a ProfileBinding by passing it the root ConstraintLayout
 * and five views found by id. The public constructor collects the views with mapBindings, and the
 * private one casts each slot to its widget type, tags the root for lookup and marks the binding
 * dirty. The flags are the only state, and executeBindings resets them without setting any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.databinding.ProfileBinding;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.MultiLayerImageView;

/**
 * The binding of layout chat_item_receiver_picture: maps the views of ProfileBinding by their ids.
 */
public final class ChatReceiverPictureBinding extends ProfileBinding {

    /**
     * The ids fill slots 1 to 5. Slot 0 is not in the table because it holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.info_layout, 1);
        sViewsWithIds.put(R.id.avatar_container, 2);
        sViewsWithIds.put(R.id.avatar_view, 3);
        sViewsWithIds.put(R.id.multi_layer_image, 4);
        sViewsWithIds.put(R.id.name_view, 5);
    }

    public long mDirtyFlags = -1L;

    public ChatReceiverPictureBinding(View root, DataBindingComponent bindingComponent) {
        // 6 = slot 0 for the root + five mapped views (slots 1 to 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChatReceiverPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is also passed on as a ConstraintLayout, so this binding works only
        // if the layout's root element is a ConstraintLayout.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (LinearLayout) bindings[1],
            (FrameLayout) bindings[2], (ImageView) bindings[3], (MultiLayerImageView) bindings[4],
            (TextView) bindings[5]);
        // This tag lets the data-binding library get this binding back from the root view later.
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
        // No variable id is handled, so every call returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
