/*
 * Abstract binding holding a Space, an included BillingProgressBinding, a FrameLayout container
 * and a WebView.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class SpaceWebViewBinding extends ViewDataBinding {
  public final Space spacer;

  public final BillingProgressBinding billingView;

  public final FrameLayout container;

  public final WebView webView;

  public SpaceWebViewBinding(Object _bindingComponent, View _root,
      Space spacer, BillingProgressBinding billingView, FrameLayout container, WebView webView) {
    // Declares one observed local field, where the plain view holders here pass 0.
    super(_bindingComponent, _root, 1);
    this.spacer = spacer;
    this.billingView = billingView;
    this.container = container;
    this.webView = webView;
  }
}
