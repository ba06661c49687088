package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

import library.BindingTags;

public final class AppearAnimationBinding extends ViewRefreshBinding  {

    /**
     * Only one slot exists, so the animation view is slot 0, the root, and no id map is passed.
     */
    public AppearAnimationBinding(View view, androidx.databinding.e_2 bindingComponent) {
        super(bindingComponent, view,
                (AppearLottieAnimationView) ViewDataBinding.l(bindingComponent, view, 1, null, null)[0]
        );
        this.animationView.setTag(null);

        view.setTag(BindingTags.dataBinding, this);
        j();
    }
    /**
     * Holds all bits until j() narrows it to 1 at the end of the constructor.
     */
    public long animationUpdateFlags = -1L;

    @Override
    public final boolean h() {
        synchronized (this) {
            return animationUpdateFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            animationUpdateFlags = 1;
        }
        p();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Accepts any variable id without storing a value.
     */
    @Override
    public final boolean s(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void d() {
        synchronized (this) {
            animationUpdateFlags = 0;
        }
    }
}
