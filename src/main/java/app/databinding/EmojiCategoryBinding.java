/*
 * Binds a title string to a tab by passing it to ImageBindingAdapter.loadEmojiCategoryIcon
 * together with leftImage. setTitle, or setVariable with id 57, stores the title, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings runs the loader when
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class EmojiCategoryBinding extends TitleImageBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Only the lock icon is found by id, in slot 2. Slots 0 and 1 come from data binding tags
        // in the layout, which is why mapBindings gets a size of 3.
        VIEW_IDS.put(R.id.iv_tab_lock, 2);
    }
    // views
    public final FrameLayout container;

    public EmojiCategoryBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, VIEW_IDS));
    }
    private EmojiCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.leftImage.setTag(null);
        // The root view, slot 0, is kept on this class rather than passed to the superclass.
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        // lets the binding be found from its root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 57 return false. The value is cast to String, so a non-String object
        // throws ClassCastException.
        if (57 == variableId) {
            setTitle((java.lang.String) variable);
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        // Either bit runs the loader, and a null title is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadEmojiCategoryIcon(this.leftImage, title);
        }
    }
    @Override
    public final void setTitle(String Title) {
        // The title is stored before the bit is set under the lock, so the pass that clears the
        // bit sees this title.
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
}
