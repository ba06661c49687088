/*
 * Base for a layout binding that exposes a RecordWaveView, a rounded avatar image and two
 * ConstraintLayouts, left and right. A subclass hands the found views to the constructor, which
 * keeps them in final fields and registers no observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;
import com.rendanex.video.live.chat.ui.widgets.recorder.RecordWaveView;

public abstract class RecordWaveBinding extends ViewDataBinding {

    public final RecordWaveView recordWave;
    public final RoundedImageView avatar;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;

    public RecordWaveBinding(Object bindingComponent, View view,
        RecordWaveView recordWave, RoundedImageView avatar, ConstraintLayout leftLayout,
        ConstraintLayout rightLayout) {
        super(bindingComponent, view, 0);
        this.recordWave = recordWave;
        this.avatar = avatar;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
