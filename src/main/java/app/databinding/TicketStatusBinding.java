/*
 * Binds a status dialog on a ConstraintLayout root with a success panel, two pending stages each
 * with a progress bar and wait text, a title, a description, an icon, a close icon and two
 * buttons. The public constructor has mapBindings fill fourteen slots via viewIdToIndex. The
 * private one passes ten views to the base class, tags the root with this binding and marks it
 * dirty. No variables or expressions exist, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.aihelp.R;

public final class TicketStatusBinding extends PaymentPendingBinding {

    /**
     * Ids come from two R classes: title and icon from the imported one, the rest from the app's
     * fully qualified R. Each view lands in a slot from 1 to 13, with slot 0 being the root.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // views
        viewIdToIndex.put(R.ViewIds.title, 1);
        viewIdToIndex.put(com.rendanex.video.live.chat.R.ViewIds.iv_close, 2);
        viewIdToIndex.put(com.rendanex.video.live.chat.R.ViewIds.status_success, 3);
        viewIdToIndex.put(R.ViewIds.icon, 4);
        viewIdToIndex.put(com.rendanex.video.live.chat.R.ViewIds.btn_ok, 5);
        viewIdToIndex.put(com.rendanex.video.live.chat.R.ViewIds.status_pending_stage1, 6);
        viewIdToIndex.put(com.rendanex.video.live.chat.R.ViewIds.progress, 7);
        viewIdToIndex.put(com.rendanex.video.live.chat.R.ViewIds.tv_wait, 8);
        viewIdToIndex.put(com.rendanex.video.live.chat.R.ViewIds.status_pending_stage2, 9);
        viewIdToIndex.put(com.rendanex.video.live.chat.R.ViewIds.progress2, 10);
        viewIdToIndex.put(com.rendanex.video.live.chat.R.ViewIds.tv_wait_2, 11);
        viewIdToIndex.put(com.rendanex.video.live.chat.R.ViewIds.tv_desc, 12);
        viewIdToIndex.put(com.rendanex.video.live.chat.R.ViewIds.btn_close, 13);
    }

    public long dirtyFlags = -1L;

    public TicketStatusBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdToIndex));
    }

    private TicketStatusBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passed on in order: close button (13), ok button (5), close icon (2), stage-one panel
        // (6), stage-two panel (9), success panel (3), title (1), description (12), first wait
        // text (8), second wait text (11).
        super(bindingComponent, root,
                (Button) bindings[13],
                (Button) bindings[5],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[12],
                (TextView) bindings[8],
                (TextView) bindings[11]
                );
        ImageView icon = (ImageView) bindings[4];
        ProgressBar progress = (ProgressBar) bindings[7];
        ProgressBar progress2 = (ProgressBar) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
