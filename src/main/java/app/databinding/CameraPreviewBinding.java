/*
 * Stores the capture, close and switch ImageViews and the preview VideoView of a camera preview
 * layout. It declares abstract setters for the owning activity and a flash flag, which a concrete
 * subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.camera.MiCameraPreviewActivity;

public abstract class CameraPreviewBinding extends ViewDataBinding {
    public CameraPreviewBinding(Object bindingComponent, View root
            , ImageView captureImage, ImageView closeImage, ImageView switchImage, VideoView previewVideo
            ) {
        super(bindingComponent, root, 0);
        this.captureImage = captureImage;
        this.closeImage = closeImage;
        this.switchImage = switchImage;
        this.previewVideo = previewVideo;
    }

    public final ImageView captureImage;

    public final ImageView closeImage;

    public final ImageView switchImage;

    public final VideoView previewVideo;

    public abstract void setActivity(MiCameraPreviewActivity activity);

    public abstract void setFlashEnabled(boolean flashEnabled);

    /**
     * Nothing in this class assigns it, so it stays null unless a subclass's setActivity stores
     * the activity here.
     */
    public MiCameraPreviewActivity mActivity;

}
