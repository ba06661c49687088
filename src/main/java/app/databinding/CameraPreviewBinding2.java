/*
 * Binds a camera preview layout to a MiCameraPreviewActivity and routes taps on two image views
 * back through onItemSelected by index. setActivity stores the activity and sets bit 0, while
 * invalidateAll sets bit 2; executeBindings attaches the two IndexClickListeners only when bit 2
 * is set. Index 1 finishes the activity. Index 2 may first save the cached camera bitmap as a
 * JPEG, then sets RESULT_OK and finishes. The activity field is read at tap time, so a later
 * setActivity changes the target without reattaching listeners.
 */
package app.databinding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.base.MiVideoChatActivity;
import com.rendanex.video.live.chat.module.camera.MiCameraPreviewActivity;
import com.rendanex.video.live.chat.utility.BitmapCache;
import com.rendanex.video.live.chat.utility.ImageUtils;
import ui.click.IndexClickListener;

import java.io.IOException;

public final class CameraPreviewBinding2 extends CameraPreviewBinding implements IndexClickListener.IndexCallback {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Reports index 2 to onItemSelected and is attached to captureImage.
     */
    public final IndexClickListener mSwitchListener;
    /**
     * Reports index 1 and is attached to switchImage, so a tap there only finishes the activity.
     */
    public final IndexClickListener mCloseListener;
    public long mDirtyFlags;

    static {
        // Slots 1 and 2 are not listed here; the constructor clears the tags of the views it
        // receives in them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.imageView, 4);
    }

    public CameraPreviewBinding2(View view, DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private CameraPreviewBinding2(View view, DataBindingComponent component, Object[] objects) {
        super(component, view, (ImageView) objects[1], (ImageView) objects[2], (ImageView) objects[4],
                (VideoView) objects[3]);


        this.mDirtyFlags = -1L;
        this.switchImage.setTag(null);
        this.captureImage.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Both listeners exist before the first rebind is requested, so executeBindings never
        // attaches a missing listener.
        this.mCloseListener = new IndexClickListener(this, 1);
        this.mSwitchListener = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemSelected(int index) {
        MiCameraPreviewActivity previewActivity;

        switch (index) {
            case 2:
                // With no activity set, a tap on captureImage does nothing.
                previewActivity = this.mActivity;
                if (previewActivity != null) {
                    if (previewActivity.autoSave) {
                        // The file name is the current time in milliseconds followed by .jpg.
                        String filename = System.currentTimeMillis() + ".jpg";
                        Bitmap bitmap = BitmapCache.getInstance().get("camera_bitmap_cache");
                        // When the cache has no bitmap or the bitmap was recycled, saving is
                        // skipped without a message, and the activity still finishes below.
                        if (bitmap != null && !bitmap.isRecycled())
                            try {
                                ImageUtils.saveBitmap(MiApp.getInstance(), bitmap, Bitmap.CompressFormat.JPEG, filename);
                                Toast.makeText(previewActivity, previewActivity.getString(R.string.saved), Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                Toast.makeText(previewActivity, previewActivity.getString(R.string.save_fail), Toast.LENGTH_SHORT).show();
                            }
                    }
                    // Runs whether or not autoSave is on.
                    previewActivity.setResult(Activity.RESULT_OK);
                    previewActivity.finish();
                }
                break;
            case 1:
                MiVideoChatActivity videoChatActivity = this.mActivity;
                if (videoChatActivity != null)
                    videoChatActivity.finish();
                break;
            default:
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        long flag;

        synchronized (this) {
            flags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Only bit 2, set by invalidateAll, attaches listeners. A setActivity call alone sets bit
        // 0, so the rebind leaves the listeners unchanged.
        flag = flags & 4L;
        if (flag != 0L) {
            this.switchImage.setOnClickListener(this.mCloseListener);
            this.captureImage.setOnClickListener(this.mSwitchListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object changedObj, int subIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object value) {
        // Id 16 stores the activity, id 25 is accepted but ignored, and any other id returns
        // false.
        if (16 == index) {
            setActivity((MiCameraPreviewActivity) value);
        } else if (25 == index) {
            // the value is only unboxed; nothing is bound to it
            ((Boolean) value).booleanValue();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setActivity(MiCameraPreviewActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 0 is not tested by executeBindings, so this rebind changes no view.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    /**
     * Has no effect on the binding or its views.
     */
    @Override
    public final void setFlashEnabled(boolean enabled) {
    }
}
