/*
 * Abstract data-binding base that holds one content-loading progress bar as a final field, passed
 * in by the subclass constructor with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBaseBinding extends ViewDataBinding {
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarBaseBinding(Object obj, View view, ContentLoadingProgressBar progressBar) {
        super(obj, view, 0);
        this.progressBar = progressBar;
    }
}
