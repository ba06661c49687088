/*
 * Abstract base binding that keeps three LinearLayouts, left, center and right, as final fields
 * set once by the constructor, and tells ViewDataBinding it observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeLinearBinding extends ViewDataBinding {

    public final android.widget.LinearLayout leftLayout;

    public final android.widget.LinearLayout centerLayout;

    public final android.widget.LinearLayout rightLayout;

    public ThreeLinearBinding(Object _bindingComponent, View _root
        , android.widget.LinearLayout leftLayout
        , android.widget.LinearLayout centerLayout
        , android.widget.LinearLayout rightLayout
    ) {
        super(_bindingComponent, _root, 0);

        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
    }
}
