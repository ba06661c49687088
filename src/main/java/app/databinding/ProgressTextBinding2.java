/*
 * Base binding for a layout with a progress bar and four text views. A concrete subclass supplies
 * them in constructor order, and they are fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding2 extends ViewDataBinding {
    public final TextView textFirst;
    public final ProgressBar progressBar;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;

    public ProgressTextBinding2(Object _bindingComponent, View _root, TextView textFirst, ProgressBar progressBar, TextView textSecond, TextView textThird, TextView textFourth) {
        // Zero local fields, so the runtime registers no observers for this layout.
        super(_bindingComponent, _root, 0);
        this.textFirst = textFirst;
        this.progressBar = progressBar;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }
}
