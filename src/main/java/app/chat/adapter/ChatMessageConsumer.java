package app.chat.adapter;

import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.notify.NotifyAction;
import com.rendanex.video.live.chat.module.notify.NotificationHelper;
import com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import android.widget.ImageView;

import app.databinding.ReceiverVideoBinding;
import app.chat.message.UserModel;
import binder.BaseViewHolder;
import io.reactivex.functions.Consumer;
import java.util.HashMap;

/**
 * Serves two callbacks selected by type: 0 binds the fallback picture and any other value posts a
 * notification. What first to fourth hold depends on type, and a mismatch fails at the casts.
 */
public final class ChatMessageConsumer implements Consumer {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;

    public ChatMessageConsumer(final Object first, final Object second,
                               final Object third, final Object fourth, final boolean flag,
                               final int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

    @Override
    public void accept(Object value) {
        switch (type) {
            case 0:
                // picture loading failed: show the item's fallback picture
                final ReceiverVideoBinding videoBinding = (ReceiverVideoBinding) first;
                final ReceiverVideoDelegate delegate = (ReceiverVideoDelegate) second;
                final BaseViewHolder viewHolder = (BaseViewHolder) third;
                final UserModel userModel = (UserModel) fourth;
                final boolean isReceiver = flag;

                final ImageView receiverPicture = videoBinding.contentImage;
                // The argument is ignored here, and loadedUrl is not written. Only the listeners
                // and the item's fallback picture (its video cover) are bound.
                if (receiverPicture.getContext() != null) {
                    delegate.bindClickListeners(viewHolder, userModel);
                    ImageBindingAdapter.receiverPicture(receiverPicture,
                            userModel.getCoverUrl(), isReceiver, 0);

                }
                return;
            default:
                // third is not read in this branch. fourth carries the message text, and flag is
                // passed straight to show.
                final NotificationHelper notificationHelper = (NotificationHelper) first;
                final UserProfile userProfile = (UserProfile) second;
                final String text = (String) fourth;
                final boolean sound = flag;
                // value must be a Boolean. A null value throws on unboxing, and false posts nothing.
                final Boolean isSuccess = (Boolean) value;
                if (isSuccess) {
                    String caller = userProfile.getJId();
                    HashMap<String, String> dataMap = NotificationHelper.buildPayload(userProfile.getName(),
                            NotifyAction.XMPP_ACTION_MESSAGE_ADD.toString(), text);
                    // The caller JID is added after buildPayload, so it is part of every map
                    // this branch posts.
                    dataMap.put("notify_caller", caller);
                    notificationHelper.show(dataMap, sound);
                }

        }

    }
}
