/*
 * Base binding that pairs a pager indicator with an RtlViewPager and stores both for subclasses;
 * it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.messages.header.ViewPagerIndicator;
import com.rendanex.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class ViewPagerBinding5 extends ViewDataBinding  {
    public final ViewPagerIndicator indicator;
    public final RtlViewPager pager;

    public ViewPagerBinding5(Object bindingComponent, View root, ViewPagerIndicator indicator, RtlViewPager pager) {
        super(bindingComponent, root, 0);
        this.indicator = indicator;
        this.pager = pager;
    }
}
