/*
 * Holds a progress bar, a layout and a wave view as final fields, each set once from the
 * constructor argument of the same name. Super gets 0, so no field is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.rendanex.video.live.chat.ui.widgets.recorder.VoiceLineView;

/**
 * The views that the binding of view_recorder_wave maps, as its subclass hands them over.
 */
public abstract class WaveBindingBase extends ViewDataBinding {
  public final ProgressBar progressBar;
  public final ConstraintLayout rootLayout;
  public final VoiceLineView waveView;

  public WaveBindingBase(Object bindingComponent, View root, ProgressBar progressBar, ConstraintLayout rootLayout, VoiceLineView waveView) {
    super(bindingComponent, root, 0);
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.waveView = waveView;
  }
}
