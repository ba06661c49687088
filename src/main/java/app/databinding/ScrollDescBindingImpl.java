/*
 * Binds a block with a title, a scrollable description and two clickable text views. Slots 3 to 5
 * come from viewIdMap, while slots 1 and 2, which are not in the map, are filled by mapBindings
 * from views that the layout tags for binding. The click listener, set through variable 39 or
 * setClickListener, is the only bound value. Its bit 0x1 and the invalidate-all bit 0x2 each lead
 * executeBindings to attach it to firstText and secondText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ScrollDescBindingImpl extends ClickableFourTextBinding  {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(net.aihelp.R.id.title, 3);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.scroller, 4);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.desc, 5);
    }

    public ScrollDescBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private ScrollDescBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // mapped by id but not exposed as a field
        android.widget.ScrollView scroller = (android.widget.ScrollView) bindings[4];
        // Clears the binding tags on the two text views that receive the listener.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x2, so the first pass runs the listener step, attaching null if no listener
        // has been set yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        if (39 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a listener set during the pass marks
        // a new pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x3 is the listener bit or invalidate-all. Example: the flags are 0x1 after
        // setClickListener, and 0x1 & 0x3 = 0x1, so both texts get the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstText.setOnClickListener(clickListener);
            this.secondText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long dirtyFlags = -0x1L;

    @Override
    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

}
