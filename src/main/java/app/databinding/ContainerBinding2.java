/*
 * Holds a constraint-layout root and the frame inside it for content, which gives subclasses typed
 * access to both while observing no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding  {
    public final FrameLayout contentFrame;
    public final ConstraintLayout root;

    public ContainerBinding2(Object bindingComponent, View rootView, ConstraintLayout root, FrameLayout contentFrame) {
        super(bindingComponent, rootView, 0);
        this.root = root;
        this.contentFrame = contentFrame;
    }
}
