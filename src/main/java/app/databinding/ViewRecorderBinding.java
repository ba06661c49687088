/*
 * Binds four recorder views. The id table gives each view a slot, mapBindings fills a five-slot
 * array from the root, and the private constructor casts slots 1 to 4 into the superclass fields.
 * No variables exist, so setVariable always returns false and executeBindings only zeroes
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;
import com.rendanex.video.live.chat.ui.widgets.recorder.RecordWaveView;

/**
 * The binding of layout view_recorder: maps the views of RecordWaveBinding by their ids.
 */
public final class ViewRecorderBinding extends RecordWaveBinding {

    /**
     * Slot numbers must match the casts in the private constructor. For example, R.id.avatar at 2
     * becomes the RoundedImageView argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.record_wave, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.left_layout, 3);
        sViewsWithIds.put(R.id.right_layout, 4);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ViewRecorderBinding(View root, DataBindingComponent bindingComponent) {
        // 5 is the array size: four mapped ids plus slot 0, which the constructor does not use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewRecorderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecordWaveView) bindings[1], (RoundedImageView) bindings[2],
            (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4]);
        // The tag links the root view back to this binding for later lookup.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The last step of construction, so the first rebind sees every field already set.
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
