/*
 * Abstract binding that keeps four divider views of one layout as final fields set by a subclass
 * constructor; it tracks no observable fields and declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FourDividerBinding extends ViewDataBinding {

    public final View topDivider;
    public final View leftDivider;
    public final View rightDivider;
    public final View bottomDivider;

    public FourDividerBinding(Object dataBindingComponent, View root, View topDivider, View leftDivider, View rightDivider, View bottomDivider) {
        super(dataBindingComponent, root, 0);
        this.topDivider = topDivider;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.bottomDivider = bottomDivider;
    }
}
