/*
 * Abstract binding that holds a FrameLayout and a TextView and declares the mTitle field and the
 * abstract setTitle for a subclass to implement. The constructor passes 0 observed local fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding3 extends ViewDataBinding {
  public final FrameLayout frameLayout;
  public final TextView textView;
  public String mTitle;

  public TitleTextBinding3(Object bindingComponent, View root
        , FrameLayout frameLayout
        , TextView textView
        ) {
    super(bindingComponent, root, 0);
    this.frameLayout = frameLayout;
    this.textView = textView;
  }

  public abstract void setTitle(String title);
}
