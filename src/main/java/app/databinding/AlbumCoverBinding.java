/*
 * Wraps a layout whose root FrameLayout holds two image views. The public constructor collects
 * three views into an array. The private one casts slots 1 and 2 for the parent binding, keeps
 * slot 0 as the root frame, tags the root view with this binding and marks it dirty. Nothing is
 * bound from data, so executeBindings just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class AlbumCoverBinding extends DualImageBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final FrameLayout rootFrame;

    static {
        // Index 0 is left for the root, so the two image ids take indices 1 and 2 of the
        // three-slot array.
        sViewsWithIds.put(R.id.iv_album, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
    }

    public AlbumCoverBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AlbumCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
