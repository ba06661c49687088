/*
 * Keeps the views of a tabbed screen: a BottomBar, a divider and a ViewPager2 pager, stored once
 * in the constructor and never rebound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rendanex.video.live.chat.ui.widgets.BottomBar;

public abstract class MainTabsBinding2 extends ViewDataBinding {
  public final View divider;

  public final ViewPager2 pager;

  public final BottomBar tabBar;

  public MainTabsBinding2(Object _bindingComponent, View _root,
      BottomBar tabBar, View divider, ViewPager2 pager) {
    super(_bindingComponent, _root, 0);
    this.tabBar = tabBar;
    this.divider = divider;
    this.pager = pager;
  }
}
