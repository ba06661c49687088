/*
 * Keeps eight views of one layout that a subclass finds and passes in: a close icon, title and
 * subtitle texts, an actions row, content and footer containers, a footer text and a WindowsView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.show.view.WindowsView;

public abstract class WindowsPanelBinding extends ViewDataBinding {
  public final AppCompatImageView closeIcon;

  public final TextView titleText;

  public final LinearLayout actionsLayout;

  public final ConstraintLayout contentLayout;

  public final TextView subtitleText;

  public final ConstraintLayout footerLayout;

  public final TextView footerText;

  public final WindowsView windowsView;

  /**
   * Parameters are taken by position. A caller can swap the three TextViews or the two
   * ConstraintLayouts without a compile error, so the order must match the subclass's call.
   */
  public WindowsPanelBinding(Object _bindingComponent, View _root,
      AppCompatImageView closeIcon, TextView titleText, LinearLayout actionsLayout,
      ConstraintLayout contentLayout, TextView subtitleText, ConstraintLayout footerLayout,
      TextView footerText, WindowsView windowsView) {
    // 0: no observed local fields.
    super(_bindingComponent, _root, 0);
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.actionsLayout = actionsLayout;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.windowsView = windowsView;
  }
}
