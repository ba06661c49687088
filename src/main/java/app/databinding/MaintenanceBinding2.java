/*
 * Concrete binding for a card layout whose one variable, a click listener, is set on the action
 * button. setClickListener, or setVariable with id 39, stores the listener, raises bit 0x1 and
 * requests a rebind, while invalidateAll() raises 0x2. executeBindings() swaps the flags to zero
 * and sets the listener when either bit was raised.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class MaintenanceBinding2 extends ButtonDialogBinding2 {

    public long dirtyFlags = -1;
    /**
     * Ids start at slot 2: slot 0 is the CardView root and slot 1 the button, which mapBindings
     * finds by its binding tag rather than by id.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_maintanance, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.desc, 4);
    }
    public MaintenanceBinding2(View root, DataBindingComponent c) {
        this(root, c, mapBindings(c, root, 5, null, viewIds));
    }

    private MaintenanceBinding2(View root, DataBindingComponent c, Object[] objs) {
        // Slot 4 (desc) comes before slot 3 (tv_title) in the base constructor's arguments.
        super(root, (Button) objs[1], (TextView) objs[4], (TextView) objs[3], c);

        // Clears the binding tag on the button now that it has been located.
        actionButton.setTag(null);
        ((CardView) objs[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are cleared, so a listener set during this pass raises 0x1 again
        // and is applied on the next pass.
        View.OnClickListener clickListener = this.clickListener;

        // 0x3 covers setClickListener (0x1) and invalidateAll() (0x2). The listener is therefore applied on
        // the first pass and again after every change.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index, Object obj, int localFieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 39:
                setClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }
    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
}
