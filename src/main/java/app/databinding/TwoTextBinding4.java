/*
 * Abstract binding that keeps a title and a subtitle text view, set in that parameter order, and
 * observes no data fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding4 extends ViewDataBinding {
    public final TextView subtitleText;
    public final TextView titleText;

    public TwoTextBinding4(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
