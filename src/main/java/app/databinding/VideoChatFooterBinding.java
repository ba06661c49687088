/*
 * Binds six footer views. The static table maps each view id to a slot, mapBindings fills a
 * seven-slot array from the root, and the private constructor casts slots 1 to 6 into the
 * superclass fields. With no variables, setVariable refuses every id and executeBindings only
 * clears mDirtyFlags, so a rebind changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround;

/**
 * The binding of layout video_chat_footer: maps the views of EditInputBinding by their ids.
 */
public final class VideoChatFooterBinding extends EditInputBinding {

    /**
     * Each slot number must match the index the private constructor casts. For example,
     * R.id.clear_image at 5 arrives as the ImageView argument bindings[5].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.input_edit_text, 1);
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.container_layout, 4);
        sViewsWithIds.put(R.id.clear_image, 5);
        sViewsWithIds.put(R.id.hint_text, 6);
    }

    /**
     * -1 sets every bit, so a new binding reads as pending before invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public VideoChatFooterBinding(View root, DataBindingComponent bindingComponent) {
        // 7 is the array size: six mapped views plus slot 0, which is not passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VideoChatFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditTextWorkAround) bindings[1], (LottieAnimationView)
            bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (ImageView)
            bindings[5], (TextView) bindings[6]);
        // The root carries this binding under the library's tag, so the binding can be looked up
        // from the view.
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
            // Any nonzero value, including the starting -1, counts as pending.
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
}
