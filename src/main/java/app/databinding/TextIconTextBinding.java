/*
 * Holds two text views and an image view for a layout. Unlike the other holders, its constructor
 * takes the root first and the binding component last, then reports zero observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextIconTextBinding extends ViewDataBinding {

    public final TextView textView;
    public final ImageView imageView;
    public final TextView secondTextView;

    public TextIconTextBinding(View root, ImageView imageView, TextView textView, TextView secondTextView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.imageView = imageView;
        this.secondTextView = secondTextView;
    }
}
