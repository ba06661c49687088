/*
 * Abstract binding with one ImageView field, assigned once by a subclass constructor; no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding3 extends ViewDataBinding {

    public final ImageView icon;

    public SingleImageBinding3(Object dataBindingComponent, View root, ImageView icon) {
        super(dataBindingComponent, root, 0);
        this.icon = icon;
    }
}
