/*
 * Abstract binding for a web page screen that holds a WebView, a spacer and a content layout, plus
 * two nested bindings for its header bar and footer.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final IconTitleBaseBinding footerView;
    public final BillingProgressBinding headerBar;
    public final Space spacer;
    public final WebView webView;

    public WebPageBinding(Object bindingComponent, View root, BillingProgressBinding headerBar, Space spacer, IconTitleBaseBinding footerView, LinearLayout contentLayout,
                          WebView webView) {
        // Reserves 2 observable local field slots, unlike the sibling bindings that pass 0. The
        // two nested bindings are stored as given and are not otherwise linked here.
        super(bindingComponent, root, 2);
        this.headerBar = headerBar;
        this.spacer = spacer;
        this.footerView = footerView;
        this.contentLayout = contentLayout;
        this.webView = webView;
    }
}
