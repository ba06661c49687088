/*
 * Holds typed references to one layout's container, three option layouts, three radio buttons and
 * two title text views, so callers can use them directly. The zero given to the superclass means
 * no observable fields are tracked, and no binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FilterOptionsBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final LinearLayout optionA;
    public final LinearLayout optionB;
    public final LinearLayout optionC;
    public final RadioButton radioAddWX;
    public final RadioButton radioVideoCall;
    public final RadioButton radioVoiceTip;
    public final TextView titleText;
    public final TextView titleText2;
    /**
     * Each argument is stored unchanged in the field of the same name.
     */
    public FilterOptionsBinding(Object bindingComponent, View root, FrameLayout container, LinearLayout optionA, LinearLayout optionB, LinearLayout optionC, RadioButton radioAddWX, RadioButton radioVideoCall, RadioButton radioVoiceTip, TextView titleText, TextView titleText2) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.radioAddWX = radioAddWX;
        this.radioVideoCall = radioVideoCall;
        this.radioVoiceTip = radioVoiceTip;
        this.titleText = titleText;
        this.titleText2 = titleText2;
    }
}
