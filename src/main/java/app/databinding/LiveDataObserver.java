package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.rendanex.video.live.chat.ui.widgets.Toolbar;

/**
 * The views that the binding of activity_message_video_history maps, as its subclass hands them
 * over.
 */
public abstract class LiveDataObserver extends ViewDataBinding {
  public final FrameLayout fragmentContainer;
  public final Toolbar toolbar;

  public LiveDataObserver(Object bindingComponent, View root, FrameLayout fragmentContainer, Toolbar toolbar) {
    super(bindingComponent, root, 0);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }
}
