/*
 * Holds final references to the views of a profile card: avatar and cover images, the card
 * container, a divider and five texts for name, level, age, distance and signature. It declares no
 * variables and no binding logic; a subclass supplies those.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileCardBinding3 extends ViewDataBinding {
    public final RoundedImageView avatarImage;
    public final CardView cardView;
    public final View divider;
    public final TextView nameText;
    public final TextView levelText;
    public final TextView ageText;
    public final TextView distanceText;
    public final TextView signText;
    public final RoundedImageView coverImage;

    public ProfileCardBinding3(Object bindingComponent, View root, RoundedImageView avatarImage
        , CardView cardView, View divider, TextView nameText, TextView levelText, TextView ageText
        , TextView distanceText, TextView signText, RoundedImageView coverImage
    ) {
        // Zero observable fields are registered, so only a subclass can add change tracking.
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.cardView = cardView;
        this.divider = divider;
        this.nameText = nameText;
        this.levelText = levelText;
        this.ageText = ageText;
        this.distanceText = distanceText;
        this.signText = signText;
        this.coverImage = coverImage;
    }
}
