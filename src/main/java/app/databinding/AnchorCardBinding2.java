/*
 * Abstract binding that holds typed references to five views of one layout (two plain views, a
 * ConstraintLayout and two TextViews), assigned once by a subclass constructor; it declares no
 * variables and no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AnchorCardBinding2 extends ViewDataBinding {

    public final View topView;
    public final ConstraintLayout infoLayout;
    public final TextView nameText;
    public final TextView statusText;
    public final View bottomView;

    public AnchorCardBinding2(Object dataBindingComponent, View root, View topView, ConstraintLayout infoLayout, TextView nameText, TextView statusText, View bottomView) {
        // The 0 is the number of observed local fields, so this binding watches nothing.
        super(dataBindingComponent, root, 0);
        this.topView = topView;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.statusText = statusText;
        this.bottomView = bottomView;
    }
}
