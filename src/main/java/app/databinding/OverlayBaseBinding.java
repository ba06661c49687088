/*
 * Holds final references to four text views and two plain views, plus a public click listener
 * field that starts null because the constructor never sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OverlayBaseBinding extends ViewDataBinding {
    public android.view.View.OnClickListener mClickListener;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;
    public final View dividerView;
    public final View backgroundView;
    public final TextView counterText;

    /**
     * The root comes first and the binding component last, and the two plain views come before the
     * four TextViews.
     */
    public OverlayBaseBinding(View _root, View dividerView, View backgroundView, TextView titleText,
        TextView subtitleText, TextView actionText, TextView counterText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.dividerView = dividerView;
        this.backgroundView = backgroundView;
        this.counterText = counterText;
    }
}
