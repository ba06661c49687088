/*
 * Binds the camera screen layout to a CameraCaptureBinding by finding six views by id, and it
 * stores an activity and a recording state that callers set. Each setter writes its field, ORs bit
 * 2 into mDirtyFlags under the lock and then asks for a rebind. executeBindings only resets the
 * flags, so no view changes when either value changes. The constructor order is mapBindings, the
 * superclass constructor, the root tag and then invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.CameraCaptureBinding;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.camera.CaptureButton;
import com.rendanex.video.live.chat.module.camera.MiCameraActivity;

/**
 * The binding of layout camera_layout: maps the views of CameraCaptureBinding by their ids.
 */
public final class CameraLayoutBinding extends CameraCaptureBinding {

    /**
     * There are six ids in slots 1 to 6, and the order must match the parameter order of the
     * superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.preview_image, 1);
        sViewsWithIds.put(R.id.preview_surface, 2);
        sViewsWithIds.put(R.id.capture_button, 3);
        sViewsWithIds.put(R.id.flash_image, 4);
        sViewsWithIds.put(R.id.bottom_bar, 5);
        sViewsWithIds.put(R.id.hint_text, 6);
    }

    public long mDirtyFlags = -1L;

    public CameraLayoutBinding(View root, DataBindingComponent bindingComponent) {
        // 7 = slot 0 for the root + six mapped views (slots 1 to 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CameraLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view under capture_button must be a CaptureButton, and bottom_bar must be a
        // FrameLayout, or the cast fails when the binding is built.
        super(bindingComponent, root, (ImageView) bindings[1], (SurfaceView) bindings[2],
            (CaptureButton) bindings[3], (ImageView) bindings[4], (FrameLayout) bindings[5],
            (TextView) bindings[6]);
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
        // This resets every bit, including bit 2 set by the setters, and reads neither mActivity
        // nor mRecording.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void setActivity(MiCameraActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // The OR keeps any bits already set. For example, 1 | 2 gives 3, so a pending full
            // rebind is not lost.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setRecording(boolean recording) {
        this.mRecording = recording;
        synchronized (this) {
            // This uses the same bit 2 as setActivity, so after either setter the flags show only
            // that some variable changed.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }
}
