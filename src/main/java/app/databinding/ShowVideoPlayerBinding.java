/*
 * Abstract binding for a video player card. It holds the player view, cover and close images, a
 * divider, loading progress, a shimmer layout, a constraint group and texts for title, subtitle,
 * time and duration. All thirteen views are final and set once by the single constructor, with no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.show.player.ShowVideoWrapPlayer;
import com.rendanex.video.live.chat.ui.widgets.ShimmerFrameLayout;

public abstract class ShowVideoPlayerBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final ImageView coverImage;

  public final ImageView closeImage;

  public final View dividerView;

  public final TextView durationText;

  public final Group groupView;

  public final ProgressBar loadingProgress;

  public final FrameLayout rootFrame;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView subtitleText;

  public final TextView timeText;

  public final TextView titleText;

  public final ShowVideoWrapPlayer videoPlayer;

  /**
   * The root frame and the player come first in the parameter list while the fields are assigned
   * in another order; only the parameter order matters to callers.
   */
  public ShowVideoPlayerBinding(Object _bindingComponent, View _root, FrameLayout rootFrame,
      ShowVideoWrapPlayer videoPlayer, Group groupView, ImageView coverImage, View dividerView,
      TextView durationText, ProgressBar loadingProgress, ConstraintLayout contentLayout,
      ImageView closeImage, ShimmerFrameLayout shimmerLayout, TextView subtitleText,
      TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.closeImage = closeImage;
    this.dividerView = dividerView;
    this.durationText = durationText;
    // A constraint Group only changes the visibility of its referenced views together; it is not
    // their parent.
    this.groupView = groupView;
    this.loadingProgress = loadingProgress;
    this.rootFrame = rootFrame;
    this.shimmerLayout = shimmerLayout;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.videoPlayer = videoPlayer;
  }
}
