/*
 * Binds a messages screen layout on a LinearLayout root with a spacer, a header view and a
 * FrameLayout with the fragment_container id. The public constructor collects four slots through
 * mapBindings and viewIdToIndex. The private one passes three of them to the base class, clears
 * the tag on the root slot without keeping it, attaches this binding to the root view and marks it
 * dirty. executeBindings has no expressions and only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.messages.header.MessagesHeaderView;

public final class MessagesHeaderBinding extends MessageVideoBindingBase {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // views
        viewIdToIndex.put(R.ViewIds.head_view, 1);
        viewIdToIndex.put(R.ViewIds.header, 2);
        viewIdToIndex.put(R.ViewIds.fragment_container, 3);
    }

    public long dirtyFlags = -1L;

    public MessagesHeaderBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private MessagesHeaderBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The base receives the 0, the frame (3), the space (1) and the header view (2); slot 0 is
        // not passed on.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[3],
                (Space) bindings[1],
                (MessagesHeaderView) bindings[2]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldId2, int localFieldId1) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variable id without storing it, so setting a variable has no
        // effect on the views.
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
