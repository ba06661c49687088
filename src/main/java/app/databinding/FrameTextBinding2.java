/*
 * Holds a frame container and two text views as public final fields, filled once by a subclass's
 * call to the constructor; the 0 passed to ViewDataBinding means no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding2 extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final TextView titleView;
    public final TextView messageView;

    public FrameTextBinding2(Object _bindingComponent, View _root, FrameLayout frameContainer, TextView titleView,
            TextView messageView) {
        super(_bindingComponent, _root, 0);
        this.frameContainer = frameContainer;
        this.titleView = titleView;
        this.messageView = messageView;
    }
}
