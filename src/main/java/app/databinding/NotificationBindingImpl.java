/*
 * Binds a notification row of an icon, a title and a description inside a LinearLayout root.
 * mapBindings fills four slots from viewIdMap and the root, the views go to ItemRowBinding, and
 * the binding registers itself on the root before marking itself dirty. No variables are bound, so
 * executeBindings only clears dirtyFlags, which invalidateAll sets to 0x1 and hasPendingBindings
 * tests.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NotificationBindingImpl extends ItemRowBinding  {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(com.rendanex.video.live.chat.R.id.notification_icon, 1);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.notification_general_title, 2);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.notification_general_desc, 3);
    }

    public NotificationBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 4 slots: the root at 0, then the icon, title and description at 1 to 3.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private NotificationBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , bindingComponent
            );
        ((android.widget.LinearLayout) this.valueText).setTag(null);
        // Registers this binding under the library's dataBinding tag so it can be found again from
        // the root view.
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -0x1L;
}
