/*
 * Base binding for a list page layout. It exposes two Buttons, a FrameLayout, a ConstraintLayout,
 * a OneRecyclerView, a ProgressBar, a LinearLayout and two TextViews as final fields, and has one
 * variable, mClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class ListPageBinding extends ViewDataBinding {
  /**
   * This class neither sets this listener nor attaches it to any view; it only declares the field.
   */
  public View.OnClickListener mClickListener;

  public final Button leftButton;

  public final Button rightButton;

  public final FrameLayout frame;

  public final ConstraintLayout rootLayout;

  public final OneRecyclerView recycler;

  public final ProgressBar loadingBar;

  public final LinearLayout footerLayout;

  public final TextView emptyText;

  public final TextView retryText;

  /**
   * Several parameters share a type, such as leftButton and rightButton. A subclass passing them
   * swapped would compile but expose each under the other's name.
   */
  public ListPageBinding(Object _bindingComponent, View _root,
      Button leftButton, Button rightButton, FrameLayout frame, ConstraintLayout rootLayout,
      OneRecyclerView recycler, ProgressBar loadingBar, LinearLayout footerLayout,
      TextView emptyText, TextView retryText) {
    // No observed fields.
    super(_bindingComponent, _root, 0);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.frame = frame;
    this.rootLayout = rootLayout;
    this.recycler = recycler;
    this.loadingBar = loadingBar;
    this.footerLayout = footerLayout;
    this.emptyText = emptyText;
    this.retryText = retryText;
  }
}
