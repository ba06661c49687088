/*
 * Binds a ConstraintLayout root containing an image view and a play icon, both passed to the
 * DualImageBinding constructor. No variables or expressions exist, so the thumb flag only marks a
 * pending pass. invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class PlayThumbnailBinding extends DualImageBinding  {

    public static final SparseIntArray thumbKeyIds = new SparseIntArray();

    static {
        thumbKeyIds.put(R.id.image_view, 1);
        thumbKeyIds.put(R.id.iv_play, 2);
    }

    public PlayThumbnailBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root in 0, image_view in 1 and iv_play in 2.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, thumbKeyIds));
    }

    private PlayThumbnailBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 then slot 2, the order the DualImageBinding constructor takes.
        super(bindingComponent, view,
                (ImageView) bindings[1],
                (ImageView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Stays -1 until invalidateAll() sets it to 1 at the end of construction.
     */
    public long thumbUpdateFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            return thumbUpdateFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            thumbUpdateFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every callback returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            thumbUpdateFlags = 0;
        }
    }
}
