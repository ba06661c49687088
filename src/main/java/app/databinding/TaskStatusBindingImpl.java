/*
 * Binds a task status block of a title, a completed text and an incomplete text on a
 * ConstraintLayout root. viewIdMap2 maps the three ids to slots 1 to 3, the private constructor
 * hands the texts to ThreeTextBinding6, and the binding registers itself on the root. dirtyFlags2
 * is its only state: invalidateAll sets it to 0x1 and executeBindings, which binds nothing, resets
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TaskStatusBindingImpl extends ThreeTextBinding6  {

    public static final android.util.SparseIntArray viewIdMap2 = new android.util.SparseIntArray();
    static {
        viewIdMap2.put(com.rendanex.video.live.chat.R.id.tv_title, 1);
        viewIdMap2.put(com.rendanex.video.live.chat.R.id.tv_completed, 2);
        viewIdMap2.put(com.rendanex.video.live.chat.R.id.tv_incomplete, 3);
    }

    public TaskStatusBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 4 slots: the root plus the three mapped texts.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, viewIdMap2));
    }
    private TaskStatusBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags2 = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines every field change; no field of this binding is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags2 = 0;
        }
    }
    // dirty flag
    public long dirtyFlags2 = -0x1L;
}
