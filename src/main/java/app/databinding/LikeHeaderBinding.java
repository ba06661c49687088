/*
 * Binds a header layout on a ConstraintLayout root with a back icon, guide and description texts,
 * a frame, an animated like view and a like count. The public constructor fills a seven-slot array
 * through mapBindings and viewIdToIndex. The private one casts each slot and passes it to the base
 * class, then tags the root with this binding and marks it dirty. With no variables,
 * executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

public final class LikeHeaderBinding extends LottieItemBinding {

    /**
     * Slots 1 to 6 hold the id-bearing views; slot 0 is the root, so it has no entry here.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // views
        viewIdToIndex.put(R.ViewIds.header, 1);
        viewIdToIndex.put(R.ViewIds.back, 2);
        viewIdToIndex.put(R.ViewIds.guide, 3);
        viewIdToIndex.put(R.ViewIds.desc, 4);
        viewIdToIndex.put(R.ViewIds.like, 5);
        viewIdToIndex.put(R.ViewIds.like_count, 6);
    }

    public long dirtyFlags = -1L;

    public LikeHeaderBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }

    private LikeHeaderBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The base receives back (2), desc (4), guide (3), header (1), like (5), like count (6)
        // and root (0), in that order; swapping the two TextView slots would still compile.
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (FrameLayout) bindings[1],
                (AppearLottieAnimationView) bindings[5],
                (TextView) bindings[6],
                (ConstraintLayout) bindings[0]
                );
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldId2, int localFieldId1) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0l;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0l) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1l;
        }
        requestRebind();
    }
}
