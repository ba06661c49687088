/*
 * Binds a dialog layout with a background image, a title, a body text and two choice areas, each
 * holding a text. The public constructor maps the inflated view tree into an array of eight slots,
 * and the private one hands the typed views to DualPanelBinding and registers this binding on the
 * root. No variables or observable fields are bound, so dirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogChoiceBindingImpl extends DualPanelBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not in the map because it
     * holds the root, which mapBindings finds by its layout tag.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(com.rendanex.video.live.chat.R.id.iv_bg, 1);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.tv_title, 2);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.tv_content, 3);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.layout_yes, 4);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.tv_yes, 5);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.layout_no, 6);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.tv_no, 7);
    }

    public DialogChoiceBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 8 is the slot count: the root plus the seven ids in viewIdMap.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private DialogChoiceBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // mapped by id but not exposed as a field
        com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView bgImage = (com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag only makes hasPendingBindings
            // return false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -0x1L;
}
