/*
 * Base binding for a constraint layout that holds a recycler view, two rounded images and an
 * included DetailInfoBinding2 child binding. It stores the views and the child binding that its
 * subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class RecyclerListBinding7 extends ViewDataBinding  {
    public final RoundedImageView avatarView;
    public final RoundedImageView coverView;
    public final DetailInfoBinding2 itemBinding;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    public RecyclerListBinding7(Object bindingComponent, View rootView, ConstraintLayout root, RecyclerView recyclerView, RoundedImageView avatarView, RoundedImageView coverView, DetailInfoBinding2 itemBinding) {
        // Asks the superclass for one local observable field slot, so a subclass can observe one
        // object.
        super(bindingComponent, rootView, 1);
        this.root = root;
        this.recyclerView = recyclerView;
        this.avatarView = avatarView;
        this.coverView = coverView;
        this.itemBinding = itemBinding;
    }
}
