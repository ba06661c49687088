/*
 * Pairs a RadioButton with its TextView in public final fields; the constructor passes zero
 * observed fields to ViewDataBinding, so subclasses provide any binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView textView;

    public RadioItemBinding(Object bindingComponent, @NonNull View root,
            RadioButton radioButton, TextView textView) {
            super(bindingComponent, root, 0);
        this.radioButton = radioButton;
        this.textView = textView;
    }
}
