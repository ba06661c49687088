/*
 * Base holding a FrameLayout and four ImageViews named left, right, top and bottom for a layout
 * binding. A subclass passes the views it has already found into the constructor, which keeps them
 * in final fields, and the 0 given to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImagesBinding extends ViewDataBinding {

    public final android.widget.FrameLayout frame;
    public final android.widget.ImageView leftImage;
    public final android.widget.ImageView rightImage;
    public final android.widget.ImageView topImage;
    public final android.widget.ImageView bottomImage;

    public FrameImagesBinding(Object bindingComponent, View view,
        FrameLayout frame, ImageView leftImage, ImageView rightImage,
        ImageView topImage, ImageView bottomImage) {
        super(bindingComponent, view, 0);
        this.frame = frame;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
    }
}
