/*
 * Binds a layout whose root view is itself an AppearLottieAnimationView and passes it to the
 * ViewRefreshBinding constructor. There are no variables or expressions, so the flag field only
 * records whether a pass is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;


public final class AppearAnimationBinding extends ViewRefreshBinding  {

    public AppearAnimationBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // One slot is mapped and slot 0 is the root, so the cast throws ClassCastException if the
        // layout root is another view type.
        super(bindingComponent, view,
                (AppearLottieAnimationView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]
        );
        this.animationView.setTag(null);

        // Tags the root with this binding so data binding lookups on the view return it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Holds all bits until invalidateAll() narrows it to 1 at the end of the constructor.
     */
    public long animationUpdateFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return animationUpdateFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            animationUpdateFlags = 1;
        }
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
            animationUpdateFlags = 0;
        }
    }
}
