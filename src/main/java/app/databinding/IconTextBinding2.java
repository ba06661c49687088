/*
 * Holds two image views and one text view of a layout; nothing is bound and no variable setter
 * exists, so callers set content on the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final TextView label;
    public IconTextBinding2(Object _bindingComponent, View _root, ImageView iconOne, ImageView iconTwo, TextView label) {
        super(_bindingComponent, _root, 0);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.label = label;
    }

}
