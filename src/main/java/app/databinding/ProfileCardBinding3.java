package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Abstract holder for nine profile card views. Avatar and cover are RoundedImageView and closeButton
 * is a plain View; every field is final and set once in the constructor.
 */
public abstract class ProfileCardBinding3 extends ViewDataBinding {
    public final RoundedImageView targetAvatar;
    public final CardView confirmButton;
    public final View closeButton;
    public final TextView coinLabel;
    public final TextView coinCount;
    public final TextView descText;
    public final TextView distanceText;
    public final TextView signText;
    public final RoundedImageView myAvatar;

    public ProfileCardBinding3(Object bindingComponent, View root, RoundedImageView targetAvatar
        , CardView confirmButton, View closeButton, TextView coinLabel, TextView coinCount, TextView descText
        , TextView distanceText, TextView signText, RoundedImageView myAvatar
    ) {
        super(bindingComponent, root, 0);
        this.targetAvatar = targetAvatar;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.coinLabel = coinLabel;
        this.coinCount = coinCount;
        this.descText = descText;
        this.distanceText = distanceText;
        this.signText = signText;
        this.myAvatar = myAvatar;
    }
}
