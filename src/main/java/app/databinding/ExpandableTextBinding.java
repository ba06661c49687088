/*
 * Holds the views of an expandable-text item layout as final fields for concrete subclasses. These
 * are a container, a content layout, the expandable text view, two included layout bindings and
 * four image icons. It defines no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.story.flow.item.ExpandTextView;

public abstract class ExpandableTextBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ConstraintLayout contentLayout;
    public final ExpandTextView expandText;
    public final MessageFlowItemBinding headerInclude;
    public final StoryFlowBinding2 footerInclude;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;

    public ExpandableTextBinding(Object _bindingComponent, View _root, LinearLayout container,
            ConstraintLayout contentLayout, ExpandTextView expandText,
            MessageFlowItemBinding headerInclude, StoryFlowBinding2 footerInclude, ImageView iconOne,
            ImageView iconTwo, ImageView iconThree, ImageView iconFour) {
        // The 2 is the count of local fields the library observes; this class holds two
        // included-layout bindings, headerInclude and footerInclude.
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.contentLayout = contentLayout;
        this.expandText = expandText;
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
    }
}
