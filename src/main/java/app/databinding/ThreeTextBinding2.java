/*
 * Base that stores three TextViews of a bound layout in final fields, in the order given to the
 * constructor, and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding2 extends ViewDataBinding {

    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;

    public ThreeTextBinding2(Object bindingComponent, View view,
        TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
