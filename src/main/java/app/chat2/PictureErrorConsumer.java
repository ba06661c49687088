/*
 * Handles an error while loading a gift picture. If the image view still has a context, it rebinds
 * the row's click listeners and shows the message's thumbUrl in the layered image. The error
 * itself is never inspected.
 */
package app.chat2;

import com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.rendanex.video.live.chat.ui.widgets.MultiLayerImageView;

import app.databinding.LayeredImageBinding;

import app.chat.message.ReceiverGiftPicMessage;

import kotlin.jvm.internal.Intrinsics;
import binder.BaseViewHolder;

import io.reactivex.functions.Consumer;
public final class PictureErrorConsumer implements Consumer {
    public final LayeredImageBinding binding;
    public final ReceiverGiftPicAdapter owner;
    public final BaseViewHolder holder;
    public final ReceiverGiftPicMessage item;
    public final boolean isSent;

    /**
     * Arguments come in the order binding, item, adapter, holder, flag, which differs from the
     * field order, so callers must follow the parameter list.
     */
    public PictureErrorConsumer(LayeredImageBinding layeredImageBinding, ReceiverGiftPicMessage receiverGiftPicMessage, ReceiverGiftPicAdapter receiverGiftPicAdapter, BaseViewHolder baseViewHolder, boolean isSent) {
        this.binding = layeredImageBinding;
        this.owner = receiverGiftPicAdapter;
        this.holder = baseViewHolder;
        this.item = receiverGiftPicMessage;
        this.isSent = isSent;
    }

    @Override
    public final void accept(Object error) {
        LayeredImageBinding layeredImageBinding = this.binding;
        ReceiverGiftPicAdapter receiverGiftPicAdapter = this.owner;
        BaseViewHolder baseViewHolder = this.holder;
        ReceiverGiftPicMessage receiverGiftPicMessage = this.item;
        boolean isSent = this.isSent;
        Throwable throwable = (Throwable) error;
        Intrinsics.checkNotNullParameter(layeredImageBinding, "$this_run");
        Intrinsics.checkNotNullParameter(receiverGiftPicAdapter, "this$0");
        Intrinsics.checkNotNullParameter(baseViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(receiverGiftPicMessage, "$item");
        MultiLayerImageView multiLayerImageView = layeredImageBinding.layeredImage;
        Intrinsics.checkNotNullExpressionValue(multiLayerImageView, "receiverPicture");
        // A view without a context gets no rebinding and no redraw.
        if (multiLayerImageView.getContext() != null) {
            // Click listeners are rebound on failure too, so the row stays clickable after the
            // load fails.
            receiverGiftPicAdapter.bindClickListeners(baseViewHolder, receiverGiftPicMessage);
            // Unlike PictureUpdateConsumer, localPath is left as it was. !isSent is passed as the
            // third argument, the same as on success.
            ImageBindingAdapter.receiverPicture(multiLayerImageView, receiverGiftPicMessage.thumbUrl, !isSent, 0);
        }
    }
}
