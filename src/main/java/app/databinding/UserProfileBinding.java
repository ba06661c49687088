/*
 * Stores the views of a user profile layout: root and info ConstraintLayouts, an avatar image,
 * name, id and level texts, follow, fans, like and visit texts, and a sign text. A subclass looks
 * them up and passes all eleven into the constructor, which only assigns them; with 0 observed
 * local fields, none of them triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class UserProfileBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final TextView followText;

    @NonNull
    public final TextView fansText;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final TextView visitText;

    @NonNull
    public final TextView signText;

    /**
     * Eleven views, mostly TextViews, follow the root; their order must match the assignments
     * below, since the compiler cannot catch two swapped TextViews.
     */
    public UserProfileBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, TextView nameText, TextView idText, TextView levelText,
        ImageView avatarView, ConstraintLayout infoLayout, TextView followText,
        TextView fansText, TextView likeText, TextView visitText, TextView signText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.idText = idText;
        this.levelText = levelText;
        this.avatarView = avatarView;
        this.infoLayout = infoLayout;
        this.followText = followText;
        this.fansText = fansText;
        this.likeText = likeText;
        this.visitText = visitText;
        this.signText = signText;
    }
}
