package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

import library.BindingTags;

public final class PlayThumbnailBinding extends DualImageBinding  {

    /**
     * Slot 1 is the image and slot 2 the play icon, in the order the superclass takes them. Slot 0
     * is the root.
     */
    public static final SparseIntArray thumbKeyIds = new SparseIntArray();

    static {
        thumbKeyIds.put(R.id.image_view, 1);
        thumbKeyIds.put(R.id.iv_play, 2);
    }

    public PlayThumbnailBinding(View view, androidx.databinding.e_2 bindingComponent) {
        // 3 is one more than the highest slot used, 2.
        this(view, bindingComponent, ViewDataBinding.l(bindingComponent, view, 3, null, thumbKeyIds));
    }

    private PlayThumbnailBinding(View view, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (ImageView) bindings[1],
                (ImageView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view under the tag key.
        view.setTag(BindingTags.dataBinding, this);
        j();
    }
    /**
     * Stays -1 until j() sets it to 1 at the end of construction.
     */
    public long thumbUpdateFlags = -1L;

    @Override
    public final boolean h() {
        synchronized (this) {
            return thumbUpdateFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            thumbUpdateFlags = 1;
        }
        p();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void d() {
        synchronized (this) {
            thumbUpdateFlags = 0;
        }
    }
}
