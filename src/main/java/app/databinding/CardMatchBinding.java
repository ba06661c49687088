/*
 * Binds the match card layout. The public constructor has mapBindings collect six view slots, and
 * the private one hands them to CardLayoutBinding and registers itself on the root view. A
 * dirty-bit field is the only state: invalidateAll sets it and executeBindings just clears it, so
 * a rebind pass writes to no view. Only variable id 15 is accepted, and its value is not stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.card.CardDiscoverFragment;
import com.rendanex.video.live.chat.module.card.cover.CardCoverLayout;
import com.rendanex.video.live.chat.module.card.view.DislikeCountDownView;
import com.rendanex.video.live.chat.module.card.view.newcard.CardPanelLayout;

public final class CardMatchBinding extends CardLayoutBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is kept for the root
     * FrameLayout, which needs no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.match_result_layout, 1);
        sViewsWithIds.put(R.id.swipe_view, 2);
        sViewsWithIds.put(R.id.dislike_countdown, 3);
        sViewsWithIds.put(R.id.view_skip, 4);
        sViewsWithIds.put(R.id.cover, 5);
    }


    @Override
    public final void bindViews() {
        // nothing in this layout reads the ui variable
    }

    public CardMatchBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // Slot count 6 is the root plus the five mapped ids; the null includes argument means the
        // layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CardMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in constructor parameter order, not index order: the cover from slot 5 comes
        // first and the root frame from slot 0 fourth.
        super(bindingComponent, root
                , (CardCoverLayout) bindings[5]
                , (DislikeCountDownView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (FrameLayout) bindings[0]
                , (CardPanelLayout) bindings[2]
                , (TextView) bindings[4]
                );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have already run by this point, so this replaces the all-ones
        // starting value with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // A null value passes the cast, while a value of another type throws ClassCastException.
        if (15 == variableId) {
            // the value is only type-checked
            CardDiscoverFragment ui = (CardDiscoverFragment) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
