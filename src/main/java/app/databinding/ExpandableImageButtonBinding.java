/*
 * Binding for a FrameLayout holding one image button, driven by three variables held in
 * FrameStateBinding: selected sets the container height, itemCount sets the button's width and
 * height, and position picks the button image. Each setter, and setVariable by id, stores the
 * value, ORs in its dirty bit and requests a rebind. executeBindings() then snapshots and clears
 * the bits and applies only the properties whose bits are set. Several setter calls before one
 * pass are merged into that pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.rendanex.video.live.chat.support.mvvm.bindingadapter.ViewBindingAdapter;


/**
 * Flag bits: 0x1 position, 0x2 selected, 0x4 itemCount, 0x8 set by invalidateAll(). Every mask in d() includes
 * 0x8, so after invalidateAll() all three view properties are applied once.
 */
public final class ExpandableImageButtonBinding extends FrameStateBinding {

    public long dirtyFlags = -1;
    public final AppCompatImageButton imageButton;
    public ExpandableImageButtonBinding(View root, DataBindingComponent c) {
        // No view ids are mapped; both views are found through their binding tags, the root in
        // slot 0 and the button in slot 1.
        this(root, c, mapBindings(c, root, 2, null, null));
    }

    private ExpandableImageButtonBinding(View root, DataBindingComponent c, Object[] objs) {
        super(c, root, (FrameLayout) objs[0]);

        container.setTag(null);
        imageButton = (AppCompatImageButton) objs[1];
        imageButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // raises its bit again for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The values are read after the flags are cleared. For example, setPosition(5) alone
        // leaves the flags at 0x1, so only the 0x9 check below passes and setIamge receives 5.
        final int imageId = this.position;
        final boolean selected = this.selected;
        final int itemCount = this.itemCount;

        int selectHeight = 0;
        // Mask 0xa is selected (0x2) or invalidateAll() (0x8). After only setSelected, the flags are 0x2, so
        // only the container height changes.
        final long expandState = dirtyFlags & 0xaL;
        if (expandState != 0) {
            if (expandState != 0) {
                dirtyFlags |= selected ? 0x20L : 0x10L;
            }

            // -2 is WRAP_CONTENT, -1 is MATCH_PARENT
            if (selected) {
                selectHeight = -2;
            } else {
                selectHeight = -1;
            }
        }

    // 0xc is itemCount (0x4) or invalidateAll() (0x8). Despite the name, this holds flag bits, not a count.
    final long mItemCount = dirtyFlags & 0xcL;

    if ((dirtyFlags & 0xaL) != 0) {
        ViewBindingAdapter.setLayoutHeight(this.container, selectHeight);
    }
    if (mItemCount != 0) {
        // The same itemCount value is applied as both the height and the width.
        ViewBindingAdapter.setLayoutHeight(this.imageButton, itemCount);
        ViewBindingAdapter.setLayoutWidth(this.imageButton, itemCount);
    }
    // 0x9 is position (0x1) or invalidateAll() (0x8).
    if ((dirtyFlags & 0x9L) != 0) {
        ImageViewBindingAdapter.setIamge(this.imageButton, imageId);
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 24, 48 and 49 map to selected, itemCount and position; any other id returns false.
        // The values are unboxed, so a null Boolean or Integer throws NullPointerException.
        switch (variableId) {
            case 24:
                setSelected((Boolean) variable);
                return true;
            case 48:
                setItemCount((Integer) variable);
                return true;
            case 49:
                // Same steps as setPosition, written inline.
                position = (Integer) variable;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(49);
                requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public final void setSelected( boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
    public final void setItemCount( int itemCount) {
        this.itemCount = itemCount;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }
}
