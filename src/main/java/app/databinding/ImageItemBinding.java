/*
 * Binds a layout whose root is a single image view and accepts one variable, a StoryImageItem,
 * without changing the view from it. mapBindings is asked for one slot with no ids or includes, so
 * slot 0 is the image view itself. The usual dirtyFlags cycle follows: invalidateAll sets the
 * flags to 2 and schedules a rebind, and executeBindings clears them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.story.list.StoryImageItem;

public final class ImageItemBinding extends ImageItemBindingBase  {
    public long dirtyFlags = -1L;
    public ImageItemBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, ((ImageView)ImageItemBinding.mapBindings(bindingComponent, root, 1, null, null)[0]));
        super.imageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch(variableId) {
            // Returns true for id 51 once the cast has checked the value's type, so a value of
            // another type throws ClassCastException; every other id returns false.
            case 51: {
                StoryImageItem item = (StoryImageItem)value;
                boolean handled = true;
                return handled;
            }
        }

        return false;
    }
}
