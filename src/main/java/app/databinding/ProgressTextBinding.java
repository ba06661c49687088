/*
 * Abstract base that keeps a progress bar, two text views and a linear layout in public final
 * fields, which subclasses fill through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout container;

    public ProgressTextBinding(Object _bindingComponent, View _root, ProgressBar progressBar,
                                  TextView titleText, TextView subtitleText, LinearLayout container) {
        // The 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
    }
}
