/*
 * Abstract binding shared by several layout shapes of a face-filter panel; each of the four
 * constructors fits one shape and fills only the views that shape has. titleText and listContainer
 * are final, so every constructor must assign them. The other view fields are mutable and stay
 * null when a constructor leaves them out, so callers must check them for null according to which
 * layout built the binding.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.module.faceu.FaceFilterItemView;

public abstract class FaceFilterBinding extends ViewDataBinding {

    /**
     * Set only by the first constructor; every other construction path leaves it null.
     */
    public View bodyView;

    public final TextView titleText;
    public View footerView;
    public View groupContainer;
    public View headerView;
    public final View listContainer;

    public FaceFilterBinding(Object bindingComponent, View root, View bodyView, View footerView,
                             LinearLayout listContainer, ViewGroup groupContainer, ViewGroup headerView,
                             TextView titleText) {
        // The only constructor that fills all six view fields.
        super(bindingComponent, root, 0);

        this.headerView = headerView;

        this.bodyView = bodyView;
        this.listContainer = listContainer;

        this.groupContainer = groupContainer;

        this.footerView = footerView;

        this.titleText = titleText;
    }

    /**
     * Takes groupContainer as a TextView and leaves bodyView and headerView null.
     */
    public FaceFilterBinding(Object bindingComponent, View root, TextView titleText, View listContainer,
                             TextView groupContainer, View footerView) {
        super(bindingComponent, root, 0);

        this.titleText = titleText;

        this.listContainer = listContainer;

        this.groupContainer = groupContainer;

        this.footerView = footerView;
    }

    /**
     * Takes the list container as a FaceFilterItemView and the footer as a TextView;
     * groupContainer, headerView and bodyView stay null.
     */
    public FaceFilterBinding(Object bindingComponent, View root, FaceFilterItemView listContainer, TextView titleText,
                             TextView footerView) {
        super(bindingComponent, root, 0);

        this.listContainer = listContainer;

        this.titleText = titleText;

        this.footerView = footerView;
    }

    /**
     * footerView stays null on this path; its argument goes into headerView, and a FrameLayout
     * fills groupContainer.
     */
    public FaceFilterBinding(Object bindingComponent, View root, TextView titleText,
                             TextView footerView, RecyclerView listContainer, FrameLayout groupContainer) {
        super(bindingComponent, root, 0);

        this.titleText = titleText;

        this.headerView = footerView;

        this.listContainer = listContainer;

        this.groupContainer = groupContainer;
    }
}
