/*
 * Holds the single LinearLayout container of an empty-state layout, passed in by a subclass; no
 * fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    public EmptyStateBinding(Object _bindingComponent, View _root, LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
