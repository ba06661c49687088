/*
 * Holds references to a container and two image views and declares an imageUrl field whose
 * abstract setter is left to subclasses. The superclass is told there are no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageUrlBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public String imageUrl;

    public ImageUrlBinding(Object bindingComponent, View root, FrameLayout container, ImageView imageLeft, ImageView imageRight) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
    }

    public abstract void setImageUrl(String imageUrl);
}
