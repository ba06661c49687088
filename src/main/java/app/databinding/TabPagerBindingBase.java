/*
 * Holds five views as public final fields, each set once from the constructor argument of the same
 * name. Super gets 0 as its local field count, so this binding observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.rendanex.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

/**
 * The views that the binding of video_emojis maps, as its subclass hands them over.
 */
public abstract class TabPagerBindingBase extends ViewDataBinding {
  public final LinearLayout container;
  public final TabLayout tabLayout;
  public final View divider;
  public final View touchView;
  public final RtlViewPager viewPager;

  public TabPagerBindingBase(Object bindingComponent, View root, LinearLayout container, TabLayout tabLayout, View divider, View touchView, RtlViewPager viewPager) {
    // Arguments are positional. divider and touchView are both plain Views, so a subclass that
    // swaps them still compiles but fills the wrong fields.
    super(bindingComponent, root, 0);
    this.container = container;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.touchView = touchView;
    this.viewPager = viewPager;
  }
}
