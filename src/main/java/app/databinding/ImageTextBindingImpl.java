/*
 * Binds a PermissionItem and a click listener to a layout of a clickable root, a title text and
 * two images. Setting variable 41 stores the model, and variable 39 or setClickListener stores the
 * listener; each sets its own dirty bit and requests a rebind. executeBindings takes a snapshot of
 * dirtyFlags and clears it under the lock, then updates only the views whose bits are set. Bit 0x1
 * is the model, 0x2 the listener and 0x4 the invalidate-all bit that selects both.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageTextBindingImpl extends ClickableImageBinding  {

    public ImageTextBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No id map: all four slots are filled from views that the layout tags for binding, which
        // is why each of them has its tag cleared below.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ImageTextBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindingComponent
            );
        this.rootLayout.setTag(null);
        this.leftImage.setTag(null);
        this.titleText.setTag(null);
        this.rightImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            this.viewModel = (app.permission.PermissionItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        }
        else if (39 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags inside the lock, so a variable set during the pass sets
        // fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.permission.PermissionItem viewModel = this.viewModel;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int intResource = 0;
        int intResource1 = 0;
        int viewModelIconRes = 0;

        // 0x5 selects the model bit or invalidate-all. Example: after construction the flags are
        // 0x4, and 0x4 & 0x5 = 0x4, so the model is read; after only setClickListener the flags
        // are 0x2, and 0x2 & 0x5 = 0, so the title and images stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleRes
                    intResource = viewModel.getTitleRes();
                    // read viewModel.grantedIconRes
                    intResource1 = viewModel.getGrantedIconRes();
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.getIconRes();
                }
        }
        // 0x6 selects the listener bit or invalidate-all.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // leftImage shows the granted-icon resource and rightImage the icon resource.
            com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter.setImageViewResource(this.leftImage, intResource1);
            this.titleText.setText(intResource);
            com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter.setImageViewResource(this.rightImage, viewModelIconRes);
        }
    }
    // dirty flag
    public long dirtyFlags = -0x1L;

    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

}
