/*
 * Holds the FrameLayout and video view of a small layout, with no variables to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.video.ExoVideoView;

public abstract class VideoFrameBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final ExoVideoView video;
    public VideoFrameBinding(Object _bindingComponent, View _root, FrameLayout frame, ExoVideoView video) {
        // 0 means no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.frame = frame;
        this.video = video;
    }

}
