/*
 * Keeps eight TextViews and one LinearLayout, assigned once in the constructor. There are no
 * variables or setters, so a subclass or the caller fills in the text.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {
    public FourTextBinding(Object bindingComponent, View root
            , TextView textOne, TextView textTwo, TextView textThree
            , TextView textFour, LinearLayout contentLayout, TextView textFive
            , TextView textSix, TextView textSeven, TextView textEight
            ) {
        super(bindingComponent, root, 0);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        // contentLayout sits between textFour and textFive in the parameter list, so a caller
        // passing views by position must put the LinearLayout fifth.
        this.contentLayout = contentLayout;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
    }

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final LinearLayout contentLayout;

    public final TextView textFive;

    public final TextView textSix;

    public final TextView textSeven;

    public final TextView textEight;

}
