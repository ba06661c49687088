/*
 * Abstract binding for a tip row with an icon, a title and a subtitle, plus a public presenter
 * field typed StoryQuestionPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.message.StoryQuestionPresenter;

public abstract class TipsBinding extends ViewDataBinding {
  public final ImageView iconImage;

  /**
   * The constructor does not set it, so it stays null until assigned from outside.
   */
  public StoryQuestionPresenter mPresenter;

  public final TextView subtitleText;

  public final TextView titleText;

  public TipsBinding(View _root, ImageView iconImage, TextView subtitleText, TextView titleText,
      Object _bindingComponent) {
    // The binding component is the last parameter here but the first argument of the super call.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
