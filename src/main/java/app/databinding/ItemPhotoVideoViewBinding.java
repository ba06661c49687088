/*
 * Binds layout item_photo_video_view, which has no variables and no observed fields. The public
 * constructor has mapBindings collect the views into a two-slot array, and the avatar view from
 * slot 1 goes to AvatarBinding. The private constructor then tags the root with this binding and
 * marks everything dirty. A binding pass only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * The binding of layout item_photo_video_view: maps the views of AvatarBinding by their ids.
 */
public final class ItemPhotoVideoViewBinding extends AvatarBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id avatar_image lands in slot 1. Its cast to RoundedImageView throws
        // ClassCastException during construction if the layout holds another type under that id.
        sViewsWithIds.put(R.id.avatar_image, 1);
    }

    /**
     * All bits are set from the field initializer until the constructor's invalidateAll narrows
     * the flags to 1.
     */
    public long mDirtyFlags = -1L;

    public ItemPhotoVideoViewBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemPhotoVideoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RoundedImageView) bindings[1]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released and schedules executeBindings, which sets
        // the flags back to 0.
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
}
