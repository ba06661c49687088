/*
 * Takes a picture URL from an Rx stream and, while the picture view still has a context, stores it
 * on the item, rebinds the row's click listeners and loads it into the view.
 */
package app.chat.adapter;

import com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import android.widget.ImageView;

import app.databinding.ReceiverVideoBinding;
import app.chat.message.UserModel;
import binder.BaseViewHolder;
import io.reactivex.functions.Consumer;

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
    public void accept(Object value) {
        final ReceiverVideoBinding videoBinding = binding;
        final UserModel userModel = item;
        final ReceiverVideoDelegate delegate = adapter;
        final BaseViewHolder viewHolder = holder;
        final boolean isReceiver = this.isReceiver;
        // The emitted value must be a String or null; any other type throws ClassCastException.
        final String url = (String) value;

        final ImageView receiverPicture = videoBinding.contentImage;
        // skip views that are no longer attached to a context
        if (receiverPicture.getContext() != null) {
            // The URL is stored before the listeners are bound, so bindClickListeners receives the
            // item with the new loadedUrl already set.
            userModel.loadedUrl = url;
            delegate.bindClickListeners(viewHolder, userModel);
            ImageBindingAdapter.receiverPicture(receiverPicture,
                    url, isReceiver, 0);
        }
    }
}
