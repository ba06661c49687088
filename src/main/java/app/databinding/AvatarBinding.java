/*
 * A data-binding holder whose only view is a rounded avatar image, handed in by a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatarImage;

    public AvatarBinding(Object _bindingComponent, View _root, RoundedImageView avatarImage) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
    }
}
