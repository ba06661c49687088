/*
 * Holds the views of a pager layout for subclasses: a CircleIndicator, an RtlViewPager and the
 * binding of an included progress-text layout. Subclasses pass in the views they found under the
 * inflated root, and the constructor only stores them in final fields, where callers reach them
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class BannerPagerBinding extends ViewDataBinding {

  public final CircleIndicator indicator;
  public final RtlViewPager rtlPager;
  public final ProgressTextBinding headerLayout;
  public BannerPagerBinding(Object dataBindingComponentRef, View viewRoot,
      CircleIndicator indicator,
      ProgressTextBinding headerLayout,
      RtlViewPager rtlPager) {
    // Passes 1 where the other abstract bindings here pass 0. This one also holds an included
    // ProgressTextBinding.
    super(dataBindingComponentRef, viewRoot, 1);
    this.indicator = indicator;
    this.headerLayout = headerLayout;
    this.rtlPager = rtlPager;
  }
}
