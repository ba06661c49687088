/*
 * Stores the views of a comment list screen: a back button, a header layout, the list itself and
 * three text views. The subclass that inflates the layout looks them up and passes them in; this
 * class keeps them final.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommentListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView hintText;

    public CommentListBinding(Object _bindingComponent, View _root, ImageView backButton,
        ConstraintLayout headerLayout, RecyclerView listView, TextView titleText,
        TextView countText, TextView hintText) {
        // The 0 registers no observed local fields.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.titleText = titleText;
        this.countText = countText;
        this.hintText = hintText;
    }
}
