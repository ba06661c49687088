/*
 * Base binding that holds a ConstraintLayout root and a click listener that callers assign
 * directly; the 0 passed up means no fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {
    public View.OnClickListener clickHandler;
    public final ConstraintLayout constraintRoot;

    public ConstraintBaseBinding(Object _bindingComponent, View _root, ConstraintLayout constraintRoot) {
        super(_bindingComponent, _root, 0);
        this.constraintRoot = constraintRoot;
    }
}
