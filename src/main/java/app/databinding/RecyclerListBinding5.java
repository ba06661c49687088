/*
 * Base binding that keeps one RecyclerView as a final field and, by passing 0 up, observes no
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding5 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerListBinding5(final Object o, final View view, final RecyclerView recyclerView) {
        super(o, view, 0);
        this.recyclerView = recyclerView;
    }
}
