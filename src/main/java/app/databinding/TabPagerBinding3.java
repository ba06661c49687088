/*
 * Holds the views of a titled tab pager as public final fields set once by the constructor: a root
 * frame, a title, a tab container, a TabLayout, an empty text and an RtlViewPager. A subclass
 * supplies the views, and the 0 passed to ViewDataBinding means no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.rendanex.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class TabPagerBinding3 extends ViewDataBinding {

    public final FrameLayout rootFrame;
    public final TextView titleView;
    public final FrameLayout tabContainer;
    public final TabLayout tabLayout;
    public final TextView emptyText;
    public final RtlViewPager viewPager;

    public TabPagerBinding3(Object _bindingComponent, View _root, FrameLayout rootFrame, TextView titleView,
            FrameLayout tabContainer, TabLayout tabLayout, TextView emptyText, RtlViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.rootFrame = rootFrame;
        this.titleView = titleView;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.emptyText = emptyText;
        this.viewPager = viewPager;
    }
}
