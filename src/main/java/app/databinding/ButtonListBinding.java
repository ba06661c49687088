/*
 * Base type for a layout binding that keeps a button, an image, a recycler list and two text
 * views. A concrete subclass's constructor supplies all of them once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final Button button;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView textFirst;
    public final TextView textSecond;

    public ButtonListBinding(Object _bindingComponent, View _root, Button button, ImageView imageView, RecyclerView recyclerView, TextView textFirst, TextView textSecond) {
        // Zero tells the data binding runtime that this layout observes no local fields, so no
        // change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
