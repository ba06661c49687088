/*
 * Abstract binding that keeps three TextViews of one layout as final fields, assigned once in the
 * constructor in the order given; it tracks no observable fields and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding5 extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ThreeTextBinding5(Object dataBindingComponent, View root, TextView firstText, TextView secondText, TextView thirdText) {
        super(dataBindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
