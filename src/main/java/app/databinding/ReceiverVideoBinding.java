package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of chat_item_receiver_video: the video's cover image and the message time, which
 * shows only when showTime is set.
 */
public abstract class ReceiverVideoBinding extends ViewDataBinding {
  public final ImageView contentImage;
  public final TextView timeText;
  public boolean mShowTime;

  public ReceiverVideoBinding(Object bindingComponent, View root, ImageView contentImage, TextView timeText) {
    super(bindingComponent, root, 0);
    this.contentImage = contentImage;
    this.timeText = timeText;
  }

  public abstract void setShowTime(boolean showTime);
}
