/*
 * Holds eight views as public final fields, each set once from the constructor argument of the
 * same name. Super gets 0, so no field is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.rendanex.video.live.chat.ui.widgets.video.ExoVideoView;

/**
 * The views that the binding of dialog_vip_sub maps, as its subclass hands them over.
 */
public abstract class VideoSkuBaseBinding extends ViewDataBinding {
  public final ConstraintLayout clickArea;
  public final TextView descText;
  public final ImageView actionButton;
  public final TextView priceText;
  public final TextView skuTitle;
  public final TextView titleText;
  public final ImageView videoMask;
  public final ExoVideoView videoView;

  /**
   * Arguments are positional. descText, priceText, skuTitle and titleText are all TextViews, and
   * actionButton and videoMask are both ImageViews, so a swapped pair compiles and fills the wrong
   * field.
   */
  public VideoSkuBaseBinding(Object bindingComponent, View root, ConstraintLayout clickArea, TextView descText, ImageView actionButton, TextView priceText, TextView skuTitle, TextView titleText, ImageView videoMask, ExoVideoView videoView) {
    super(bindingComponent, root, 0);
    this.clickArea = clickArea;
    this.descText = descText;
    this.actionButton = actionButton;
    this.priceText = priceText;
    this.skuTitle = skuTitle;
    this.titleText = titleText;
    this.videoMask = videoMask;
    this.videoView = videoView;
  }
}
