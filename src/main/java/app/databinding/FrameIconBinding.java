/*
 * Holds a FrameLayout and an ImageView for a layout, storing each argument in its field and
 * reporting zero observable local fields to the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameIconBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final ImageView imageView;

    public FrameIconBinding(Object bindingComponent, View root, FrameLayout frameLayout, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }
}
