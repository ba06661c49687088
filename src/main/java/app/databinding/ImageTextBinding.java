/*
 * Base that keeps one ImageView and one TextView from a bound layout; the constructor stores them
 * as passed and tells ViewDataBinding to track no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final android.widget.TextView textView;

    public ImageTextBinding(Object bindingComponent, View view,
        ImageView imageView, TextView textView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.textView = textView;
    }
}
