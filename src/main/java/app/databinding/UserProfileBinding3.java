/*
 * Binds a seventeen-slot layout with a ConstraintLayout root in slot 0. Thirteen of the sixteen id
 * views are passed to the base class; slots 3, 6 and 10 are only cast into locals, so their types
 * are still checked. No variables or expressions are bound, so the dirty flag set by invalidateAll
 * is the whole of the binding state, and executeBindings just clears it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class UserProfileBinding3 extends UserProfileBinding2 {
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        // Sixteen ids fill slots 1 to 16; the array passed to mapBindings has 17 entries so that
        // slot 0 can hold the root.
        viewIds.put(R.id.status_bar, 1);
        viewIds.put(R.id.coin_bg, 2);
        viewIds.put(R.id.iv_coins, 3);
        viewIds.put(R.id.title_coins, 4);
        viewIds.put(R.id.tv_coins, 5);
        viewIds.put(R.id.bg_user_info, 6);
        viewIds.put(R.id.user_avatar, 7);
        viewIds.put(R.id.sign_in, 8);
        viewIds.put(R.id.iv_edit, 9);
        viewIds.put(R.id.cl_name_age, 10);
        viewIds.put(R.id.tv_name, 11);
        viewIds.put(R.id.ll_gender_age, 12);
        viewIds.put(R.id.gender_icon, 13);
        viewIds.put(R.id.tv_age, 14);
        viewIds.put(R.id.country, 15);
        viewIds.put(R.id.recycler_view, 16);
    }

    public UserProfileBinding3(View root, DataBindingComponent bindings) {
        this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 17, null, viewIds));
    }

    private UserProfileBinding3(View root, DataBindingComponent bindings, Object[] bindings1) {
        // Arguments follow the base constructor's parameter order: 2, 15, 13, 9, 12, 16, 8, 1, 4,
        // 14, 5, 11, 7. For example, slot 15, the country view, is cast to TextView and passed
        // second, while slot 7, the user avatar, comes last.
        super(bindings, root, (ConstraintLayout) bindings1[2], (TextView) bindings1[15], (ImageView) bindings1[13],
                (ImageView) bindings1[9], (LinearLayout) bindings1[12], (RecyclerView) bindings1[16],
                (TextView) bindings1[8], (View) bindings1[1], (TextView) bindings1[4], (TextView) bindings1[14],
                (TextView) bindings1[5], (TextView) bindings1[11], (RoundedImageView) bindings1[7]);
        // Each cast throws ClassCastException if the layout's view has another type, even though
        // the result is not stored in a field.
        RoundedImageView bgUserInfo = (RoundedImageView) bindings1[6];
        ConstraintLayout clNameAge = (ConstraintLayout) bindings1[10];
        ImageView ivCoins = (ImageView) bindings1[3];
        ((ConstraintLayout) bindings1[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
