/*
 * Gives typed, final access to the chat input bar's views: an input field, a send icon,
 * RecyclerViews for messages and stickers, a hint text, a divider, and the bottom and empty views.
 * It declares no variables and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround;

public abstract class ChatInputBarBinding extends ViewDataBinding {
  public final View bottomView;

  public final View divider;

  public final View emptyView;

  public final TextView hintText;

  public final EditTextWorkAround inputEdit;

  public final RecyclerView messageList;

  public final ImageView sendIcon;

  public final RecyclerView stickerList;

  /**
   * Parameters arrive in layout order rather than field order; each is stored as given, and the
   * base gets zero observable local fields.
   */
  public ChatInputBarBinding(Object _bindingComponent, View _root, View bottomView,
      ImageView sendIcon, EditTextWorkAround inputEdit, RecyclerView messageList,
      RecyclerView stickerList, View divider, TextView hintText, View emptyView) {
    super(_bindingComponent, _root, 0);
    this.bottomView = bottomView;
    this.sendIcon = sendIcon;
    this.inputEdit = inputEdit;
    this.messageList = messageList;
    this.stickerList = stickerList;
    this.divider = divider;
    this.hintText = hintText;
    this.emptyView = emptyView;
  }
}
