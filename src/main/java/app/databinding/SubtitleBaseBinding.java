/*
 * Abstract data-binding base for a titled row with an image. Four views are final fields set by
 * the constructor, while subtitle and hint are plain mutable fields that a subclass updates
 * through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SubtitleBaseBinding extends ViewDataBinding {
    public String subtitle;

    public String hint;

    public final ImageView image;

    public final ConstraintLayout root;

    public final TextView title;

    public final TextView caption;

    public SubtitleBaseBinding(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.image = imageView;
        this.root = constraintLayout;
        this.title = textView;
        this.caption = textView2;
    }

    /**
     * Each subclass decides how a new value reaches the views.
     */
    public abstract void setSubtitle(String subtitle);

    public abstract void setHint(String hint);
}
