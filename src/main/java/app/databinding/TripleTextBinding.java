/*
 * Abstract binding that holds three text views in a fixed order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public TripleTextBinding(Object bindingComponent, View root, TextView firstText, TextView secondText, TextView thirdText) {
        // 0 observable local fields are declared. The fields are set by argument position: first,
        // second, third.
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
