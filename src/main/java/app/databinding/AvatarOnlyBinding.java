/*
 * Binds a layout whose root view is itself the rounded avatar image, so there is nothing else to
 * look up and no variables or expressions to apply. The constructor maps the root, tags it with
 * this binding and marks everything dirty; executeBindings then only clears that flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class AvatarOnlyBinding extends AvatarBindingBase {

    /**
     * All bits are set before construction; invalidateAll in the constructor resets this to 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public AvatarOnlyBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                (RoundedImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        this.avatarImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldId2, int localFieldId1) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0l;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0l) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1l;
        }
        requestRebind();
    }
}
