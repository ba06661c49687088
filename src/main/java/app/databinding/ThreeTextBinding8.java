/*
 * Base binding that holds three text views for one layout. A concrete subclass sets them once
 * through the constructor, and the binding observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding8 extends ViewDataBinding {
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;

    public ThreeTextBinding8(Object _bindingComponent, View _root, TextView textFirst, TextView textSecond, TextView textThird) {
        super(_bindingComponent, _root, 0);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
