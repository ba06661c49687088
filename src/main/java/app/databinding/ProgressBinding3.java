/*
 * Holds the four views of a progress layout in public final fields set by the constructor, plus a
 * mutable model for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.message.BaseMessage;

public abstract class ProgressBinding3 extends ViewDataBinding {

    // variables
    public final View backgroundView;
    public final ProgressBar progressBar;
    public final TextView primaryText;
    public final TextView secondaryText;
    /**
     * The constructor does not set it, so it is null until assigned.
     */
    public BaseMessage model;

    // methods
    public ProgressBinding3(
            Object bindingComponent,
            android.view.View view,
            View backgroundView,
            ProgressBar progressBar,
            TextView primaryText,
            TextView secondaryText) {
        // No observable fields are registered at this level.
        super(bindingComponent, view, 0);
        this.backgroundView = backgroundView;
        this.progressBar = progressBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
