/*
 * Keeps a background view, a SlidingTabLayout and an RtlViewPager in public final fields, set once
 * by the constructor, for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.customtab.SlidingTabLayout;
import com.rendanex.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class SlidingTabBinding extends ViewDataBinding {

    // variables
    public final View backgroundView;
    public final SlidingTabLayout tabLayout;
    public final RtlViewPager viewPager;

    // methods
    public SlidingTabBinding(
            Object bindingComponent,
            android.view.View view,
            View backgroundView,
            SlidingTabLayout tabLayout,
            RtlViewPager viewPager) {
        // The count 0 means no observable fields are tracked here.
        super(bindingComponent, view, 0);
        this.backgroundView = backgroundView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
