/*
 * Binds the gender choice screen, with its toolbar and back icon, title, description, male and
 * female options and next button, to ConstraintBinding's fields. Nothing is bound from variables:
 * construction marks bit 0 and requests a rebind, executeBindings clears it, and setVariable
 * accepts any id with no effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class GenderSelectBinding extends ConstraintBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Slots 6 and 9, the two gender icons, are mapped but not passed to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        sViewsWithIds.put(net.aihelp.R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.ll_male, 5);
        sViewsWithIds.put(R.id.iv_male, 6);
        sViewsWithIds.put(R.id.tv_male, 7);
        sViewsWithIds.put(R.id.ll_female, 8);
        sViewsWithIds.put(R.id.iv_female, 9);
        sViewsWithIds.put(R.id.tv_female, 10);
        sViewsWithIds.put(R.id.next_step, 11);
    }

    public GenderSelectBinding(View view, DataBindingComponent component) {
        // Twelve slots: the root plus the eleven listed ids.
        this(view, component, mapBindings(component, view, 12, null, sViewsWithIds));
    }

    private GenderSelectBinding(View view, DataBindingComponent component, Object[] objects) {
        // Unlike the other bindings here, the root in slot 0 is also passed to the parent as its
        // first field.
        super(component, view, (ConstraintLayout) objects[0], (TextView) objects[4], (ImageView) objects[2],
                (ConstraintLayout) objects[8], (ConstraintLayout) objects[5], (TextView) objects[11],
                (TextView) objects[3], (ConstraintLayout) objects[1], (TextView) objects[10],
                (TextView) objects[7]);


        // All bits are set until invalidateAll replaces them with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object changedObj, int subIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object value) {
        return true;
    }
}
