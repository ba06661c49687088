/*
 * Holds four text views and two divider views of one row layout, all final.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MixedRowBinding extends ViewDataBinding {
    public final View rightDivider;
    public final TextView secondText;
    public final TextView thirdText;
    public final View leftDivider;
    public final TextView firstText;
    public final TextView fourthText;

    /**
     * Unlike most bindings here, this constructor takes the root view first and the binding
     * component last. The two dividers, left then right, come before the texts, which run first to
     * fourth.
     */
    public MixedRowBinding(View view, View view2, View view3, TextView textView, TextView textView2, TextView textView3, TextView textView4, Object obj) {
        super(obj, view, 0);
        this.firstText = textView;
        this.secondText = textView2;
        this.leftDivider = view2;
        this.thirdText = textView3;
        this.rightDivider = view3;
        this.fourthText = textView4;
    }
}
