/*
 * Abstract binding base that keeps three text views for subclasses. The views are fixed at
 * construction and passed to ViewDataBinding, which tracks no observable fields for it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {

    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    public ThreeTextBaseBinding(Object component, View view, TextView firstTextView, TextView secondTextView,
                                TextView thirdTextView) {
        // The 0 is the count of observable local fields, so nothing here triggers onFieldChange.
        super(component, view, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
