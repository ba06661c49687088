/*
 * Binds an about-us screen layout. The constructor walks the inflated view tree once with
 * mapBindings, hands the views it finds to the RecyclerListBinding superclass, and registers
 * itself on the root view. A dirty-flag word tracks pending work: invalidateAll marks it and
 * requests a rebind, and executeBindings only clears it, because no view here takes a bound value.
 * The one accepted variable is cast to check its type, but nothing is stored or read from it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.setting.about.MiAboutUsActivity;

public final class AboutUsBinding extends RecyclerListBinding   {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * layout, so the ids start at 1 and mapBindings is asked for 10 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
              sViewsWithIds.put(R.id.status_bar, 1);
              sViewsWithIds.put(R.id.toolbar, 2);
              sViewsWithIds.put(R.id.iv_back, 3);
              sViewsWithIds.put(R.id.tv_title, 4);
              sViewsWithIds.put(R.id.app_info, 5);
              sViewsWithIds.put(R.id.app_icon, 6);
              sViewsWithIds.put(R.id.app_name, 7);
              sViewsWithIds.put(R.id.app_version, 8);
              sViewsWithIds.put(R.id.about_us_cv, 9);
    }

    /**
     * Starts at -1, with every bit set, so work counts as pending until the constructor's
     * invalidateAll writes 2 (bit 1).
     */
    public long dirtyFlags = -1;
    public AboutUsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AboutUsBinding(View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[9]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[4]
        );
        LinearLayout appInfo = (LinearLayout) bindings[5];
        ConstraintLayout toolbar = (ConstraintLayout) bindings[2];
        ((LinearLayout)bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding on the root view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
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
     * Returns true only for variable id 11 and false for any other id. A value that is not a
     * MiAboutUsActivity throws ClassCastException at the cast, while null passes.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            // the handler is only type-checked, not stored
            MiAboutUsActivity handler = (MiAboutUsActivity) variable;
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void refreshData() {}
}
