/*
 * Holds an input screen's views: back, clear, right and help icons, a title, an EditText inside a
 * container, a confirm text, a counter text and an underline. Each constructor argument is copied
 * into the matching final field, so the references are set once and never change; no bindable
 * variables are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {
    public EditTextBinding(Object bindingComponent, View root
            , ImageView backIcon, ImageView clearIcon, TextView titleText
            , EditText inputEdit, TextView confirmText, ImageView rightIcon
            , ConstraintLayout inputContainer, TextView counterText
            , View underline, ImageView helpIcon) {
        // Zero local fields, so no observable is registered.
        super(bindingComponent, root, 0);
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.titleText = titleText;
        this.inputEdit = inputEdit;
        this.confirmText = confirmText;
        this.rightIcon = rightIcon;
        this.inputContainer = inputContainer;
        this.counterText = counterText;
        this.underline = underline;
        this.helpIcon = helpIcon;
    }

    public final ImageView backIcon;

    public final ImageView clearIcon;

    public final TextView titleText;

    public final EditText inputEdit;

    public final TextView confirmText;

    public final ImageView rightIcon;

    public final ConstraintLayout inputContainer;

    public final TextView counterText;

    public final View underline;

    public final ImageView helpIcon;

}
