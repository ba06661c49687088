/*
 * Base binding that keeps the given ConstraintLayout as rootLayout and, by passing 0 up, observes
 * no fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ConstraintRootBinding(final Object o, final View view, final ConstraintLayout rootLayout) {
        super(o, view, 0);
        this.rootLayout = rootLayout;
    }
}
