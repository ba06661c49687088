/*
 * Abstract binding base that keeps one ImageView for subclasses and registers no observable fields
 * with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

    public final ImageView imageView;

    public ImageBaseBinding(Object component, View view, ImageView imageView) {
        super(component, view, 0);
        this.imageView = imageView;
    }
}
