/*
 * Binds a video player layout with no variables; it maps 8 views and keeps a single dirty bit. The
 * base class receives only the ConstraintLayout in slot 0 and the video_loading_layout
 * FrameLayout. The guidelines, background images, rounded video frame and top space are cast to
 * locals. invalidateAll sets the bit and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.RoundFrameLayout;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class VideoPlayerBinding
        extends ContainerBinding2 {

    /**
     * Slots 1 to 7 come from these ids; slot 0 is not listed.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Starts with every bit set. The invalidateAll() call in the constructor then lowers it to 1.
     */
    public long dirtyFlags = -1L;


    public VideoPlayerBinding(View root, DataBindingComponent bindingCompr) {
        this(root, bindingCompr, mapBindings(bindingCompr, root, 8, null, viewIndexes));
    }

    // The layout's views are mapped once and shared by the base constructor and this one.
    private VideoPlayerBinding(View root, DataBindingComponent bindingCompr, Object[] bindings) {
        // Slots 0 and 5 are the only views the base class keeps.
        super(bindingCompr, root, (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[5]);
        Guideline guideH30 = (Guideline) bindings[2];
        Guideline guideVideoBottom = (Guideline) bindings[3];
        ImageView ivBg = (ImageView) bindings[1];
        RoundedImageView videoBg = (RoundedImageView) bindings[6];
        RoundFrameLayout videoLayout = (RoundFrameLayout) bindings[4];
        Space viewTop = (Space) bindings[7];
        // this.root is a base class field, separate from the root parameter, which receives this
        // binding under the keyed data-binding tag.
        this.root.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions, so the pass only resets the flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit is set, including the 1 set by invalidateAll().
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 1 instead of OR-ing replaces the -1 start value and leaves only the single
            // bit this class uses.
            this.dirtyFlags = 1L;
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
            // Every index is reported as set, though nothing is stored.
            default:
                return true;
        }
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.ViewIds.iv_bg, 1);
        viewIndexes.put(R.ViewIds.guide_h30, 2);
        viewIndexes.put(R.ViewIds.guide_video_bottom, 3);
        viewIndexes.put(R.ViewIds.video_layout, 4);
        viewIndexes.put(R.ViewIds.video_loading_layout, 5);
        viewIndexes.put(R.ViewIds.video_bg, 6);
        viewIndexes.put(R.ViewIds.view_top, 7);
    }
}
