package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

/**
 * No variables here. invalidateAll() sets flag 1 and d() clears it; no view is updated.
 */
public final class MatchFilterBinding extends DialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 5 come from these ids, and slot 0 is the root ConstraintLayout. The count 6
        // passed to mapBindings() must cover slot 5.
        sViewsWithIds.put(R.id.match_filter, 1);
        sViewsWithIds.put(R.id.match_sex, 2);
        sViewsWithIds.put(R.id.iv_match_parent, 3);
        sViewsWithIds.put(R.id.iv_match, 4);
        sViewsWithIds.put(R.id.shimmer, 5);
    }

    public MatchFilterBinding(final View view, final DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, MatchFilterBinding.sViewsWithIds));
    }

    private MatchFilterBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Only slots 4 and 2 reach the parent. Slots 1, 3 and 5 are located by mapBindings() but not kept.
        super(dataBindingComponent, view, (AppearLottieAnimationView) array[4], (TextView) array[2]);
        ((ConstraintLayout) array[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public boolean setVariable(final int n, final Object o) {
        // Every variable id is reported as handled, with nothing stored.
        return true;
    }
}
