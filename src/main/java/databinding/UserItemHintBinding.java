/*
 * Binds view_user_item_hint to the seven view fields of ListItemBinding; there are no variables to
 * bind. The public constructor has mapBindings fill an 8-slot array using the id-to-slot table.
 * The private one casts slots 1 to 7 into the superclass's parameters in slot order, then tags the
 * root and calls invalidateAll. mDirtyFlags stays 1 until the scheduled executeBindings sets it to
 * 0.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.ListItemBinding;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout view_user_item_hint: maps the views of ListItemBinding by their ids.
 */
public final class UserItemHintBinding extends ListItemBinding {

    /**
     * Slot 0 belongs to the root, so divider_view through bottom_text take slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.row_layout, 3);
        sViewsWithIds.put(R.id.left_view, 4);
        sViewsWithIds.put(R.id.top_text, 5);
        sViewsWithIds.put(R.id.middle_text, 6);
        sViewsWithIds.put(R.id.bottom_text, 7);
    }

    public long mDirtyFlags = -1L;

    public UserItemHintBinding(View root, DataBindingComponent bindingComponent) {
        // Eight slots cover the root plus the seven ids, the highest of which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private UserItemHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // divider_view and left_view are cast only to View, so any view type passes there. The
        // other slots must hold an ImageView, LinearLayout or TextView, or the cast throws.
        super(bindingComponent, root, (View) bindings[1], (ImageView) bindings[2], (LinearLayout)
            bindings[3], (View) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
            (TextView) bindings[7]);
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
