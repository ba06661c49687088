/*
 * Binds a like-animation layout holding two Lottie animation views and a no-like image, which are
 * passed to the LottieDualBinding superclass. The root FrameLayout is kept in rootLayout. The
 * binding has no variables, so its dirty flag only mirrors requested rebinds: invalidateAll sets
 * it to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.R;

public final class LikeAnimationBinding extends LottieDualBinding   {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0, the outer frame; public and final, set once in the constructor.
     */
    public final FrameLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
              sViewsWithIds.put(R.id.lottie_anchor, 1);
              sViewsWithIds.put(R.id.iv_no_like, 2);
              sViewsWithIds.put(R.id.lottie_user, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll writes 1.
     */
    public long dirtyFlags = -1;
    public LikeAnimationBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root frame at 0 and the three ids above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LikeAnimationBinding(View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Superclass order: no-like image (2), anchor animation (1), user animation (3).
        super(bindingComponent, root, (ImageView) bindings[2]
            , (LottieAnimationView) bindings[1]
            , (LottieAnimationView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    /**
     * Returns true for every id without storing anything.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
