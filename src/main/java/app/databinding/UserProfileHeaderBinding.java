/*
 * Binds a profile header layout whose views are all handed to the superclass but have no binding
 * expressions, so no rebind ever changes a view. The constructor and invalidateAll set dirtyFlags,
 * and executeBindings only clears them, so hasPendingBindings reports true between those two
 * steps. Variable 11 is accepted as a MineUserInfoAdapter and reported as handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mine.adapter.MineUserInfoAdapter;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class UserProfileHeaderBinding extends AvatarListBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // There is nothing to apply, so a pass only resets the mask under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit this binding sets.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Id 11 returns true after the cast, so a value of another type fails there; other ids
        // return false.
        if (11 == variableId) {
            MineUserInfoAdapter adapter = (MineUserInfoAdapter) value;
            handled = true;
        }

        return handled;
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        VIEW_IDS = ids;
        // Each named view takes a fixed slot from 1 to 8 in the 9-slot array; slot 0 is the root
        // layout.
        ids.put(R.ViewIds.iv_avatar, 1);
        VIEW_IDS.put(R.ViewIds.cl_name_age, 2);
        VIEW_IDS.put(R.ViewIds.tv_name, 3);
        VIEW_IDS.put(R.ViewIds.ll_gender_age, 4);
        VIEW_IDS.put(R.ViewIds.gender_icon, 5);
        VIEW_IDS.put(R.ViewIds.tv_age, 6);
        VIEW_IDS.put(R.ViewIds.country, 7);
        VIEW_IDS.put(R.ViewIds.iv_edit, 8);
    }

    public UserProfileHeaderBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 9, null, VIEW_IDS));
    }

    private UserProfileHeaderBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (TextView) bindings[7], (ImageView) bindings[5], (RoundedImageView) bindings[1],
                (ImageView) bindings[8], (LinearLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[3]);
        ConstraintLayout nameAgeLayout = (ConstraintLayout) bindings[2];

        // Every bit stays set until invalidateAll narrows the mask to 2.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
}
