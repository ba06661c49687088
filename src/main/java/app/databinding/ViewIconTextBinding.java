/*
 * Holds a plain View, an ImageView and a TextView for a layout; the constructor stores each in its
 * same-named field and reports zero observable local fields to the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewIconTextBinding extends ViewDataBinding {

    public final View view;
    public final ImageView imageView;
    public final TextView textView;

    public ViewIconTextBinding(Object bindingComponent, View root, View view, ImageView imageView, TextView textView) {
        super(bindingComponent, root, 0);
        this.view = view;
        this.imageView = imageView;
        this.textView = textView;
    }
}
