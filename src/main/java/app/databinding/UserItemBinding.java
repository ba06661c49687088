/*
 * Binds a user list row on a ConstraintLayout root: a logo image, detail and name-age layouts, a
 * nickname, an age wrapper with a sex icon and age text, a country text and an online-state image.
 * The public constructor fills ten slots through mapBindings and viewIdToIndex. The private
 * constructor hands seven of them to the base class, tags the root with this binding and calls
 * invalidateAll. executeBindings only clears dirtyFlags, as no variables exist.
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

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class UserItemBinding extends AvatarItemBinding2 {

    /**
     * Maps each view id to its slot, 1 to 9; the array passed to mapBindings has ten entries
     * because slot 0 is the root.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // views
        viewIdToIndex.put(R.ViewIds.iv_friend_logo, 1);
        viewIdToIndex.put(R.ViewIds.ll_detail, 2);
        viewIdToIndex.put(R.ViewIds.ll_name_age, 3);
        viewIdToIndex.put(R.ViewIds.tv_nickname, 4);
        viewIdToIndex.put(R.ViewIds.age_wrap, 5);
        viewIdToIndex.put(R.ViewIds.iv_sex, 6);
        viewIdToIndex.put(R.ViewIds.tv_age, 7);
        viewIdToIndex.put(R.ViewIds.tv_country, 8);
        viewIdToIndex.put(R.ViewIds.online_state_round, 9);
    }

    public long dirtyFlags = -1L;

    public UserItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdToIndex));
    }

    private UserItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The base receives the age wrapper (5), logo (1), sex icon (6), online-state image (9),
        // age (7), country (8) and nickname (4). Both rounded images and all three text views
        // share types, so a wrong slot here would still compile.
        super(bindingComponent, root,
                (LinearLayout) bindings[5],
                (RoundedImageView) bindings[1],
                (ImageView) bindings[6],
                (RoundedImageView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[4]
                );
        LinearLayout detailLayout = (LinearLayout) bindings[2];
        LinearLayout nameAgeLayout = (LinearLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
