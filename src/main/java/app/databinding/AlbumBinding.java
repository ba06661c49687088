/*
 * Abstract data binding base that keeps four views of one layout in final fields, assigned once by
 * the constructor in its parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;

/**
 * The views that the binding of view_album maps, as its subclass hands them over.
 */
public abstract class AlbumBinding extends ViewDataBinding {
  public final FlexboxLayout flexboxLayout;
  public final TextView countText;
  public final TextView hintText;
  public final TextView titleText;

  public AlbumBinding(Object bindingComponent, View root, FlexboxLayout flexboxLayout, TextView countText, TextView hintText, TextView titleText) {
    // The 0 is the number of observable local fields this binding tracks.
    super(bindingComponent, root, 0);
    this.flexboxLayout = flexboxLayout;
    this.countText = countText;
    this.hintText = hintText;
    this.titleText = titleText;
  }
}
