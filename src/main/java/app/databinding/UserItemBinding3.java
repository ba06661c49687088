/*
 * Abstract base holding a user row's avatar and five text views, plus two public mutable fields, a
 * click listener and a User. Assigning those two fields sets no dirty flag and requests no rebind
 * here. The base declares 0 observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.chatsdk.core.dao.User;

public abstract class UserItemBinding3 extends ViewDataBinding {
    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView ageView;
    public final TextView countryView;
    public final TextView signView;
    public final TextView levelView;
    public UserItemBinding3(Object bindingComponent, View view, ImageView avatarView, TextView nameView, TextView ageView, TextView countryView, TextView signView, TextView levelView) {
        super(bindingComponent, view, 0);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.ageView = ageView;
        this.countryView = countryView;
        this.signView = signView;
        this.levelView = levelView;
    }
    public View.OnClickListener clickHandler;
    public User user;
}
