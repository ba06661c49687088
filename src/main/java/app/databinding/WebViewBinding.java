/*
 * Abstract base binding that holds a FixedWebView, a Space, an EmptyView and a SwipeRefreshLayout
 * for subclasses to supply. It passes 0 as the local field count, so it watches no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rendanex.video.live.chat.module.messages.jump.FixedWebView;
import com.rendanex.video.live.chat.ui.widgets.EmptyView;

public abstract class WebViewBinding extends ViewDataBinding {

    public final FixedWebView webView;
    public final Space spacer;
    public final EmptyView emptyView;
    public final SwipeRefreshLayout refreshLayout;

    public WebViewBinding(Object bindingComponent, View root, FixedWebView webView, Space spacer, EmptyView emptyView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, 0);
        this.webView = webView;
        this.spacer = spacer;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
    }
}
