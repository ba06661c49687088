/*
 * Binds a friend-request list layout that has no data expressions. mapBindings fills six slots,
 * with the root ConstraintLayout in slot 0 and the five listed ids in slots 1 to 5. The private
 * constructor passes four of them to FriendRequestLayout in the order its parameters need and
 * handles slot 0 locally. The dirty flag under the instance lock is set by invalidateAll, cleared
 * by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;

public final class FriendRequestBinding extends FriendRequestLayout {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.ViewIds.tv_friend_title, 1);
        sViewsWithIds.put(R.ViewIds.friend_request_tip, 2);
        sViewsWithIds.put(R.ViewIds.orv, 3);
        sViewsWithIds.put(R.ViewIds.tv_conversation, 4);
        sViewsWithIds.put(R.ViewIds.empty_friend_request, 5);
    }

    public FriendRequestBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FriendRequestBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 5 goes first and slot 4 last; slot 1 is not passed to the base class.
        super(bindingComponent, root, (LinearLayout) bindings[5], (View) bindings[2], (RecyclerView) bindings[3],
                (TextView) bindings[4]);
        LinearLayout friendTitleLayout = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets this binding be found later from the root view through the data binding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 0x1 and calls requestRebind, so the first executeBindings is already
        // scheduled when construction ends.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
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
        // No observable fields are registered, so every change report is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
