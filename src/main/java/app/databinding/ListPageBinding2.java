/*
 * Base binding for a list page with a button, a frame, a recycler view, a progress bar, a root
 * layout, three text views and two divider views. The constructor assigns the ten views to final
 * fields once, and mClickListener is the only field that can change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class ListPageBinding2 extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final OneRecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Public and not final; nothing in this class assigns it or applies it to a view.
   */
  public android.view.View.OnClickListener mClickListener;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View bottomDivider;

  public ListPageBinding2(Object _bindingComponent, View _root,
      Button button, FrameLayout frameLayout, OneRecyclerView recyclerView, ProgressBar progressBar,
      ConstraintLayout rootLayout, TextView titleText, TextView contentText, View dividerView,
      TextView actionText, View bottomDivider) {
    // The 0 tells the base class that this layout has no observable local fields.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.contentText = contentText;
    this.dividerView = dividerView;
    this.actionText = actionText;
    this.bottomDivider = bottomDivider;
  }
}
