/*
 * Abstract binding for a messages screen that holds a sliding tab strip, its view pager, an icon
 * and a divider.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.messages.MessagesViewPager;
import com.rendanex.video.live.chat.ui.widgets.customtab.SlidingTabLayout;

public abstract class MessagesTabBinding extends ViewDataBinding {

    public final View dividerView;

    public final ImageView iconView;

    public final SlidingTabLayout tabLayout;

    public final MessagesViewPager viewPager;

    public MessagesTabBinding(Object bindingComponent, View root, View dividerView, SlidingTabLayout tabLayout, MessagesViewPager viewPager,
                              ImageView iconView) {
        // 0 observable local fields are declared. The tab layout and pager are handed in
        // separately, and nothing here links them, so any connection between them happens outside
        // this class.
        super(bindingComponent, root, 0);
        this.dividerView = dividerView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.iconView = iconView;
    }
}
