/*
 * Abstract base that keeps two image views, left and right, as public final fields. The 0 passed
 * up declares no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DualImageBinding extends ViewDataBinding {
    public final ImageView leftImage;
    public final ImageView rightImage;
    public DualImageBinding(Object bindingComponent, View view, ImageView leftImage, ImageView rightImage) {
        super(bindingComponent, view, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
