/*
 * Binds a reward card layout. mapBindings finds a Lottie view, a center image and four text views,
 * and the InfoCardBinding superclass receives the image and the texts. The binding then registers
 * itself on the root. With no variables, invalidateAll sets the flag to 1 and executeBindings
 * clears it without updating a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.R;

public final class RewardCardBinding extends InfoCardBinding   {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
              sViewsWithIds.put(R.id.lottie, 1);
              sViewsWithIds.put(R.id.iv_center, 2);
              sViewsWithIds.put(R.id.tv_num, 3);
              sViewsWithIds.put(R.id.tv_title, 4);
              sViewsWithIds.put(R.id.tv_reward, 5);
              sViewsWithIds.put(R.id.tv_collect, 6);
    }

    /**
     * All bits are set until invalidateAll in the constructor writes 1.
     */
    public long dirtyFlags = -1;
    public RewardCardBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root ConstraintLayout at 0 plus six ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RewardCardBinding(View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Superclass order: center image (2), collect (6), number (3), reward (5), title (4).
        super(bindingComponent, root, (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
        );
        LottieAnimationView lottie = (LottieAnimationView) bindings[1];
        ((ConstraintLayout)bindings[0]).setTag(null);

        // Storing the binding under the dataBinding tag id lets DataBindingUtil.getBinding on this
        // root return it.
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
     * Every id is accepted with true, and nothing is stored.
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
