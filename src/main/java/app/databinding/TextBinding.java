/*
 * Abstract base holding one TextView with no observed local fields; subclasses must implement
 * updateViews().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    public final TextView textView;
    public TextBinding(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }
    public abstract void updateViews();
}
