/*
 * Binds a small text layout and gives one click listener to two of its views. setClickListener
 * stores the listener, sets dirty bit 0x1, reports property 39 and schedules a rebind, and
 * invalidateAll sets bit 0x2. executeBindings then copies and clears the mask under the lock, and
 * assigns the listener to first and third when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rendanex.video.live.chat.R;

public final class ClickableContentBinding extends app.databinding.ClickableTextBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only slots 3 to 5 come from IDs. mapBindings fills slots 0 to 2 from tagged views, which
        // is why the constructor clears tags on three views.
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_content, 4);
        viewIdMap.put(R.id.cl_layout, 5);
    }
    
    public long dirtyFlags = -1;
    
    public ClickableContentBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private ClickableContentBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
            bindingComponent, 
            view,
            ((ConstraintLayout) bindings[0]),
            ((TextView) bindings[1]),
            ((TextView) bindings[4]),
            ((TextView) bindings[2]),
            ((TextView) bindings[3])
        );
        // Views without a field are still cast to check their type.
        ConstraintLayout clLayout = (ConstraintLayout) bindings[5];

        container.setTag(null);
        first.setTag(null);
        third.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 39 goes through setClickListener, so setVariable and the setter behave the same.
            // A value that is not an OnClickListener throws ClassCastException.
            case 39 : {
                setClickListener(((android.view.View.OnClickListener) variable));
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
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
    
    // Field-change callback; this layout observes no fields.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        // The mask and the listener are copied out so the views are updated from one snapshot. A
        // setClickListener call during this pass sets bit 0x1 again and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both bits. After construction the mask is 2, and 2 & 3 = 2, so the
        // current listener, possibly null, is applied. After only a setClickListener call the mask
        // is 1, which is also applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.first.setOnClickListener(clickListener);
            this.third.setOnClickListener(clickListener);
        }
    }
    @Override
    public final void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
}
