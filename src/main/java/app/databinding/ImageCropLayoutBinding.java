/*
 * Builds the image crop binding by finding three image views and a CropView by id and passing them
 * to ImageCropBinding. Alongside invalidateAll, setActivity also marks the binding dirty: it
 * stores the activity and adds bit 2. That bit keeps hasPendingBindings true until the next
 * executeBindings clears all bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.camera.CropView;
import com.rendanex.video.live.chat.module.camera.MiImageCropActivity;

/**
 * The binding of layout image_crop_layout: maps the views of ImageCropBinding by their ids.
 */
public final class ImageCropLayoutBinding extends ImageCropBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // crop_view sits at slot 3, between the second and third image, matching the superclass
        // parameter order.
        sViewsWithIds.put(R.id.first_image, 1);
        sViewsWithIds.put(R.id.second_image, 2);
        sViewsWithIds.put(R.id.crop_view, 3);
        sViewsWithIds.put(R.id.third_image, 4);
    }

    public long mDirtyFlags = -1L;

    public ImageCropLayoutBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ImageCropLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (CropView)
            bindings[3], (ImageView) bindings[4]);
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
    public void setActivity(MiImageCropActivity activity) {
        // The activity goes into the field inherited from ImageCropBinding.
        this.mActivity = activity;
        synchronized (this) {
            // Example: if the flag is 1 after invalidateAll, this makes it 3; any nonzero value
            // leaves a rebind pending.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }
}
