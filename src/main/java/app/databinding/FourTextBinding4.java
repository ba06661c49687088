/*
 * Base binding that holds four text views for one layout. A concrete subclass supplies them in
 * constructor order, and they cannot be replaced afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding4 extends ViewDataBinding {
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;

    public FourTextBinding4(Object _bindingComponent, View _root, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth) {
        // No observable local fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }
}
