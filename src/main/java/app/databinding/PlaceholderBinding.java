/*
 * A binding with no views of its own; the subclass passes the root and the component, root first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {

    public PlaceholderBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
