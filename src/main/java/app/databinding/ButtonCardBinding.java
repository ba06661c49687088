/*
 * Holds a button, a card and two text views of one layout, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding extends ViewDataBinding {
    public final Button button;
    public final CardView card;
    public final TextView title;
    public final TextView subtitle;
    public ButtonCardBinding(Object _bindingComponent, View _root, Button button, CardView card, TextView title, TextView subtitle) {
        // A local field count of 0 means the base class observes nothing for this binding.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
    }

}
