/*
 * Binds a progress overlay: a shadow view and a progress text go to ViewTextBinding, and the
 * frame-layout root is kept in mRootLayout. With no variables, the dirty flags only move between
 * 1, set by invalidateAll, and 0, set by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class ProgressBinding extends ViewTextBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    public final FrameLayout mRootLayout;

    static {
        sViewsWithIds = new SparseIntArray();

        // The ids fill slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.shadow, 1);
        sViewsWithIds.put(R.id.tv_progress, 2);
    }

    public ProgressBinding(View view, DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private ProgressBinding(View view, DataBindingComponent component, Object[] objects) {
        super(component, view, (View) objects[1], (TextView) objects[2]);


        this.mDirtyFlags = -1L;
        // The root is untagged and kept here, since the parent constructor takes only the shadow
        // and the text.
        mRootLayout = (FrameLayout) objects[0];
        mRootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object changedObj, int subIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        // Accepts any id and stores nothing, so no view changes.
        return true;
    }
}
