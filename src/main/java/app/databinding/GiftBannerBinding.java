/*
 * Data-binding class for a gift banner layout. A static table maps six view ids to slots in a
 * bindings array, and the constructor pulls those views out of the inflated tree and hands them to
 * the base class. A dirty flag tracks whether a rebind is pending. No variables are bound, so
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class GiftBannerBinding extends GiftScrollBindingBase {

    public static final SparseIntArray idIndexMap;

    public long dirtyFlags;

    public final FrameLayout root;

    static {
        // Slot 0 is reserved for the root view and slots 1 to 6 hold the child views looked up by
        // id, which is why 7 slots are requested below.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.ll_scroll, 1);
        idIndexMap.put(R.id.hsv, 2);
        idIndexMap.put(R.id.ll_text, 3);
        idIndexMap.put(R.id.tv_from, 4);
        idIndexMap.put(R.id.tv_to, 5);
        idIndexMap.put(R.id.iv_gift, 6);
    }

    public GiftBannerBinding(View rootView, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and fills a 7-slot array using the index table; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7,
                null, idIndexMap));
    }

    private GiftBannerBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (HorizontalScrollView) bindings[2], (ImageView) bindings[6],
                (LinearLayout) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);

        // -1 sets every flag bit until invalidateAll, at the end of the constructor, narrows it to
        // 0x1.
        this.dirtyFlags = -1;

        this.root = ((FrameLayout) bindings[0]);
        this.root.setTag(null);
        // Tags the root view with this binding so the binding can be found again from that view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
            this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            // One bit is enough here; requestRebind schedules executeBindings, which resets the
            // flag to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Nothing is stored for any id, and the call always reports success.
        boolean variableSet = true;
        return variableSet;
    }
}
