package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.R;

import library.BindingTags;

public final class LottieListBinding extends OptionalViewBinding  {

    /**
     * Slot 1 is the list and slot 2 the loading animation. The constructor passes them to the
     * superclass in reverse order, animation first.
     */
    public static final SparseIntArray lottieKeyIds = new SparseIntArray();

    static {
        lottieKeyIds.put(R.id.rv, 1);
        lottieKeyIds.put(R.id.loading_animate, 2);
    }

    public LottieListBinding(View view, androidx.databinding.e_2 bindingComponent) {
        // 3 is one more than the highest slot used, 2.
        this(view, bindingComponent, ViewDataBinding.l(bindingComponent, view, 3, null, lottieKeyIds));
    }

    private LottieListBinding(View view, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (LottieAnimationView) bindings[2],
                (RecyclerView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(BindingTags.dataBinding, this);
        j();
    }
    /**
     * Starts at -1 so h() is true until j() in the constructor sets the flags to 1.
     */
    public long lottieUpdateFlags = -1L;

    @Override
    public final boolean h() {
        synchronized (this) {
            return lottieUpdateFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            lottieUpdateFlags = 1;
        }
        p();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Any variable id is accepted, and nothing is stored.
     */
    @Override
    public final boolean s(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void d() {
        synchronized (this) {
            lottieUpdateFlags = 0;
        }
    }
}
