/*
 * Binds the nickname editing screen's views, including the avatar, add-avatar button, nickname
 * field, length counter, warning text, confirm button and loading overlay, to the fields of
 * EditTextBinding. It binds no variables, so this class never changes the views' content.
 * invalidateAll marks bit 0 and requests a rebind, executeBindings only clears the flags, and
 * setVariable accepts any id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class EditNicknameBinding extends EditTextBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Twelve ids fill slots 1–12. Slots 3 and 11 are mapped but not passed to the parent, so
        // those views have no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.user_avatar, 4);
        sViewsWithIds.put(R.id.avatar_add_button, 5);
        sViewsWithIds.put(R.id.et_nickname, 6);
        sViewsWithIds.put(R.id.nickname_length_counter, 7);
        sViewsWithIds.put(R.id.illegal_nickname_tip, 8);
        sViewsWithIds.put(R.id.confirm_button, 9);
        sViewsWithIds.put(R.id.mask_loading, 10);
        sViewsWithIds.put(R.id.progress2, 11);
        sViewsWithIds.put(R.id.iv_loading_avatar, 12);
    }

    public EditNicknameBinding(View view, DataBindingComponent component) {
        // Thirteen slots: the root plus the twelve listed ids.
        this(view, component, mapBindings(component, view, 13, null, sViewsWithIds));
    }

    private EditNicknameBinding(View view, DataBindingComponent component, Object[] objects) {
        // The argument order follows the parent constructor; for example, slot 6, the nickname
        // field, is cast to EditText and passed fourth.
        super(component, view, (ImageView) objects[5], (ImageView) objects[2], (TextView) objects[9],
                (EditText) objects[6], (TextView) objects[8], (ImageView) objects[12],
                (ConstraintLayout) objects[10], (TextView) objects[7], (View) objects[1],
                (ImageView) objects[4]);


        // All bits are set until invalidateAll replaces them with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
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
        // Accepts any id and stores nothing.
        return true;
    }

}
