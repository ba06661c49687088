/*
 * Binds a layout whose two text views share one click listener. setClickListener, or setVariable
 * with id 39, stores the listener and sets bit 0x1; invalidateAll sets bit 0x2. requestRebind then
 * leads to executeBindings, which takes and clears the flags under the lock and gives the listener
 * to both views if either bit is set. The two ConstraintLayouts are only handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.aihelp.R;

public final class ContentClickBinding2 extends ClickableHeaderBinding {
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        // Slots 1 and 2 have no id entry; they are the text views whose tags the constructor
        // clears. The content id comes from a different R class than the root id.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.content, 3);
        viewIds.put(com.rendanex.video.live.chat.R.id.root, 4);
    }

    public ContentClickBinding2(View root, DataBindingComponent bindings) {
        this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 5, null, viewIds));
    }

    private ContentClickBinding2(View root, DataBindingComponent bindings, Object[] bindings1) {
        super(bindings, root, (TextView) bindings1[1], (TextView) bindings1[2], (ConstraintLayout) bindings1[3],
                (ConstraintLayout) bindings1[4]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings1[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Example: right after construction the flags are 0x2, so 0x2 & 0x3 is non-zero and both
        // views get the listener, which is null if none was set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // variable id of the click listener
            case 39 :
                setClickListener((android.view.View.OnClickListener) variable);
                return true;
        }
        // Any id other than 39 is refused with false.
        return false;
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
}
