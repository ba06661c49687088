/*
 * Abstract binding holding a ViewPager and an indicator image, with no observed local fields and
 * no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBinding3 extends ViewDataBinding {
  public final ImageView indicatorImage;

  public final ViewPager pager;

  public ViewPagerBinding3(Object _bindingComponent, View _root,
      ImageView indicatorImage, ViewPager pager) {
    super(_bindingComponent, _root, 0);
    this.indicatorImage = indicatorImage;
    this.pager = pager;
  }
}
