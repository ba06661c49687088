/*
 * Holds final references to four text views, set once in the constructor in declaration order; the
 * 0 given to ViewDataBinding means no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBaseBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView ageText;
    public final android.widget.TextView countryText;
    public final TextView statusText;

    public QuadTextBaseBinding(Object _bindingComponent, View _root, TextView nameText,
        TextView ageText, android.widget.TextView countryText, TextView statusText) {
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.ageText = ageText;
        this.countryText = countryText;
        this.statusText = statusText;
    }
}
