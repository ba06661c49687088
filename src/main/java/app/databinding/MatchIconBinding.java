/*
 * Keeps the four views of a match icon layout in public final fields, set once by the constructor,
 * for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.show.view.MatchIconView;
import com.rendanex.video.live.chat.ui.widgets.ShimmerFrameLayout;

public abstract class MatchIconBinding extends ViewDataBinding {

    // variables
    public final ConstraintLayout contentLayout;
    public final MatchIconView matchIcon;
    public final ShimmerFrameLayout shimmerView;
    public final TextView titleText;

    // methods
    public MatchIconBinding(
            Object bindingComponent,
            android.view.View view,
            ConstraintLayout contentLayout,
            MatchIconView matchIcon,
            ShimmerFrameLayout shimmerView,
            TextView titleText) {
        // No observable fields are tracked, so the count is 0.
        super(bindingComponent, view, 0);
        this.contentLayout = contentLayout;
        this.matchIcon = matchIcon;
        this.shimmerView = shimmerView;
        this.titleText = titleText;
    }

}
