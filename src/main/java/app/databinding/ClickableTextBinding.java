/*
 * Holds a container and four text views, and declares a click listener that a subclass applies
 * through setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView first;
    public final TextView second;
    public final TextView third;
    public final TextView fourth;
    /**
     * Starts null, and this class never reads it, so the subclass decides which of the four text
     * views get it.
     */
    public View.OnClickListener clickListener;
    public ClickableTextBinding(Object _bindingComponent, View _root, ConstraintLayout container, TextView first, TextView second, TextView third, TextView fourth) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    /**
     * Implementations store the listener and arrange for it to be applied on the next rebind.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
