/*
 * Binds a frame-layout root and a close ImageView, handing the image to ImageBinding and keeping
 * the root in mRootLayout. It binds no variables: invalidateAll marks bit 0 and requests a rebind,
 * and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import net.aihelp.R;

public final class ContentCloseBinding extends ImageBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    public final FrameLayout mRootLayout;

    static {
        // The ids come from two R classes. Only slot 2, the close icon, is passed on; slot 1 is
        // mapped but not kept.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.iv_close, 2);
    }

    public ContentCloseBinding(View view, DataBindingComponent component) {
        // Three slots: the root plus the two listed ids.
        this(view, component, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private ContentCloseBinding(View view, DataBindingComponent component, Object[] objects) {
        super(component, view, (ImageView) objects[2]);


        this.mDirtyFlags = -1L;
        // Slot 0 is the root; it is kept here because the parent constructor takes only the image.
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
        // Returns true for any id, so a caller cannot tell that the value was ignored.
        return true;
    }
}
