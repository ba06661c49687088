/*
 * Holds title, subtitle, value and action texts plus a divider view, each set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {
    public final View dividerView;
    /**
     * Mutable int for a subclass or caller to set; this class leaves it at zero and never reads
     * it.
     */
    public int selectedIndex;
    public final TextView actionText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView titleText;

    public TextRowBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, View view2, TextView textView4) {
        super(obj, view, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.dividerView = view2;
        this.actionText = textView4;
    }
}
