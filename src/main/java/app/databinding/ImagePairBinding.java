/*
 * Base holding two ImageView references for a layout binding; the constructor stores them as
 * given, and the 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

    public final android.widget.ImageView firstImage;
    public final android.widget.ImageView secondImage;

    public ImagePairBinding(Object bindingComponent, View view,
        ImageView firstImage, ImageView secondImage) {
        super(bindingComponent, view, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
