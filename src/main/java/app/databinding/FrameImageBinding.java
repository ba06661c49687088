/*
 * Holds a frame, a ConstraintLayout and an image view, plus a VoiceMessage model that a subclass
 * receives through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.message.VoiceMessage;

public abstract class FrameImageBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final ConstraintLayout constraint;
    public final ImageView image;
    /**
     * Public and not final, and null until set; the abstract setter is the intended entry point
     * for it.
     */
    public VoiceMessage model;
    public FrameImageBinding(Object _bindingComponent, View _root, FrameLayout frame, ConstraintLayout constraint, ImageView image) {
        super(_bindingComponent, _root, 0);
        this.frame = frame;
        this.constraint = constraint;
        this.image = image;
    }
    public abstract void setModel(VoiceMessage model);

}
