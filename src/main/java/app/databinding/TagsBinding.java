/*
 * Binds a LinearLayout that holds three tag text views. mapBindings finds them at slots 1 to 3,
 * and the base receives them in that order. The root at slot 0 has its tag cleared before the
 * binding registers itself on the view. Rebinding tracks a single bit, which invalidateAll sets
 * and executeBindings clears; there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rendanex.video.live.chat.R;

public final class TagsBinding extends TripleTextBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_tag1, 1);
        sViewsWithIds.put(R.id.tv_tag2, 2);
        sViewsWithIds.put(R.id.tv_tag3, 3);
    }

    public TagsBinding(View view, DataBindingComponent bindingComponent) {
        // Size 4 covers the root plus the three tags.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private TagsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);

        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // This tag lets the data binding library return this instance when asked for the view's
        // binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.dirtyFlags = -1L;

        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id reports true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
