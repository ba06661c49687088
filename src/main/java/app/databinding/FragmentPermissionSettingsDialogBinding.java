/*
 * Builds the permission dialog binding by finding a close icon, a request button, a list and an
 * empty text by id and passing them to GiftPanelBinding. Setting variable 39 stores a click
 * listener and schedules a rebind. executeBindings then attaches that one listener to both the
 * close icon and the confirm button, so the listener has to tell the two apart by view id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout fragment_permission_settings_dialog: maps the views of GiftPanelBinding by
 * their ids.
 */
public final class FragmentPermissionSettingsDialogBinding extends GiftPanelBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // the ids PermissionSettingsDialog.onClick compares
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_request, 2);
        sViewsWithIds.put(R.id.gift_list, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentPermissionSettingsDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentPermissionSettingsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (Button) bindings[2], (RecyclerView)
            bindings[3], (TextView) bindings[4]);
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

    /** Variable 39 is the click listener of both buttons. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 39) {
            return false;
        }
        // A variable that is not a View.OnClickListener throws ClassCastException here; null is
        // stored as is.
        mClickListener = (View.OnClickListener) variable;
        synchronized (this) {
            // Example: with the flag at 0, this makes it 1, so hasPendingBindings returns true
            // until the next pass.
            mDirtyFlags |= 1L;
        }
        requestRebind();
        return true;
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
        // Example: after setVariable(39, l), the pass clears the flag and sets l on both views; a
        // null listener removes theirs.
        closeIcon.setOnClickListener(mClickListener);
        confirmButton.setOnClickListener(mClickListener);
    }
}
