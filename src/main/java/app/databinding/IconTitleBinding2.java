/*
 * Holds an icon, a root ConstraintLayout and a title text, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding2 extends ViewDataBinding {
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    /**
     * Click listener slot for a subclass to fill and apply; this class never reads or writes it.
     */
    public View.OnClickListener clickListener;

    public IconTitleBinding2(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, 0);
        this.iconView = imageView;
        this.rootLayout = constraintLayout;
        this.titleText = textView;
    }
}
