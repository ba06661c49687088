/*
 * Builds the friend-call reminder binding by finding a progress bar and four text views by id and
 * handing them to ProgressTextBinding2; setVariable accepts nothing, so rebinds only clear the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout fragment_friend_call_reminder: maps the views of ProgressTextBinding2 by
 * their ids.
 */
public final class FragmentFriendCallReminderBinding extends ProgressTextBinding2 {

    /**
     * progress_bar sits at slot 2, between the first and second text, matching the superclass
     * parameter order rather than the text order alone.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_first, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.text_second, 3);
        sViewsWithIds.put(R.id.text_third, 4);
        sViewsWithIds.put(R.id.text_fourth, 5);
    }

    public long mDirtyFlags = -1L;

    public FragmentFriendCallReminderBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentFriendCallReminderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When an id is absent from the layout its slot is null, and null goes into the matching
        // field.
        super(bindingComponent, root, (TextView) bindings[1], (ProgressBar) bindings[2], (TextView)
            bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the whole dirty state here; executeBindings clears it back to 0.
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
