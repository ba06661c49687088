/*
 * Holds four text views of a layout for direct access. A subclass supplies them first to fourth in
 * parameter order, and the class observes no data fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding2 extends ViewDataBinding {
    public final TextView firstText;
    public final TextView thirdText;

    public final TextView secondText;
    public final TextView fourthText;

    public FourTextBinding2(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }
}
