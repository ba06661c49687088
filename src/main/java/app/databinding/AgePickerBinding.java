/*
 * Holds typed references to an age picker layout's views: a confirm text, a cancel text and an
 * AgePickerView, each assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.register.AgePickerView;

public abstract class AgePickerBinding extends ViewDataBinding {
    public AgePickerBinding(Object bindingComponent, View root
            , TextView confirmText, TextView cancelText, AgePickerView agePicker
            ) {
        // Zero local fields, so no observable object is tracked.
        super(bindingComponent, root, 0);
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.agePicker = agePicker;
    }

    public final TextView confirmText;

    public final TextView cancelText;

    public final AgePickerView agePicker;

}
