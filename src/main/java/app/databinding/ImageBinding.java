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
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    public final ImageView imageView;

}
