package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import binding.BindingTags;

import com.rendanex.video.live.chat.R;

public final class ImageViewBinding2 extends ImageViewBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads slot 0 as the root layout, so named views start at slot 1.
        sViewsWithIds.put(R.id.image_view, 1);
    }

    public long mDirtyFlags = -1;

    public ImageViewBinding2(View root, e_2 bindingComponent) {
        // The count 2 is one above the highest slot read, index 1. Adding an id here means raising
        // it.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ImageViewBinding2(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under BindingTags.dataBinding lets code holding only
        // the view get it back with getTag on the same key.
        root.setTag(BindingTags.dataBinding, this);
        j();
    }

    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
}
