package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import binding.BindingTags;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.R;

public final class LoadingBinding2 extends LottieBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // loading_animate is slot 1. Slot 0 is the FrameLayout root, which is kept as mboundView0.
        sViewsWithIds.put(R.id.loading_animate, 1);
    }

    public final android.widget.FrameLayout mboundView0;

    public long mDirtyFlags = -1;

    public LoadingBinding2(View root, e_2 bindingComponent) {
        // The count 2 covers the root and the one id. Adding an id means raising it.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LoadingBinding2(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        );
        // A root view that is not a FrameLayout fails this cast at construction.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // j() runs after the tag is stored, so h() reports pending work until d() clears the
        // flags.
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
