/*
 * Pairs a ViewPagerIndicator with an RtlViewPager, both stored in public final fields by the
 * constructor. ViewDataBinding gets zero observed fields, so all binding work is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.messages.header.ViewPagerIndicator;
import com.rendanex.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class PagerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ViewPagerIndicator indicator;
    @NonNull
    public final RtlViewPager pager;

    public PagerBinding(Object bindingComponent, @NonNull View root,
            @NonNull ViewPagerIndicator indicator, @NonNull
            RtlViewPager pager) {
        super(bindingComponent, root, 0);
        this.indicator = indicator;
        this.pager = pager;
    }

}
