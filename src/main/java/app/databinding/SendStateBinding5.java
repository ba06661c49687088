/*
 * Base binding for a message row that holds its root layout, a content text, a send-state view, a
 * time text and a mutable message reference.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.chat.content.adapter.SendStateView;

import app.chat.message.BaseMessage;

public abstract class SendStateBinding5 extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SendStateView sendState;

  /**
   * Not final and not set by the constructor, so it is null until a caller assigns it.
   */
  public BaseMessage wrapperState;

  @NonNull
  public final TextView timeText;

  /**
   * The root layout comes before the content text here, unlike the field order.
   */
  public SendStateBinding5(Object bindingComponent, @NonNull View root, ConstraintLayout rootLayout,
      TextView contentText, SendStateView sendState, TextView timeText) {
    super(bindingComponent, root, 0);
    this.contentText = contentText;
    this.rootLayout = rootLayout;
    this.sendState = sendState;
    this.timeText = timeText;
  }
}
