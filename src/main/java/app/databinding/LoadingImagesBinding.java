/*
 * Holds typed references to two image views and a content-loading progress bar from one layout, so
 * callers skip view lookups. It tracks no observable fields and has no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingImagesBinding extends ViewDataBinding {
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ContentLoadingProgressBar progressBar;
    public LoadingImagesBinding(Object bindingComponent, View root, ImageView imageFirst, ImageView imageSecond, ContentLoadingProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.progressBar = progressBar;
    }
}
