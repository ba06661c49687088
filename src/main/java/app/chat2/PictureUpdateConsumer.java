/*
 * Handles a successful gift picture load. It takes the local file path, stores it on the message,
 * rebinds the row's click listeners and redraws the layered image from thumbUrl. It passes !isSent
 * as the third argument, the same call PictureErrorConsumer makes on failure.
 */
package app.chat2;

import com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.rendanex.video.live.chat.ui.widgets.MultiLayerImageView;

import app.databinding.LayeredImageBinding;

import app.chat.message.ReceiverGiftPicMessage;

import kotlin.jvm.internal.Intrinsics;
import binder.BaseViewHolder;

import io.reactivex.functions.Consumer;
public final class PictureUpdateConsumer implements Consumer {
    public final LayeredImageBinding binding;
    public final ReceiverGiftPicMessage item;
    public final ReceiverGiftPicAdapter owner;
    public final BaseViewHolder holder;
    public final boolean isSent;

    /**
     * Arguments come in the order binding, item, adapter, holder, flag, which matches
     * PictureErrorConsumer, so both can be built from the same values.
     */
    public PictureUpdateConsumer(LayeredImageBinding layeredImageBinding, ReceiverGiftPicMessage receiverGiftPicMessage, ReceiverGiftPicAdapter receiverGiftPicAdapter, BaseViewHolder baseViewHolder, boolean isSent) {
        this.binding = layeredImageBinding;
        this.item = receiverGiftPicMessage;
        this.owner = receiverGiftPicAdapter;
        this.holder = baseViewHolder;
        this.isSent = isSent;
    }

    @Override
    public final void accept(Object result) {
        LayeredImageBinding layeredImageBinding = this.binding;
        ReceiverGiftPicMessage receiverGiftPicMessage = this.item;
        ReceiverGiftPicAdapter receiverGiftPicAdapter = this.owner;
        BaseViewHolder baseViewHolder = this.holder;
        boolean isSent = this.isSent;
        String path = (String) result;
        Intrinsics.checkNotNullParameter(layeredImageBinding, "$this_run");
        Intrinsics.checkNotNullParameter(receiverGiftPicMessage, "$item");
        Intrinsics.checkNotNullParameter(receiverGiftPicAdapter, "this$0");
        Intrinsics.checkNotNullParameter(baseViewHolder, "$holder");
        // A null path throws here, before the message is changed.
        Intrinsics.checkNotNullParameter(path, "path");
        MultiLayerImageView multiLayerImageView = layeredImageBinding.layeredImage;
        Intrinsics.checkNotNullExpressionValue(multiLayerImageView, "receiverPicture");
        // With no context the result is dropped, and the message keeps its previous localPath.
        if (multiLayerImageView.getContext() != null) {
            // The path is set before bindClickListeners, which receives the message, so the new
            // path is already on it there and in the redraw.
            receiverGiftPicMessage.localPath = path;
            receiverGiftPicAdapter.bindClickListeners(baseViewHolder, receiverGiftPicMessage);
            ImageBindingAdapter.receiverPicture(multiLayerImageView, receiverGiftPicMessage.thumbUrl, !isSent, 0);
        }
    }
}
