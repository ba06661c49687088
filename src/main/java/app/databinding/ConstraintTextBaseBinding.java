/*
 * Holds a constraint-layout root and two text views for subclasses, passing the component and root
 * view to ViewDataBinding with no observable fields. Four constructors take the same three views
 * in two argument orders, each with and without a trailing int, and all of them assign the same
 * three fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    public ConstraintTextBaseBinding(Object component, View view, ConstraintLayout rootLayout,
                                     TextView titleView, TextView subtitleView) {
        // The 0 tells ViewDataBinding there are no local observable fields to track.
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    // the trailing int only tells this overload apart; it is not used
    public ConstraintTextBaseBinding(Object component, View view, ConstraintLayout rootLayout,
                                     TextView titleView, TextView subtitleView, int i) {
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * The text views come before the layout here. The parameter types differ, so overload
     * resolution keeps this order apart from the first constructor.
     */
    public ConstraintTextBaseBinding(Object component, View view, TextView titleView, TextView subtitleView,
                                     ConstraintLayout rootLayout){
        super(component, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }

    public ConstraintTextBaseBinding(Object component, View view, TextView titleView, TextView subtitleView,
                                     ConstraintLayout rootLayout, int i) {
        super(component, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }
}
