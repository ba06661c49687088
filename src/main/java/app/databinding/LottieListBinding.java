/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView and a LottieAnimationView, and
 * hands both to the OptionalViewBinding constructor. With no variables or expressions, the update
 * flag only records a pending pass. executeBindings clears that flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.R;


public final class LottieListBinding extends OptionalViewBinding  {

    public static final SparseIntArray lottieKeyIds = new SparseIntArray();

    static {
        // These are slot numbers in the array that mapBindings returns; slot 0 is the root.
        lottieKeyIds.put(R.id.rv, 1);
        lottieKeyIds.put(R.id.loading_animate, 2);
    }

    public LottieListBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, lottieKeyIds));
    }

    private LottieListBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The animation (slot 2) goes before the list (slot 1), an order that must match the
        // OptionalViewBinding constructor's parameters.
        super(bindingComponent, view,
                (LottieAnimationView) bindings[2],
                (RecyclerView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tags the root with this binding so data binding lookups on the view return it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Starts at -1 so hasPendingBindings() is true until invalidateAll() in the constructor sets the flags to 1.
     */
    public long lottieUpdateFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return lottieUpdateFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            lottieUpdateFlags = 1;
        }
        // Schedules a pass, although executeBindings only resets the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            lottieUpdateFlags = 0;
        }
    }
}
