/*
 * Binds the receiver gift-picture chat item to a LayeredImageBinding: it finds two frame layouts,
 * a linear layout and a MultiLayerImageView by id and passes them to the superclass. The dirty
 * flags start pending at construction and are cleared by executeBindings, which writes to no view.
 * No variables are accepted, and no field changes are observed.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import app.databinding.LayeredImageBinding;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.MultiLayerImageView;

/**
 * The binding of layout chat_item_receiver_askfor_gift_pic: maps the views of LayeredImageBinding
 * by their ids.
 */
public final class ChatReceiverAskGiftPicBinding extends LayeredImageBinding {

    /**
     * The two frame layouts are in slots 1 and 3, so the slot number decides which superclass
     * parameter each one fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frame_layout, 1);
        sViewsWithIds.put(R.id.linear_layout, 2);
        sViewsWithIds.put(R.id.frame_layout2, 3);
        sViewsWithIds.put(R.id.multi_layer_image_view, 4);
    }

    public long mDirtyFlags = -1L;

    public ChatReceiverAskGiftPicBinding(View root, DataBindingComponent bindingComponent) {
        // 5 = slot 0 for the root + four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ChatReceiverAskGiftPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 are both cast to FrameLayout, so swapping their ids in the table would
        // compile and run but give the superclass the wrong containers.
        super(bindingComponent, root, (FrameLayout) bindings[1], (LinearLayout) bindings[2],
            (FrameLayout) bindings[3], (MultiLayerImageView) bindings[4]);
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
        // false tells the caller that the id was not handled, because this layout declares no
        // variables.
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
}
