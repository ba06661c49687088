/*
 * Abstract binding for a chat room layout that only holds final references to twenty views:
 * avatar, cover and banner images, the message input and message list, a progress bar, icons,
 * texts and several containers. It observes no local fields and declares no variables, so it has
 * no binding logic of its own. Because the class is abstract, only a subclass can call the
 * constructor and supply the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ChatRoomBinding extends ViewDataBinding {
  public final AppCompatImageView avatarView;

  public final ConstraintLayout headerLayout;

  public final EditTextWorkAround messageInput;

  public final View dividerView;

  public final FrameLayout inputContainer;

  public final AppCompatTextView nameText;

  public final ShapeableImageView coverImage;

  public final View separatorView;

  public final AppCompatTextView timeText;

  public final RoundedImageView bannerImage;

  public final ProgressBar progressBar;

  public final RecyclerView messageList;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final LinearLayout actionRow;

  public final TextView titleText;

  public final ConstraintLayout bottomLayout;

  public final FrameLayout overlayContainer;

  public final ConstraintLayout sideLayout;

  public final ConstraintLayout footerLayout;

  /**
   * Each argument is stored unchecked in the field of the same name. A null argument leaves that
   * field null for the binding's lifetime, since every field is final.
   */
  public ChatRoomBinding(Object _bindingComponent, View _root,
      AppCompatImageView avatarView, ConstraintLayout headerLayout,
      EditTextWorkAround messageInput, View dividerView, FrameLayout inputContainer,
      AppCompatTextView nameText, ShapeableImageView coverImage, View separatorView,
      AppCompatTextView timeText, RoundedImageView bannerImage, ProgressBar progressBar,
      RecyclerView messageList, ImageView leftIcon, ImageView rightIcon, LinearLayout actionRow,
      TextView titleText, ConstraintLayout bottomLayout, FrameLayout overlayContainer,
      ConstraintLayout sideLayout, ConstraintLayout footerLayout) {
    // With zero local fields nothing is registered for observation, so no field change callbacks
    // arrive for this layout.
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.headerLayout = headerLayout;
    this.messageInput = messageInput;
    this.dividerView = dividerView;
    this.inputContainer = inputContainer;
    this.nameText = nameText;
    this.coverImage = coverImage;
    this.separatorView = separatorView;
    this.timeText = timeText;
    this.bannerImage = bannerImage;
    this.progressBar = progressBar;
    this.messageList = messageList;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.actionRow = actionRow;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.overlayContainer = overlayContainer;
    this.sideLayout = sideLayout;
    this.footerLayout = footerLayout;
  }
}
