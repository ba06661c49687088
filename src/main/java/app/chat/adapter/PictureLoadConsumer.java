package app.chat.adapter;

import com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import android.widget.ImageView;

import app.databinding.ReceiverVideoBinding;
import app.chat.message.UserModel;
import binder.BaseViewHolder;
import io.reactivex.functions.Consumer;

/**
 * Binds the resolved picture URL into one receiver row. All fields are fixed at construction, so
 * each instance serves only the row binding it was made for.
 */
public final class PictureLoadConsumer implements Consumer<Object> {
    public final ReceiverVideoBinding binding;
    public final UserModel item;
    public final ReceiverVideoDelegate adapter;
    public final BaseViewHolder holder;
    public final boolean isReceiver;

    public PictureLoadConsumer(final ReceiverVideoBinding binding, final UserModel item,
                               final ReceiverVideoDelegate adapter, final BaseViewHolder holder,
                               final boolean isReceiver) {
        this.binding = binding;
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
        this.isReceiver = isReceiver;
    }

    @Override
    public void accept(Object t) {
        final ReceiverVideoBinding $this$run = binding;
        final UserModel $item = item;
        final ReceiverVideoDelegate this$0 = adapter;
        final BaseViewHolder $holder = holder;
        final boolean isReceiver = this.isReceiver;
        // The argument must be a String; any other type fails here with ClassCastException.
        final String url = (String) t;

        final ImageView receiverPicture = $this$run.contentImage;
        // skip views that are no longer attached to a context
        if (receiverPicture.getContext() != null) {
            // The URL is recorded on the item only when the view still has a context; otherwise
            // loadedUrl keeps its earlier value.
            $item.loadedUrl = url;
            this$0.bindClickListeners($holder, $item);
            ImageBindingAdapter.receiverPicture(receiverPicture,
                    url, isReceiver, 0);
        }
    }
}
