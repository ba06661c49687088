/*
 * Keeps two image views in public final fields and leaves the title variable to subclasses through
 * the abstract setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleImageBinding extends ViewDataBinding {

    // variables
    public final ImageView leftImage;
    public final ImageView rightImage;
    /**
     * Null until a subclass's setTitle or a caller assigns it.
     */
    public String title;

    // methods
    public TitleImageBinding(
            Object bindingComponent,
            android.view.View view,
            ImageView leftImage,
            ImageView rightImage) {
        // No observable fields are tracked at this level.
        super(bindingComponent, view, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    public abstract void setTitle(String title);
}
