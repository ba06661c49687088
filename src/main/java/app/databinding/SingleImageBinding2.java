/*
 * Holds one image view reference from a layout; no observable fields are tracked and no binding
 * logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding2 extends ViewDataBinding {
    public final ImageView imageView;
    public SingleImageBinding2(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
