/*
 * Binds the dialog_count_down layout to the view fields of UserProfileBinding; there are no
 * variables or expressions to evaluate. The public constructor has mapBindings walk the root and
 * fill an 11-slot array, putting each id listed in sViewsWithIds at its slot. The private
 * constructor then casts slots 0 to 10 into the superclass's fields. mDirtyFlags is the only
 * state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.databinding.UserProfileBinding;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout dialog_count_down: maps the views of UserProfileBinding by their ids.
 */
public final class CountDownDialogBinding extends UserProfileBinding {

    /**
     * Maps a view id to its slot in the bindings array; slot 0 is kept for the root, so the ten
     * ids take slots 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.id_text, 2);
        sViewsWithIds.put(R.id.level_text, 3);
        sViewsWithIds.put(R.id.avatar_view, 4);
        sViewsWithIds.put(R.id.info_layout, 5);
        sViewsWithIds.put(R.id.follow_text, 6);
        sViewsWithIds.put(R.id.fans_text, 7);
        sViewsWithIds.put(R.id.like_text, 8);
        sViewsWithIds.put(R.id.visit_text, 9);
        sViewsWithIds.put(R.id.sign_text, 10);
    }

    public long mDirtyFlags = -1L;

    public CountDownDialogBinding(View root, DataBindingComponent bindingComponent) {
        // The size 11 must be one more than the highest slot in sViewsWithIds, or the lookup of
        // slot 10 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private CountDownDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, cast to ConstraintLayout. Each cast relies on the id naming a view
        // of that type, and a mismatch throws ClassCastException here.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1],
            (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4],
            (ConstraintLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
            (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
