/*
 * Binds a login prompt with an avatar, name and description texts, a login frame and a skip text,
 * passing them to RoundedImageBinding and keeping the frame-layout root. No variables are bound:
 * invalidateAll marks bit 0 and requests a rebind, executeBindings clears it, and setVariable
 * accepts any id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class LoginBinding2 extends RoundedImageBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    public final FrameLayout mRootLayout;

    static {
        // Five ids fill slots 1–5. The constructor passes slot 5, the avatar, first because the
        // parent takes it before the texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.view_login, 3);
        sViewsWithIds.put(R.id.view_skip, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
    }

    public LoginBinding2(View view, DataBindingComponent component) {
        // Six slots: the root plus the five listed ids.
        this(view, component, mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private LoginBinding2(View view, DataBindingComponent component, Object[] objects) {
        super(component, view, (RoundedImageView) objects[5],
                (TextView) objects[2], (TextView) objects[1], (FrameLayout) objects[3], (TextView) objects[4]);


        this.mDirtyFlags = -1L;
        // The root is kept here because the parent constructor takes no root argument.
        this.mRootLayout = (FrameLayout) objects[0];
        this.mRootLayout.setTag(null);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object changedObj, int subIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object value) {
        // Accepts any id and drops the value.
        return true;
    }

}
