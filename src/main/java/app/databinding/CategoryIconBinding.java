/*
 * Loads a category icon from an image URL into the left image view. setImageUrl, reached directly
 * or through setVariable with id 57, stores the URL, sets bit 0 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and calls
 * ImageBindingAdapter.loadCategoryIcon with the stored URL.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class CategoryIconBinding extends ImageUrlBinding  {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.content_bg, 2);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.unlock, 3);
    }

    public final FrameLayout container3;

    // bit 0: imageUrl changed, bit 1: full rebind
    public long dirtyFlags = -1L;

    public CategoryIconBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root, the image in slot 1, which is absent from VIEW_IDS and so is found
        // by its binding tag, and the two listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private CategoryIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
        );
        // Clears the tag that mapBindings used to locate this view.
        this.imageLeft.setTag(null);
        this.container3 = (FrameLayout) bindings[0];
        this.container3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (57 == variableId) {
            // A non-String value throws ClassCastException here.
            setImageUrl((String) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Copying and zeroing under the lock means a URL set during the pass re-marks the
            // flags and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String imageUrl = this.imageUrl;
        // Mask 0x3 fires on either bit. Right after construction the flags are 0x2, so the adapter
        // runs once with whatever URL is set, possibly null.
        if ((dirtyFlags & 0x3L) != 0L) {
            ImageBindingAdapter.loadCategoryIcon(this.imageLeft, imageUrl);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }
}
