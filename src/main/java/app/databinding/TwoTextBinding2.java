/*
 * Holds a title and a subtitle TextView, a divider and an AppCompatTextView action text, each
 * stored once by the constructor, with no observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {
    public TwoTextBinding2(Object bindingComponent, View root
            , TextView titleText, View divider, TextView subtitleText
            , AppCompatTextView actionText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    public final TextView titleText;

    public final View divider;

    public final TextView subtitleText;

    /**
     * Declared as AppCompatTextView, so callers can use its AppCompat methods without a cast.
     */
    public final AppCompatTextView actionText;

}
