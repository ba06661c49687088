/*
 * Holds a cover image, a frame, a loading progress bar and a video player view for one layout;
 * there are no variables, so callers work with the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.video.ExoVideoView;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {
    public final ImageView cover;
    public final FrameLayout frame;
    public final ProgressBar loading;
    public final ExoVideoView player;
    public VideoPlayerBinding2(Object _bindingComponent, View _root, ImageView cover, FrameLayout frame, ProgressBar loading, ExoVideoView player) {
        // Zero local fields means nothing is observed.
        super(_bindingComponent, _root, 0);
        this.cover = cover;
        this.frame = frame;
        this.loading = loading;
        this.player = player;
    }

}
