/*
 * Handles a click by dispatching on a type code fixed at construction, casting the three Object
 * slots to whatever that branch needs. Type 0 hands a bound chat row to the holder's
 * StoryItemListener, 1 flips a story question's answered state and redraws its tip, 2 marks a
 * voice message as animating and starts playback, 3 opens the coin store and closes a dialog, and
 * every other type opens a user's detail page. A slot of the wrong runtime type throws
 * ClassCastException only when the view is clicked, not when the listener is built.
 */
package app.chat.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.rendanex.video.live.chat.module.mine.MineDetailActivity;

import analytics.EventReporter;
import anchors.AnchorItem;
import app.chat.messaging.ChatManager;
import app.chat.prop.StoryItemListener;
import app.chat.ui.BaseMessageHolder;
import app.databinding.TipsBinding;
import app.chat.message.MessageItem;
import app.chat.message.StoryQuestionPresenter;
import app.chat.model.ChatMessageModel;
import chat.voice.SendVoiceBinder;
import chat.voice.SendVoicePlaybackController;
import discover.ui.ProfileBinding;
import binder.BaseViewHolder;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch; any value outside 0 to 3 falls to the profile branch.
     */
    public final int type;
    /**
     * Its meaning depends on type: a holder, presenter, message or Context.
     */
    public final Object owner;
    public final Object target;
    public final Object item;

    public ItemClickListener(final int type, final Object owner, final Object target, final Object item) {
        this.type = type;
        this.owner = owner;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        final int type = this.type;
        final Object owner = this.owner;
        final Object target = this.target;
        final Object item = this.item;

        switch (type) {
            case 0: {
                final BaseMessageHolder holder = (BaseMessageHolder) owner;
                final RecyclerView.ViewHolder viewHolder = (BaseViewHolder) target;
                final ChatMessageModel messageModel = (ChatMessageModel) item;

                StoryItemListener itemClickListener = holder.onItemClickListener;
                // With no listener registered the click does nothing.
                if (itemClickListener != null) {
                    // The item view is tagged with its own ViewHolder before being passed on, so
                    // code holding only the view can reach the holder through getTag.
                    viewHolder.itemView.setTag(viewHolder);
                    itemClickListener.onItemBound(messageModel, viewHolder.itemView);
                }
                return;
            }
            case 1: {
                final StoryQuestionPresenter presenter = (StoryQuestionPresenter) owner;
                final BaseMessageHolder holder = (BaseMessageHolder) target;
                final TipsBinding tipsBinding = (TipsBinding) item;

                // The toggle must run before the tip is shown, because the tip reads the new
                // state: false becomes true and the tip is drawn as answered.
                presenter.setAnswered(!presenter.isAnswered());

                final TextView storyTip = tipsBinding.subtitleText;
                holder.showAutoStoryTip(storyTip, presenter.isAnswered());
                return;
            }
            case 2: {
                final MessageItem message = (MessageItem) owner;
                final BaseViewHolder viewHolder = (BaseViewHolder) target;
                final SendVoiceBinder binder = (SendVoiceBinder) item;

                if (message != null) {
                    // The animating flag is set before playback starts, so the message already
                    // carries it when the file manager receives it.
                    message.animating = true;
                }
                // A fresh playback controller is built from the row's holder, binder and message,
                // and the message's chatId is passed alongside.
                ChatManager.getInstance().getFileManager().playVoice(message, new SendVoicePlaybackController(viewHolder, binder, message), message.chatId);
                return;
            }
            case 3: {
                final Context context = (Context) owner;
                final String userId = (String) target;
                final Dialog dialog = (Dialog) item;

                // The event is logged before the store opens, and the dialog is dismissed only
                // after the launch call returns.
                EventReporter.logEvent("event_chatroom_coins_insufficient_click_paid");
                // The source label "coins_insufficient" and the user id are passed to the store
                // launcher.
                CoinStoreFragment.Launcher.launch(context, "coins_insufficient", userId);
                dialog.dismiss();
                return;
            }
            default:
                final Context context = (Context) owner;
                final AnchorItem anchorItem = (AnchorItem) target;
                final ProfileBinding profileBinding = (ProfileBinding) item;

                // The anchor's user is converted to a UserProfile, and the binding supplies the
                // page name and root view for the launch.
                MineDetailActivity.MineDetailLauncher.INSTANCE.startWithUser(context,
                        UserProfile.convert(anchorItem.getUser()),
                        profileBinding.getPageName(),
                        profileBinding.getRoot());
        }
    }
}
