/*
 * Holds a dialog's confirm button, title and message views, plus a click listener field that
 * subclasses fill through setClickListener. No local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonDialogBinding extends ViewDataBinding {
    public View.OnClickListener mClickListener;
    public final Button confirmButton;
    public final TextView titleText;
    public final TextView messageText;

    public ButtonDialogBinding(View _root, Button confirmButton, TextView titleText,
            TextView messageText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Abstract, so each concrete binding decides how the listener reaches the views; this class
     * only declares the field.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
