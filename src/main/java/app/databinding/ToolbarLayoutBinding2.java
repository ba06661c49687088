/*
 * Binds a header whose ConstraintLayout root contains a toolbar ConstraintLayout, a title, a back
 * icon, another text view, a WindowsView and a refresh row with its own text. The public
 * constructor maps eight slots through the id table. The private one passes all eight views to the
 * parent, clears the root content layout's tag, registers this binding on the root view and marks
 * it dirty. No variables are bound, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.show.view.WindowsView;

public final class ToolbarLayoutBinding2 extends WindowsPanelBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        // The title id is taken from a different package's R class; only its integer value matters
        // to the lookup.
        sViewsWithIds.put(net.aihelp.R.id.title, 2);
        sViewsWithIds.put(R.id.ic_back, 3);
        sViewsWithIds.put(R.id.iv_text_live, 4);
        sViewsWithIds.put(R.id.windows, 5);
        sViewsWithIds.put(R.id.ll_refresh, 6);
        sViewsWithIds.put(R.id.tv_refresh, 7);
    }

    public ToolbarLayoutBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ToolbarLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views in slot order 3, 4, 6, 0, 2, 1, 7, 5, so each cast must
        // stay paired with its index if the table changes.
        super(bindingComponent, root, (AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[7]
            , (WindowsView) bindings[5]
            );
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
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
