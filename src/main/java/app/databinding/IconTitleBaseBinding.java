/*
 * Abstract data-binding base that holds the five views of an icon-and-title row as final fields,
 * which a subclass fills through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBaseBinding extends ViewDataBinding {
    public final ImageView avatar;

    public final TextView subtitle;

    public final TextView title;

    public final ConstraintLayout root;

    public final AppCompatImageView icon;

    /**
     * The arguments come in a different order from the field declarations, and the two TextViews
     * are told apart only by position: the first one becomes title.
     */
    public IconTitleBaseBinding(Object obj, View view, AppCompatImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.icon = imageView;
        this.avatar = imageView2;
        this.root = constraintLayout;
        this.title = textView;
        this.subtitle = textView2;
    }
}
