/*
 * Keeps final references to a LinearLayout container and a toolbar view, assigned once in the
 * constructor, with zero observable local fields passed to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBaseBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final com.rendanex.video.live.chat.ui.widgets.Toolbar toolbar;

    public ToolbarContainerBaseBinding(Object _bindingComponent, View _root, LinearLayout container,
        com.rendanex.video.live.chat.ui.widgets.Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.toolbar = toolbar;
    }
}
