/*
 * Abstract binding holding two custom edit fields, four image views and a hint text of one layout.
 * It registers no observable fields with the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround;

public abstract class EditImageBinding extends ViewDataBinding {
  public final ImageView imageA;

  public final ImageView imageB;

  public final ImageView imageC;

  public final ImageView imageD;

  public final EditTextWorkAround leftEdit;

  public final EditTextWorkAround rightEdit;

  public final TextView hintText;

  public EditImageBinding(Object _bindingComponent, View _root,
      EditTextWorkAround leftEdit, EditTextWorkAround rightEdit, ImageView imageA, ImageView imageB,
      ImageView imageC, ImageView imageD, TextView hintText) {
    // Parameters run edits, images, hint; a caller passing views by position must follow this
    // order.
    super(_bindingComponent, _root, 0);
    this.leftEdit = leftEdit;
    this.rightEdit = rightEdit;
    this.imageA = imageA;
    this.imageB = imageB;
    this.imageC = imageC;
    this.imageD = imageD;
    this.hintText = hintText;
  }
}
