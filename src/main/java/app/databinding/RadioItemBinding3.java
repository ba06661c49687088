/*
 * Base binding for a row with an icon, a divider, a linear layout named radioGroup, a radio
 * button, a text label and an arrow icon. It stores the views passed in and asks the superclass
 * for no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding3 extends ViewDataBinding  {
    public final View divider;
    public final ImageView icon;
    public final ImageView arrowIcon;
    public final LinearLayout radioGroup;
    public final RadioButton radioButton;
    public final TextView label;

    public RadioItemBinding3(Object bindingComponent, View root, ImageView icon, View divider, LinearLayout radioGroup, ImageView arrowIcon, RadioButton radioButton, TextView label) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.divider = divider;
        this.radioGroup = radioGroup;
        this.arrowIcon = arrowIcon;
        this.radioButton = radioButton;
        this.label = label;
    }
}
