/*
 * Stores a profile header's frame container, content layout and avatar image, all handed in by a
 * subclass, plus a public slot for a CategoryItem view model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.chat.message.CategoryItem;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    /**
     * Mutable and not set here; it stays null until some other code assigns it.
     */
    public CategoryItem mViewModel;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView avatarImage;

    public ProfileHeaderBinding(Object _bindingComponent, View _root,
        FrameLayout frameContainer, LinearLayout contentLayout, ImageView avatarImage) {
        super(_bindingComponent, _root, 0);
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
    }
}
