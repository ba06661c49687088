/*
 * Holds a SendStateView and an ImageView for a message item, plus the ChatMessage shown. The
 * constructor stores only the views, so sendState stays null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage;

import com.rendanex.video.live.chat.module.chat.content.adapter.SendStateView;

public abstract class SendStateBinding2 extends ViewDataBinding {

    public final ImageView imageView;
    public final SendStateView sendStateView;
    public ChatMessage sendState;

    public SendStateBinding2(Object bindingComponent, View root, SendStateView sendStateView, ImageView imageView
        ) {
        super(bindingComponent, root, 0);
        this.sendStateView = sendStateView;
        this.imageView = imageView;
    }
}
