/*
 * Base binding for a profile header layout. Its views are a root constraint layout, an info row,
 * an avatar frame with its image, a layered image and a name text. A concrete subclass passes
 * these views in constructor order, and the references are final once the constructor returns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.MultiLayerImageView;

public abstract class ProfileBinding extends ViewDataBinding {
    public boolean dirty;
    public final ConstraintLayout root;
    public final LinearLayout infoLayout;
    public final FrameLayout avatarContainer;
    public final ImageView avatarView;
    public final MultiLayerImageView multiLayerImage;
    public final TextView nameView;

    public ProfileBinding(Object _bindingComponent, View _root, ConstraintLayout root, LinearLayout infoLayout, FrameLayout avatarContainer, ImageView avatarView, MultiLayerImageView multiLayerImage, TextView nameView) {
        // No observable local fields are registered for this layout.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.infoLayout = infoLayout;
        this.avatarContainer = avatarContainer;
        this.avatarView = avatarView;
        this.multiLayerImage = multiLayerImage;
        this.nameView = nameView;
    }
}
