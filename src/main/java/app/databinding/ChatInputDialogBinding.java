/*
 * Declares the views of an input dialog as public final fields so callers reach them directly. A
 * concrete subclass resolves the views and passes them to the constructor, which stores each one
 * unchanged, and the class holds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround;

public abstract class ChatInputDialogBinding extends ViewDataBinding {

    public final ConstraintLayout constraintRoot;
    public final TextView titleView;
    public final TextView subtitleView;
    public final EditTextWorkAround inputEdit;
    public final TextView cancelView;
    public final TextView confirmView;
    public final ConstraintLayout contentLayout;
    public final TextView hintView;

    public ChatInputDialogBinding(Object _bindingComponent, View _root, ConstraintLayout constraintRoot,
            TextView titleView, TextView subtitleView, EditTextWorkAround inputEdit, TextView cancelView,
            TextView confirmView, ConstraintLayout contentLayout, TextView hintView) {
        // The 0 is ViewDataBinding's count of observed local fields, so this layout tracks none.
        super(_bindingComponent, _root, 0);
        this.constraintRoot = constraintRoot;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.inputEdit = inputEdit;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.contentLayout = contentLayout;
        this.hintView = hintView;
    }
}
