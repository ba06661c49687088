/*
 * Holds the views of an input bar for generated subclasses. A single constructor takes the binding
 * component, the root and thirteen views in a fixed order: an input field, clear and back buttons,
 * six icons and four labels. It stores each one in a public final field. This class declares no
 * variables and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround;

public abstract class EditTextBinding2 extends ViewDataBinding {

    // variables
    public final EditTextWorkAround inputField;
    public final ImageView clearButton;
    public final ImageView backButton;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView iconSix;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    // methods
    public EditTextBinding2(
            Object bindingComponent,
            android.view.View view,
            EditTextWorkAround inputField,
            ImageView clearButton,
            ImageView backButton,
            ImageView iconOne,
            ImageView iconTwo,
            ImageView iconThree,
            ImageView iconFour,
            ImageView iconFive,
            ImageView iconSix,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour) {
        // The count 0 means no observable fields are tracked at this level.
        super(bindingComponent, view, 0);
        // Each argument is stored as given without a null check, so a view absent from a layout
        // variant leaves its field null.
        this.inputField = inputField;
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

}
