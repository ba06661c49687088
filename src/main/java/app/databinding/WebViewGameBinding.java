/*
 * Binds a screen whose root FrameLayout holds a Space, a SwipeRefreshLayout, a FixedWebView, a
 * ProgressBar and an EmptyView. mapBindings fills six slots. The FixedWebView, Space, EmptyView
 * and SwipeRefreshLayout go to the base class, the root is kept here as mboundView0, and the
 * ProgressBar is only cast. Nothing is bound from variables, so invalidateAll sets the flag to 0x1
 * and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.messages.jump.FixedWebView;
import com.rendanex.video.live.chat.ui.widgets.EmptyView;

public final class WebViewGameBinding extends WebViewBinding {

    /**
     * Slot numbers for the five ids; slot 0 is the root, which is why mapBindings is asked for six
     * slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.view_root, 2);
        sViewsWithIds.put(R.id.game_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.view_empty, 5);
    }

    /**
     * The root from slot 0, kept here because the base class receives only the four inner views.
     */
    public final android.widget.FrameLayout mboundView0;

    public long mDirtyFlags = -1;

    public WebViewGameBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private WebViewGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, so slot 3, the
        // FixedWebView, comes first.
        super(bindingComponent, root
                , (com.rendanex.video.live.chat.module.messages.jump.FixedWebView) bindings[3]
                , (android.widget.Space) bindings[1]
                , (com.rendanex.video.live.chat.ui.widgets.EmptyView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
        // The progress bar is not kept by the base binding, only type-checked
        ProgressBar progressBar = (ProgressBar) bindings[4];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last step, so the binding starts at 0x1 with a rebind already requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
