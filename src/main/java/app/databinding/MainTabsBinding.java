/*
 * Base binding that holds the views of a tabbed layout as final fields set once by the
 * constructor: a tab row, a pager, two text views, a divider and two containers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.rendanex.video.live.chat.ui.widgets.WrapContentViewPager;

public abstract class MainTabsBinding extends ViewDataBinding {
    public final View divider;
    public final FrameLayout frameContainer;
    public final LinearLayout contentLayout;
    public final TextView leftText;
    public final  TextView rightText;
    public final TabLayout tabLayout;
    public final WrapContentViewPager viewPager;

    /**
     * The parameters come in a different order from the field declarations, so a subclass must
     * pass its views in this parameter order.
     */
    public MainTabsBinding(final Object o, final View view, final LinearLayout contentLayout, final FrameLayout frameContainer, final  TabLayout tabLayout, final TextView leftText, final TextView rightText, final View divider, final WrapContentViewPager viewPager) {
        super(o, view, 0);
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.tabLayout = tabLayout;
        this.leftText = leftText;
        this.rightText = rightText;
        this.divider = divider;
        this.viewPager = viewPager;
    }
}
