/*
 * Holds title, subtitle and action texts plus top and bottom divider views, all final and set
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MixedTextBinding extends ViewDataBinding {
    public final View dividerBottom;
    public final View dividerTop;
    public final TextView actionText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The dividers sit between the texts in the parameter list: title, subtitle, top divider,
     * action, then bottom divider.
     */
    public MixedTextBinding(Object obj, View view, TextView textView, TextView textView2, View view2, TextView textView3, View view3) {
        super(obj, view, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.dividerTop = view2;
        this.actionText = textView3;
        this.dividerBottom = view3;
    }
}
