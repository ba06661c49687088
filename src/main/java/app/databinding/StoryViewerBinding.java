/*
 * Holds a drag-to-close view, a view pager and two included layout bindings for one screen. The 2
 * passed to the superclass reserves two observable local fields, unlike the zero used by the
 * simpler holders.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rendanex.video.live.chat.module.story.DragCloseView;

public abstract class StoryViewerBinding extends ViewDataBinding {
    public final ItemIconTitleBinding footerInclude;
    public final DragCloseView dragCloseView;
    public final LottieItemBinding headerInclude;
    public final ViewPager viewPager;
    public StoryViewerBinding(Object bindingComponent, View root, LottieItemBinding headerInclude, ItemIconTitleBinding footerInclude, DragCloseView dragCloseView, ViewPager viewPager) {
        super(bindingComponent, root, 2);
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.dragCloseView = dragCloseView;
        this.viewPager = viewPager;
    }
}
