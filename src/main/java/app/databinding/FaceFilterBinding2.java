/*
 * Binds a face-filter panel layout. Tagged views are mapped once into a seven-slot array and three
 * of them go to the base binding, while the root ConstraintLayout is only cleared of its tag and
 * not kept. The binding has no variables, so invalidateAll, hasPendingBindings and executeBindings
 * work only on the dirtyFlags long under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.faceu.FaceFilterItemView;

public final class FaceFilterBinding2 extends FaceFilterBinding {

    /**
     * Ids 1 to 6 map to array slots. Slot 0 is the root, so mapBindings gets size 7.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.item1, 2);
        viewIds.put(R.id.item2, 3);
        viewIds.put(R.id.item3, 4);
        viewIds.put(R.id.view_ok, 5);
        viewIds.put(R.id.iv_close, 6);
    }

    public long dirtyFlags = -1L;

    public FaceFilterBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Receives the views mapped once from the layout's tags.
    private FaceFilterBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only slots 4, 1 and 5 reach the base constructor, in that order; the other mapped views
        // are not stored by this class.
        super(bindingComponent, root,
                (FaceFilterItemView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so the library can return it for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single flag marks the whole layout for rebinding.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so the id and value are ignored and the call reports the variable as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
