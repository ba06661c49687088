/*
 * Holds a plain View and four TextViews for a layout. The constructor stores them in their
 * same-named fields in parameter order and reports zero observable local fields to the base
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewTextBinding2 extends ViewDataBinding {

    public final View view;
    public final TextView textView;
    public final TextView secondTextView;
    public final TextView titleText;
    public final TextView valueText;

    public ViewTextBinding2(Object bindingComponent, View root, View view, TextView textView, TextView secondTextView
        , TextView titleText, TextView valueText) {
        super(bindingComponent, root, 0);
        this.view = view;
        this.textView = textView;
        this.secondTextView = secondTextView;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
