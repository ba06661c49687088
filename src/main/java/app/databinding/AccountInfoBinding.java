/*
 * Binds an account-details layout with id and password fields and a copy view for each.
 * mapBindings finds them once, and they are handed to the DetailInfoBinding superclass in the
 * order it expects. The layout declares no bound variables, so the dirty flag only records that a
 * rebind was requested. invalidateAll sets it to 1, and executeBindings resets it to 0 without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.aihelp.R;

public final class AccountInfoBinding extends DetailInfoBinding   {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
              // The title id comes from a different package's R class than the other entries,
              // which use the app's own R, so both resource sets must define their ids for this
              // block to compile.
              sViewsWithIds.put(R.id.title, 1);
              sViewsWithIds.put(com.rendanex.video.live.chat.R.id.iv_close, 2);
              sViewsWithIds.put(com.rendanex.video.live.chat.R.id.user_id_des, 3);
              sViewsWithIds.put(com.rendanex.video.live.chat.R.id.user_id, 4);
              sViewsWithIds.put(com.rendanex.video.live.chat.R.id.view_copy_id, 5);
              sViewsWithIds.put(com.rendanex.video.live.chat.R.id.user_password_des, 6);
              sViewsWithIds.put(com.rendanex.video.live.chat.R.id.user_password, 7);
              sViewsWithIds.put(com.rendanex.video.live.chat.R.id.view_copy_password, 8);
    }

    public long dirtyFlags = -1;
    public AccountInfoBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AccountInfoBinding(View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: close (2), title (1), user
        // id (4), id label (3), password (7), password label (6), copy id (5), copy password (8).
        super(bindingComponent, root, (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
        );
        ((ConstraintLayout)bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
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
    /**
     * Returns true for every variable id while storing nothing, so any setVariable call reports
     * success.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
}
