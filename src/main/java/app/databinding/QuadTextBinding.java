/*
 * Abstract binding that holds four text views in order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView fourthText;

    public final TextView secondText;

    public final TextView thirdText;

    public QuadTextBinding(Object bindingComponent, View root, TextView firstText, TextView secondText, TextView thirdText,
                           TextView fourthText) {
        // No observable local fields are declared. The fields are filled by argument position,
        // first through fourth.
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
