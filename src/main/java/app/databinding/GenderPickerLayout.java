/*
 * Gives a concrete binding one place to hand over its three text views, stored as public final
 * fields; it passes 0 observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the gender sheet: cancel, female and male.
 */
public abstract class GenderPickerLayout extends ViewDataBinding {
    public final TextView cancelText;
    public final TextView femaleText;
    public final TextView maleText;

    public GenderPickerLayout(Object bindingComponent, View root, TextView cancelText, TextView femaleText, TextView maleText) {
        super(bindingComponent, root, 0);
        this.cancelText = cancelText;
        this.femaleText = femaleText;
        this.maleText = maleText;
    }
}
