/*
 * Base binding for an edit form layout with twenty-three views: six TextViews, one
 * EditTextWorkAround, two RoundedImageViews, seven LinearLayouts and seven RadioButtons. It only
 * stores them. It declares no variables and observes no fields, so no data is held in the binding
 * itself; values live in the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileEditBinding extends ViewDataBinding {
  public final TextView titleText;

  public final EditTextWorkAround inputEdit;

  public final RoundedImageView avatarImage;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final LinearLayout layoutThree;

  public final LinearLayout layoutFour;

  public final LinearLayout layoutFive;

  public final LinearLayout layoutSix;

  public final LinearLayout layoutSeven;

  public final RoundedImageView coverImage;

  public final TextView saveText;

  /**
   * The seven RadioButtons and seven LinearLayouts are distinct fields with matching ordinal
   * names, but this class does not link radioOne to layoutOne or group the buttons in any way.
   */
  public final RadioButton radioOne;

  public final RadioButton radioTwo;

  public final RadioButton radioThree;

  public final RadioButton radioFour;

  public final RadioButton radioFive;

  public final RadioButton radioSix;

  public final RadioButton radioSeven;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  /**
   * With twenty-three positional parameters, many sharing a type, order mistakes compile silently.
   * For example, swapping radioTwo and radioThree in a subclass call would expose each under the
   * other's name.
   */
  public ProfileEditBinding(Object _bindingComponent, View _root,
      TextView titleText, EditTextWorkAround inputEdit, RoundedImageView avatarImage,
      LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, LinearLayout layoutFive, LinearLayout layoutSix,
      LinearLayout layoutSeven, RoundedImageView coverImage, TextView saveText, RadioButton radioOne,
      RadioButton radioTwo, RadioButton radioThree, RadioButton radioFour, RadioButton radioFive,
      RadioButton radioSix, RadioButton radioSeven, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour) {
    // Zero observed fields, so ViewDataBinding registers no listeners.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.inputEdit = inputEdit;
    this.avatarImage = avatarImage;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.coverImage = coverImage;
    this.saveText = saveText;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.radioSix = radioSix;
    this.radioSeven = radioSeven;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }
}
