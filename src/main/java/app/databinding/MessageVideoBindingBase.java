/*
 * Holds the views of two layouts in one type: one constructor fills the fragment container, head
 * space and header, and the other fills the action image and text. Fields that the chosen
 * constructor does not set stay null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.rendanex.video.live.chat.module.messages.header.MessagesHeaderView;

/**
 * The views that the binding of activity_like_shipment, dialog_share maps, as its subclass hands
 * them over.
 */
public abstract class MessageVideoBindingBase extends ViewDataBinding {
  public FrameLayout fragmentContainer;
  public Space headView;
  public MessagesHeaderView header;
  public ImageView actionImage;
  public TextView actionText;

  /**
   * Passes localFieldCount on to the superclass, while the other constructor fixes it at zero.
   */
  public MessageVideoBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout fragmentContainer, Space headView, MessagesHeaderView header) {
    super(bindingComponent, root, localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.headView = headView;
    this.header = header;
  }

  public MessageVideoBindingBase(Object bindingComponent, View root, ImageView actionImage, TextView actionText) {
    super(bindingComponent, root, 0);
    this.actionImage = actionImage;
    this.actionText = actionText;
  }

  /**
   * Neither constructor sets it, so it stays null until assigned from outside.
   */
  public com.rendanex.video.live.chat.ui.widgets.ViewerActionListener viewerAction;
}
