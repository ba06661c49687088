/*
 * Abstract base binding that holds one ImageView, the icon. It passes 0 as the local field count,
 * so it watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {

    public final ImageView icon;

    public ImageViewBinding(Object bindingComponent, View root, ImageView icon) {
        super(bindingComponent, root, 0);
        this.icon = icon;
    }
}
