/*
 * Base binding for a row layout holding an image, four text views and a linear layout. A concrete
 * subclass hands them all in once, and they are kept as final references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding2 extends ViewDataBinding {
    public final TextView textFirst;
    public final ImageView imageView;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final LinearLayout layout;

    public InfoRowBinding2(Object _bindingComponent, View _root, TextView textFirst, ImageView imageView, TextView textSecond, TextView textThird, TextView textFourth, LinearLayout layout) {
        // Zero means no observable local fields, so subclasses receive no field-change callbacks
        // for this layout.
        super(_bindingComponent, _root, 0);
        this.textFirst = textFirst;
        this.imageView = imageView;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.layout = layout;
    }
}
