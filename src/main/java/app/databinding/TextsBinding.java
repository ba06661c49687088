/*
 * Base binding for a layout of eight text views and two divider views. A concrete subclass gives
 * them all once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextsBinding extends ViewDataBinding {
    public final TextView textFirst;
    public final View dividerFirst;
    public final View dividerSecond;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final TextView textFifth;
    public final TextView textSixth;
    public final TextView textSeventh;
    public final TextView textEighth;

    /**
     * The dividers come right after the first text view in the parameter order, so subclasses must
     * pass the two View arguments second and third, not at the end.
     */
    public TextsBinding(Object _bindingComponent, View _root, TextView textFirst, View dividerFirst, View dividerSecond, TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth, TextView textSeventh, TextView textEighth) {
        // No observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.textFirst = textFirst;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
    }
}
