/*
 * Binds the discover screen, whose view tree includes an actionbar_discover layout. The
 * constructor maps 13 slots, passes the views and the included ItemCardBinding to ShowListBinding,
 * and links the include as a child. Invalidation, pending checks and binding passes are all
 * forwarded to that child, and a change the child reports on its field 0 sets bit 0x1 of
 * dirtyFlags. A full invalidate sets bit 0x2 instead. With no variables, a binding pass only
 * clears the bits and then runs the child.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.show.view.ShowMatchEntryView;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.rendanex.video.live.chat.ui.widgets.refreshlayout.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DiscoverBinding extends ShowListBinding  {

    /**
     * Sized to the 13 slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);

    static {
        final String[] includesAction = {"actionbar_discover"};
        // The include sits inside the view in slot 1, and its binding lands in slot 2.
        INCLUDES.setIncludes(1, includesAction, new int[]{2}, new int[]{R.layout.actionbar_discover});
    }

    /**
     * Ids for the remaining plain views, slots 3 to 12.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(R.id.rl_status_view, 3);
        VIEW_IDS.put(R.id.refresh, 4);
        VIEW_IDS.put(R.id.recycler_view, 5);
        VIEW_IDS.put(R.id.cl_lottie, 6);
        VIEW_IDS.put(R.id.lottie_view_1, 7);
        VIEW_IDS.put(R.id.lottie_view_2, 8);
        VIEW_IDS.put(R.id.cl_match, 9);
        VIEW_IDS.put(R.id.view_cover, 10);
        VIEW_IDS.put(R.id.fr_language, 11);
        VIEW_IDS.put(R.id.rv_language, 12);
    }

    public long dirtyFlags = -1;

    public DiscoverBinding(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Thirteen slots: root 0, include container 1, include binding 2, and the ten mapped
        // views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, INCLUDES, VIEW_IDS));
    }

    private DiscoverBinding(View view, DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[6], (ShowMatchEntryView) bindings[9],
                (ConstraintLayout) bindings[0], (FrameLayout) bindings[11], (AppearLottieAnimationView) bindings[7],
                (AppearLottieAnimationView) bindings[8], (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4],
                (MultipleStatusView) bindings[3], (RecyclerView) bindings[12], (ItemCardBinding) bindings[2],
                (View) bindings[10]);
        // Clears the tags that mapBindings has already read, on bottomBar and on the include's
        // container in slot 1.
        this.bottomBar.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Link the included binding back to this one.
        ViewDataBinding binding = this.showListHandler;
        if (binding != null) {
            // Once the child is linked, its rebind requests are routed through this binding.
            setContainedBinding(binding);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding's flags are cleared first, then the child's own pending bindings run.
        executeBindingsOn(showListHandler);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here too.
        if (showListHandler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Forwarded so the child also refreshes on a full invalidate.
        showListHandler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int localVal) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the included binding.
                return onChangeShowListHandler(localVal, (ItemCardBinding) obj);
        }
        return false;
    }

    private boolean onChangeShowListHandler(int localVal, ItemCardBinding binding) {
        // Only property id 0 from the child marks this binding dirty; any other id returns false.
        switch (localVal) {
            case 0 : {
                synchronized (this) {
                    // After invalidateAll() the flags are 0x2. One change from the include makes them 0x3.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id is accepted and nothing is kept.
        return variableSet;
    }
}
