/*
 * Holds fourteen views of one screen as public final fields, each set once by the constructor from
 * a subclass and never reassigned. Zero observable local fields go to the superclass, so this
 * class updates no views itself; callers use the fields to reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of activity_login maps, as its subclass hands them over.
 */
public abstract class MatchStateObserver extends ViewDataBinding {
  public final View bgLoading;
  public final ConstraintLayout rootLayout;
  public final RelativeLayout facebookButton;
  public final RelativeLayout googleButton;
  public final ImageView ivLoginBg;
  public final TextView lineLeft;
  public final TextView loadingText;
  public final ImageView loginClose;
  /**
   * A Group applies its visibility to every view it references in the ConstraintLayout, not to a
   * view of its own.
   */
  public final Group loginLoading;
  public final View mask;
  public final TextView signInWith;
  public final TextView tvPolicy;
  public final TextView viewAccountLogin;
  public final RelativeLayout visitorButton;

  /**
   * Arguments follow the order the fields are declared in; several share a type (the four
   * TextViews, the three RelativeLayouts), so swapping two of the same type compiles but wires the
   * wrong view.
   */
  public MatchStateObserver(Object bindingComponent, View root, View bgLoading, ConstraintLayout rootLayout, RelativeLayout facebookButton, RelativeLayout googleButton, ImageView ivLoginBg, TextView lineLeft, TextView loadingText, ImageView loginClose, Group loginLoading, View mask, TextView signInWith, TextView tvPolicy, TextView viewAccountLogin, RelativeLayout visitorButton) {
    super(bindingComponent, root, 0);
    this.bgLoading = bgLoading;
    this.rootLayout = rootLayout;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.ivLoginBg = ivLoginBg;
    this.lineLeft = lineLeft;
    this.loadingText = loadingText;
    this.loginClose = loginClose;
    this.loginLoading = loginLoading;
    this.mask = mask;
    this.signInWith = signInWith;
    this.tvPolicy = tvPolicy;
    this.viewAccountLogin = viewAccountLogin;
    this.visitorButton = visitorButton;
  }
}
