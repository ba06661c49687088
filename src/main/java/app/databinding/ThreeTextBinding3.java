/*
 * Holds left, center and right text views. Its constructor takes the root view first and the
 * binding component last, unlike most bindings here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding3 extends ViewDataBinding {
    public final TextView centerText;
    public final TextView leftText;
    public final TextView rightText;

    public ThreeTextBinding3(View view, TextView textView, TextView textView2, TextView textView3, Object obj) {
        super(obj, view, 0);
        this.leftText = textView;
        this.centerText = textView2;
        this.rightText = textView3;
    }
}
