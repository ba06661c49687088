/*
 * Base binding that holds a layout's TabLayout and RtlViewPager for subclasses, and passes 0 local
 * observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.rendanex.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class TabPagerBinding
        extends ViewDataBinding {


    public final TabLayout tabLayout;
    public final RtlViewPager viewPager;


    public TabPagerBinding(Object bindingCompr, View root, TabLayout tabLayout, RtlViewPager viewPager) {
        super(bindingCompr, root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
