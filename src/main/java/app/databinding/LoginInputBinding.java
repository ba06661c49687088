/*
 * Binds a login input screen whose views are only collected, with no data pushed into them. The
 * constructor fills a twelve-slot array through mapBindings and VIEW_ID_MAP, passes six text and
 * line views to the base, then invalidates. executeBindings only clears dirtyFlags, so the binding
 * is pending after construction and stops being pending after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

import net.aihelp.R;

final public class LoginInputBinding extends BaseItemBinding {

    /**
     * Ids 1 to 11 each get their own slot; slot 0 is left for the root layout, which the
     * constructor casts to ConstraintLayout.
     */
    public final static SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.title, 1);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.index1, 2);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.index2, 3);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.tv_hint, 4);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.cv_avatar, 5);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.iv_avatar, 6);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.iv_camera, 7);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.et, 8);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.iv_delete, 9);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.view_line, 10);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.tv_next, 11);
    }

    public long dirtyFlags = -1;

    public LoginInputBinding(View view, DataBindingComponent bindingComponent) {
        // Twelve slots: the root at 0 plus the eleven mapped ids.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 12, null, VIEW_ID_MAP));
    }

    private LoginInputBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base receives slots 2, 3, 1, 4, 11 and 10, in that order. The other slots are only
        // cast here, and if the view in a slot has another type, construction fails with
        // ClassCastException.
        super(bindingComponent, view,
                ((TextView) bindings[2]),
                ((TextView) bindings[3]),
                ((TextView) bindings[1]),
                ((TextView) bindings[4]),
                ((TextView) bindings[11]),
                ((View) bindings[10]));
        CardView cvAvatar = (CardView) bindings[5];
        EditTextWorkAround et = (EditTextWorkAround) bindings[8];
        TextView index1 = (TextView) bindings[2];
        TextView index2 = (TextView) bindings[3];
        RoundedImageView ivAvatar = (RoundedImageView) bindings[6];
        CardView ivCamera = (CardView) bindings[7];
        ImageView ivDelete = (ImageView) bindings[9];

        ((ConstraintLayout) bindings[0])
                .setTag((Object) null);
        // Lets the data-binding library find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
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
            // Any non-zero value counts as pending, and 1 is the value this class sets.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
