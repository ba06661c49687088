/*
 * Base binding for a layout with two ConstraintLayouts, an EditTextWorkAround input, a
 * LottieAnimationView, a CardView, four ImageViews, a TextView and three plain Views. All are kept
 * as public final fields. It declares no variables, so the binding carries no data and callers
 * work with the views directly through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround;

public abstract class LiveRoomBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final View shadowView;

  public final EditTextWorkAround inputEdit;

  public final View dividerView;

  public final LottieAnimationView animationView;

  public final ConstraintLayout panelLayout;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final TextView countText;

  public final CardView cardView;

  public final View spacerView;

  public final ImageView closeIcon;

  /**
   * Thirteen views arrive in a fixed order. A subclass passing two same-typed views swapped, such
   * as iconOne and iconTwo, would compile but expose the wrong views.
   */
  public LiveRoomBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, View shadowView, EditTextWorkAround inputEdit, View dividerView,
      LottieAnimationView animationView, ConstraintLayout panelLayout, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, TextView countText, CardView cardView, View spacerView,
      ImageView closeIcon) {
    // With a local observable-field count of 0, no field listeners exist, so ViewDataBinding has
    // no field change to report to onFieldChange.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.shadowView = shadowView;
    this.inputEdit = inputEdit;
    this.dividerView = dividerView;
    this.animationView = animationView;
    this.panelLayout = panelLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.countText = countText;
    this.cardView = cardView;
    this.spacerView = spacerView;
    this.closeIcon = closeIcon;
  }
}
