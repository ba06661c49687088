/*
 * Abstract binding for a send-state layout: a frame container, a content layout, a status icon and
 * a SendStateView. It also carries a VoiceMessage variable that subclasses set through
 * setSendState.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.chat.content.adapter.SendStateView;

import app.chat.message.VoiceMessage;

public abstract class SendStateBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ConstraintLayout contentLayout;

  public final ImageView statusIcon;

  public final SendStateView sendStateView;

  /**
   * The constructor does not set this field, so it starts null.
   */
  public VoiceMessage sendState;

  public SendStateBinding(Object _bindingComponent, View _root,
      FrameLayout container, ConstraintLayout contentLayout, ImageView statusIcon,
      SendStateView sendStateView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.contentLayout = contentLayout;
    this.statusIcon = statusIcon;
    this.sendStateView = sendStateView;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and which views it updates.
   */
  public abstract void setSendState(VoiceMessage sendState);
}
