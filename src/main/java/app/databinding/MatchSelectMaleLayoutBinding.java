/*
 * Binds layout match_select_male_layout and adds a state setter on top of the view mapping.
 * mapBindings fills a four-slot array. Slots 1 to 3 and slot 0 go to ItemStateBinding as two
 * TextViews, an ImageView and a ConstraintLayout. invalidateAll sets the flags to 1, setState adds
 * bit 2, and executeBindings clears every bit. hasPendingBindings reports whether any bit is still
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout match_select_male_layout: maps the views of ItemStateBinding by their ids.
 */
public final class MatchSelectMaleLayoutBinding extends ItemStateBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three ids fill slots 1 to 3. Slot 0 is named by no entry, yet the constructor below
        // still reads it.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
    }

    public long mDirtyFlags = -1L;

    public MatchSelectMaleLayoutBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MatchSelectMaleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout and passed last. A different view type in that slot
        // throws ClassCastException during construction.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (ImageView)
            bindings[3], (ConstraintLayout) bindings[0]);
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

    @Override
    public void setState(int state) {
        // Example: after the first pass the flags are 0. Calling setState(5) stores 5 and ORs in
        // 2, giving 2, so hasPendingBindings turns true. The requested pass then resets the flags
        // to 0. OR keeps any bit already set, such as 1 from invalidateAll.
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }
}
