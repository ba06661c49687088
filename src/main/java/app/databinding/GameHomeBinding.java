/*
 * Concrete binding for a screen with a swipe-refresh container, a web view, a header, a progress
 * bar and an empty view. The public constructor has the library's mapBindings collect views into
 * an array by viewIndexMap. The private constructor then casts the slots and registers the binding
 * on the root. dirtyFlags is the only rebind state: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it, each under the object's lock. No variables are bound, so a
 * rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.chat.header.ActivityViewHeader;
import com.rendanex.video.live.chat.ui.widgets.EmptyView;

public final class GameHomeBinding extends ContentBaseBinding {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is not listed here and is
     * read as the root frame.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts nonzero and the constructor sets it to 1, so hasPendingBindings reports true until
     * the first executeBindings.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootFrame;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.ViewIds.head_view, 1);
        viewIndexMap.put(R.ViewIds.header, 2);
        viewIndexMap.put(R.ViewIds.refresh, 3);
        viewIndexMap.put(R.ViewIds.view_root, 4);
        viewIndexMap.put(R.ViewIds.game_view, 5);
        viewIndexMap.put(R.ViewIds.empty_head_view, 6);
        viewIndexMap.put(R.ViewIds.progress_bar, 7);
        viewIndexMap.put(R.ViewIds.view_empty, 8);
    }

    public GameHomeBinding(View root, DataBindingComponent bindingComponent) {
        // The count is 9: slot 0 for the root plus the ids mapped to slots 1 through 8.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, GameHomeBinding.viewIndexMap));
    }

    private GameHomeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        Space emptyHeadView = (Space) bindings[6];
        WebView gameView = (WebView) bindings[5];
        Space headView = (Space) bindings[1];
        ActivityViewHeader header = (ActivityViewHeader) bindings[2];
        ProgressBar progressBar = (ProgressBar) bindings[7];
        ImageView refresh = (ImageView) bindings[3];
        EmptyView viewEmpty = (EmptyView) bindings[8];
        SwipeRefreshLayout viewRoot = (SwipeRefreshLayout) bindings[4];


        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id, so the library
        // can find the binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Reports whether a rebind is still pending.
     *
     * @return {@code true} if any dirty flag is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        this.requestRebind();
    }

    // No observable fields are bound, so field changes are ignored.
    @Override
    public final boolean onFieldChange(final int localFieldId,
                           final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int localFieldId, final Object variable) {
        // Accepts any variable id without storing the value or requesting a rebind.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because there are no expressions to apply to views.
            dirtyFlags = 0;
        }
    }
}
