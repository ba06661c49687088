/*
 * Abstract data-binding base that holds a frame container and the image inside it as final fields,
 * which a subclass constructor fills with the inflated views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBaseBinding extends ViewDataBinding {
    public final FrameLayout container;

    public final ImageView image;

    public FrameImageBaseBinding(Object obj, View view, FrameLayout frameLayout, ImageView imageView) {
        super(obj, view, 0);
        this.container = frameLayout;
        this.image = imageView;
    }
}
