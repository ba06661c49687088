/*
 * Binds a list page and puts one click listener variable onto two of its views. The page has a
 * status bar, a title, skip controls, a selection count, a list frame, a recycler and a progress
 * bar. setVariable with index 39 stores the listener, marks bit 0x1 and requests a rebind, while
 * invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock, then
 * reapplies the listener if either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;


public final class ListPageBinding3 extends ListPageBinding2 {

    public static final SparseIntArray idIndexMap;
    public long dirtyFlags = -1;

    static {
        // Only slots 3 to 10 come from ids listed here, and the title id comes from a different R
        // class. Slots 1 and 2 are read below as a plain View and a Button, and slot 0 is the root
        // ConstraintLayout.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.status_bar, 3);
        idIndexMap.put(net.aihelp.R.id.title, 4);
        idIndexMap.put(R.id.skip_iv, 5);
        idIndexMap.put(R.id.skip_tv, 6);
        idIndexMap.put(R.id.select_count, 7);
        idIndexMap.put(R.id.fl_list, 8);
        idIndexMap.put(R.id.orv, 9);
        idIndexMap.put(R.id.progress, 10);
    }

    public ListPageBinding3(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 11, null, idIndexMap));
    }

    // Receives the views mapped once by the public constructor.
    private ListPageBinding3(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root,
                (Button) bindings[2],
                (FrameLayout) bindings[8],
                (OneRecyclerView) bindings[9],
                (ProgressBar) bindings[10],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (View) bindings[3],
                (TextView) bindings[4],
                (View) bindings[1]);
        // Only type-checked; the view is not kept.
        ImageView skipIcon = (ImageView) bindings[5];
        this.button.setTag(null);
        this.rootLayout.setTag(null);
        this.bottomDivider.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed inside the lock, then the copy is used outside it. A
        // setVariable call that arrives meanwhile therefore sets a fresh bit and schedules another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.mClickListener;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the listener is
        // applied even while it is still null. After setVariable(39, l) the flags hold 0x1, and l
        // is applied to both views.
        long clickDirty = dirtyFlags & 0x3L;
        if (clickDirty != 0) {
            this.button.setOnClickListener(clickListener);
            this.bottomDivider.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        boolean variableSet = true;
        if (39 == index) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(39);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
