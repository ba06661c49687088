/*
 * Declares a binding over a FrameLayout container, a SendStateView and a status icon, with a
 * public CategoryItem viewModel field that it never reads itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.chat.message.CategoryItem;

import com.rendanex.video.live.chat.module.chat.content.adapter.SendStateView;

public abstract class SendStateViewBinding extends ViewDataBinding {
    public CategoryItem viewModel;
    public final FrameLayout container;
    public final SendStateView sendStateView;
    public final ImageView statusIcon;

    public SendStateViewBinding(Object bindingComponent, View root, FrameLayout container
        , SendStateView sendStateView, ImageView statusIcon
    ) {
        // No observable fields are registered, so changes to viewModel do not trigger a rebind
        // from here.
        super(bindingComponent, root, 0);
        this.container = container;
        this.sendStateView = sendStateView;
        this.statusIcon = statusIcon;
    }
}
