/*
 * Holds references to left and right images, a title text, a content FrameLayout, the root
 * ConstraintLayout and a divider view. Subclasses fill them from their mapped bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconTitleBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView leftImage;
  @NonNull
  public final ImageView rightImage;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final FrameLayout contentLayout;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final View dividerView;

  public ItemIconTitleBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage,
      @NonNull TextView titleText, @NonNull FrameLayout contentLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull View dividerView) {
      // The 0 means no observable local fields are tracked by this base.
      super(_bindingComponent, _root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
  }
}
