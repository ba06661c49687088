package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding a single ImageView, fixed at construction.
 */
public abstract class ImageBinding extends ViewDataBinding {
    public ImageBinding(Object bindingComponent, View root
            , ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }

    public final ImageView imageView;

}
