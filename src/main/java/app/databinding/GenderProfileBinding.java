/*
 * Holds a profile layout's views as final fields for concrete subclasses. These are avatar and
 * cover images, male and female icons, a verified icon, and name, age, city and bio texts. It also
 * keeps an int gender value that subclasses set through setGender, and it observes no local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class GenderProfileBinding extends ViewDataBinding {
    /**
     * Holds whatever value setGender was given; its meaning and valid range are left to the
     * implementing binding.
     */
    public int mGender;
    public final RoundedImageView avatarImage;
    public final ImageView maleIcon;
    public final ImageView femaleIcon;
    public final RoundedImageView coverImage;
    public final ImageView verifiedIcon;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView cityText;
    public final TextView bioText;

    public GenderProfileBinding(Object _bindingComponent, View _root,
            RoundedImageView avatarImage, ImageView maleIcon, ImageView femaleIcon,
            RoundedImageView coverImage, ImageView verifiedIcon, TextView nameText, TextView ageText,
            TextView cityText, TextView bioText) {
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.maleIcon = maleIcon;
        this.femaleIcon = femaleIcon;
        this.coverImage = coverImage;
        this.verifiedIcon = verifiedIcon;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.bioText = bioText;
    }

    /**
     * Abstract, so each concrete binding decides how the gender value reaches the views.
     */
    public abstract void setGender(int gender);
}
