/*
 * Binds a ConstraintLayout root with a ViewPager2, a line view, a BottomBar and a CountDownView in
 * slots 1 to 4. The first three go to the base class. Nothing is bound, so executeBindings just
 * clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.BottomBar;
import com.rendanex.video.live.chat.ui.widgets.CountDownView;

public final class PagerBinding2 extends MainTabsBinding2 {
    public static final SparseIntArray viewIds;

    /**
     * -1 sets every bit until invalidateAll in the constructor overwrites it with 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.pager, 1);
        viewIds.put(R.id.line, 2);
        viewIds.put(R.id.home_bar, 3);
        viewIds.put(R.id.cdv, 4);
    }

    public PagerBinding2(View root, DataBindingComponent bindings) {
        this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 5, null, viewIds));
    }

    private PagerBinding2(View root, DataBindingComponent bindings, Object[] bindings1) {
        // The base constructor takes slots in reverse order, 3, 2, 1, so the bar comes first and
        // the pager last.
        super(bindings, root, (BottomBar) bindings1[3], (View) bindings1[2], (ViewPager2) bindings1[1]);
        // The cast still runs and throws ClassCastException if the cdv view is not a
        // CountDownView, though the reference is kept only in this local.
        CountDownView cdv = (CountDownView) bindings1[4];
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
