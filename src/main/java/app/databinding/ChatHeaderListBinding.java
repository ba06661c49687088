/*
 * Holds the views of a chat screen layout: a MessageChatHeader, a MessageChatRecycleView, a
 * FrameLayout container, a Space and a background ImageView. Each is assigned once in the
 * constructor and exposed as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.chat.content.MessageChatRecycleView;
import com.rendanex.video.live.chat.module.chat.header.MessageChatHeader;

public abstract class ChatHeaderListBinding extends ViewDataBinding {
  public final MessageChatHeader chatHeader;

  public final MessageChatRecycleView chatRecycleView;

  public final FrameLayout containerLayout;

  public final Space spacer;

  public final ImageView backgroundImage;

  public ChatHeaderListBinding(Object _bindingComponent, View _root,
      MessageChatHeader chatHeader, MessageChatRecycleView chatRecycleView,
      FrameLayout containerLayout, Space spacer, ImageView backgroundImage) {
    // The 0 tells ViewDataBinding that this binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.chatHeader = chatHeader;
    this.chatRecycleView = chatRecycleView;
    this.containerLayout = containerLayout;
    this.spacer = spacer;
    this.backgroundImage = backgroundImage;
  }
}
