/*
 * Binds a card-shaped confirm dialog with a title, a description, a horizontal and a vertical
 * divider and two action texts. The public constructor fills a seven-slot array through
 * mapBindings and viewIdMap. The private one passes the typed views to SixViewBinding, clears the
 * card's layout tag and registers this binding on the root. No variable or field is bound:
 * dirtyFlags is set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings,
 * each under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogConfirmBindingImpl extends SixViewBinding  {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // The title id is read from a different package's R class than the other five ids; the
        // layout must carry that same id for mapBindings to fill slot 1.
        viewIdMap.put(net.aihelp.R.id.title, 1);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.desc, 2);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.hor_divide, 3);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.ver_divide, 4);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.yes, 5);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.cancel, 6);
    }

    public DialogConfirmBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 7 slots: the card root at 0 and the six mapped views at 1 to 6.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private DialogConfirmBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(root
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , bindingComponent
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits-set start value with the single bit this binding uses,
                // then schedules a bind pass.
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
