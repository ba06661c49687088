/*
 * Binds a user info header whose views are only collected, with no data pushed into them. The
 * constructor fills a five-slot array (slot 0 is the root, 1 to 4 are the mapped ids), passes the
 * four child views and the component to the base, then invalidates. executeBindings clears the
 * flags, so hasPendingBindings becomes false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

import net.aihelp.R;

final public class UserInfoBinding2 extends ProfileHeaderBinding4 {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.icon, 1);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.tv_age, 2);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.name, 3);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.country, 4);
    }

    /**
     * Starts at -1 so the binding is pending from construction; 1 is the value invalidateAll sets.
     */
    public long dirtyFlags = -1;

    public UserInfoBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, VIEW_ID_MAP));
    }

    private UserInfoBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // This base takes the root view first and the binding component last; the four views are
        // passed in slot order 4, 3, 2, 1.
        super(view,
                ((TextView) bindings[4]),
                ((TextView) bindings[3]),
                ((TextView) bindings[2]),
                ((RoundedImageView) bindings[1]),
                bindingComponent);
        TextView country = (TextView) bindings[4];
        RoundedImageView icon = (RoundedImageView) bindings[1];

        ((ConstraintLayout) bindings[0])
                .setTag((Object) null);
        // Lets the data-binding library find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
