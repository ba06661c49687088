/*
 * Abstract base holding three FrameLayouts and two TextViews as public final fields, with no
 * observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeFrameBinding extends ViewDataBinding {
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    public final TextView secondText;
    public final FrameLayout firstFrame;
    public final TextView firstText;
    /**
     * The frames come in second, third, first order, followed by the second and first texts.
     */
    public ThreeFrameBinding(Object bindingComponent, View view, FrameLayout secondFrame, FrameLayout thirdFrame, FrameLayout firstFrame, TextView secondText, TextView firstText) {
        super(bindingComponent, view, 0);
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.firstFrame = firstFrame;
        this.secondText = secondText;
        this.firstText = firstText;
    }
}
