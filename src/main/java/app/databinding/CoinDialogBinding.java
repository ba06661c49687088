/*
 * Binds a coin dialog layout whose root is a FrameLayout holding a title, a content text, a
 * get-coins button and a close icon. The public constructor has ViewDataBinding.mapBindings walk
 * the view tree into a five-slot array placed by viewIdToIndex. The private constructor hands four
 * slots to the base class and keeps slot 0. With no variables, executeBindings only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class CoinDialogBinding extends CoinDialogBaseBinding {

    /**
     * Maps each view id to its array slot; slot 0 belongs to the root, so ids start at 1 and the
     * size given to mapBindings is one more than the highest slot.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // views
        viewIdToIndex.put(R.ViewIds.tv_title, 1);
        viewIdToIndex.put(R.ViewIds.tv_content, 2);
        viewIdToIndex.put(R.ViewIds.get_coins, 3);
        viewIdToIndex.put(R.ViewIds.iv_close, 4);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootFrame;

    public CoinDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }

    private CoinDialogBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The base receives the button (3), close icon (4), content (2) and title (1), in that
        // order.
        super(root, (Button) bindings[3], (ImageView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[1],
                bindingComponent);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        // Tagging the root with this binding lets the data-binding library find it again from the
        // view.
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
