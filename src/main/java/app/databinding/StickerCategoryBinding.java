/*
 * Binds one sticker category item and loads its icon image from a CategoryItem. setVariable with
 * id 33 stores the item, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it reads the
 * icon from the item and passes it to ImageBindingAdapter.loadCategoryIcon for avatarImage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import app.chat.message.CategoryItem;

public final class StickerCategoryBinding
        extends ProfileHeaderBinding {


    /**
     * Only slot 2 is mapped by id; slots 0 and 1 are not in this map.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Bit 1 marks a new item and bit 2 a full rebind. Starting at -1 keeps a rebind pending until
     * the first pass.
     */
    public long dirtyFlags = -1L;


    public StickerCategoryBinding(View root, DataBindingComponent bindingCompr) {
        this(root, bindingCompr, mapBindings(bindingCompr, root, 3, null, viewIndexes));
    }

    // The layout's views are mapped once and shared by the base constructor and this one.
    private StickerCategoryBinding(View root, DataBindingComponent bindingCompr, Object[] bindings) {
        super(bindingCompr, root, (FrameLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[1]);
        this.frameContainer.setTag((Object) null);
        this.avatarImage.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDataFlags;
        synchronized (this) {
            localDataFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryItem localData = this.mViewModel;
        String localDataIcon = null;
        // A null item leaves the icon null, and the loader below is still called with null, so
        // clearing the item still reaches the image view.
        if ((localDataFlags & 3) != 0
                && localData != null) {
            localDataIcon = localData.getIcon();
        }
        if ((localDataFlags & 3) != 0) {
            ImageBindingAdapter.loadCategoryIcon(this.avatarImage, localDataIcon);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldPosition) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int index, Object obj) {
        switch (index) {
            case 33:
                // The cast throws ClassCastException if obj is not a CategoryItem. A null value is
                // stored and later binds a null icon.
                this.mViewModel = (CategoryItem) obj;
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                notifyPropertyChanged(33);
                requestRebind();
                return true;
            default:
                return false;
        }
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.ViewIds.ll_sticker, 2);
    }
}
