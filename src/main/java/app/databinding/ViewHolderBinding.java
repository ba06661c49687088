/*
 * Base binding with an optional extra tag object. The two-argument constructor, which takes the
 * view first, leaves tag null, while the three-argument constructor, which takes the component
 * first, stores the given view in tag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderBinding extends ViewDataBinding {

    public Object tag;

    public ViewHolderBinding(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }

    public ViewHolderBinding(Object bindingComponent, View view, View tag) {
        super(bindingComponent, view, 0);
        this.tag = tag;
    }

}
