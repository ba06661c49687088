/*
 * Binds a row with a left icon, left and right texts and a right icon, with no variables affecting
 * the views. The constructor maps five slots, gives the left icon and both texts to the base
 * class, then registers itself on the root and marks itself dirty. invalidateAll sets dirtyFlags
 * to 1 and schedules a rebind, and executeBindings only clears the flags, so hasPendingBindings
 * turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class TextIconItemBinding extends PhoneBindingItemBinding  {
    public static final SparseIntArray VIEW_IDS;
    static {
        // Slots 1 to 4 follow these ids; the linear-layout root is slot 0.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.ViewIds.iv_icon, 1);
        VIEW_IDS.put(R.ViewIds.tv_left, 2);
        VIEW_IDS.put(R.ViewIds.tv_right, 3);
        VIEW_IDS.put(R.ViewIds.iv_right, 4);
    }
    public long dirtyFlags = -1L;
    public TextIconItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, TextIconItemBinding.mapBindings(bindingComponent, root, 5, null, TextIconItemBinding.VIEW_IDS));
    }

    private TextIconItemBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, ((ImageView)views[1]), ((TextView)views[2]), ((TextView)views[3]));
        // the cast only checks the view type; the right icon is not kept
        ImageView rightIcon = (ImageView)views[4];
        ((LinearLayout)views[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }

        // requestRebind schedules the pass that ends in executeBindings.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
