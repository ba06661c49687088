/*
 * Routes clicks through one View.OnClickListener for chat rows, the block confirm, dialogs, prop
 * lists, video history, the block list and story avatars. kind picks the case, and the case casts
 * target and item to the types it needs. Several cases only forward the item to a holder's or
 * adapter's callback. Others open a profile, send an unblock request or retry login. Kinds 0 and 8
 * return without doing anything, as does every unmatched value, including 7. A wrong object type
 * for a kind surfaces as a ClassCastException only when the view is tapped.
 */
package app.chat.handlers2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.User;

import com.rendanex.video.live.chat.module.api.ApiHelper;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.chat.header.MessageChatHeader;
import com.rendanex.video.live.chat.module.live.view.PropItemAdapter;
import com.rendanex.video.live.chat.module.login.ConfirmDialog;
import com.rendanex.video.live.chat.module.login.LoginActivity;
import com.rendanex.video.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.rendanex.video.live.chat.module.mine.MineDetailActivity;
import com.rendanex.video.live.chat.module.setting.MineBlackListActivity;
import com.rendanex.video.live.chat.ui.widgets.BaseDialog;
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback;
import com.rendanex.video.live.chat.utility.UIHelper;

import account.UserManager;

import analytics.EventReporter;

import blacklist.UnblockCallback;


import app.databinding.ClickableItemBinding;

import dialog.LogoutReminderDialog;

import app.call.video.VideoHistoryManager;

import app.chat.ui.BaseMessageHolder;
import app.chat.prop.StoryItemListener;

import app.chat.message.StoryGiftMessage;
import app.chat.message.UserCardMessage;
import app.chat.message.VoiceMessage;

import com.trello.rxlifecycle3.LifecycleTransformer;


import tracking.AnalyticsParams;

import story.model.StoryModel;


import melmevia.StoryItemDelegate;




import java.util.ArrayList;
import java.util.Arrays;


/**
 * Click listener shared by several screens; {@code kind} selects the action.
 */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * These fields are set once in the constructor. item and target carry different types for each
     * kind.
     */
    public final Object item;
    public final Object target;
    public final int kind;

    /**
     * Nothing here ties kind to the object types. A mismatch fails later, inside onClick.
     */
    public ItemClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Only case 12 sets this, from the listed user's id, for the analytics event.
        String targetJid = null;
        switch (kind) {
            case 0:
                // The payment channel rows' click: the rows (InvokeItemView) take their own
                // clicks, so no caller builds this case.
                return;
            case 1:
                {
                    // Kinds 1, 3 and 4 differ only in message type. Each hands the message and
                    // tapped view to the holder's listener, if one is set.
                    BaseMessageHolder holder = (BaseMessageHolder) target;
                    VoiceMessage message = (VoiceMessage) item;
                    StoryItemListener listener = holder.onItemClickListener;
                    if (listener != null) {
                        listener.onItemBound(message, view);
                    }
                    return;
                }
            case 2:
                {
                    ClickableItemBinding binding = (ClickableItemBinding) target;
                    UserCardMessage message = (UserCardMessage) item;
                    // The profile opens from the avatar view's context with the user card's jid
                    // and source "chat_page". root is derived from the binding root's context.
                    Context context = binding.avatarView.getContext();
                    String root = UIHelper.getRoot(binding.getRoot().getContext());
                    MineDetailActivity.MineDetailLauncher.INSTANCE.startWithJid(context, message.getUserProfile().getJId(), "chat_page", root);
                    return;
                }
            case 3:
                {
                    BaseMessageHolder holder = (BaseMessageHolder) target;
                    UserCardMessage message = (UserCardMessage) item;
                    StoryItemListener listener = holder.onItemClickListener;
                    if (listener != null) {
                        listener.onItemBound(message, view);
                    }
                    return;
                }
            case 4:
                {
                    BaseMessageHolder holder = (BaseMessageHolder) target;
                    StoryGiftMessage message = (StoryGiftMessage) item;
                    StoryItemListener listener = holder.onItemClickListener;
                    if (listener != null) {
                        listener.onItemBound(message, view);
                    }
                    return;
                }
            case 5:
                // target is the Activity and item the header here, the reverse of the pairing in
                // ChatClickListener's block case.
                MessageChatHeader.showBlockConfirm((Activity) target, (MessageChatHeader) item, view);
                return;
            case 6:
                {
                    BaseDialog dialog = (LogoutReminderDialog) target;
                    Runnable runnable = (Runnable) item;
                    // Same order as ChatClickListener's dismiss case: the dialog closes first,
                    // then the optional Runnable runs.
                    dialog.dismissDialog();
                    if (runnable != null) {
                        runnable.run();
                    }
                    return;
                }
            case 8:
                // A prop tapped in a call: the call screen (VideoCallFragment) sends props itself,
                // so no caller builds this case.
                return;
            case 9:
                {
                    PropItemAdapter adapter = (PropItemAdapter) target;
                    VCProto.VPBProp prop = (VCProto.VPBProp) item;
                    ItemClickCallback<VCProto.VPBProp> callback = adapter.itemClickCallback;
                    if (callback != null) {
                        // The prop goes to the adapter's callback with a null view. Adapters
                        // without a callback ignore the tap.
                        callback.onItemClick(prop, null);
                    }
                    return;
                }
            case 10:
                {
                    DialogFragment skipDialog = (ConfirmDialog) target;
                    LoginActivity activity = (LoginActivity) item;
                    // Retries login with Facebook as the login type. channel is set before
                    // startLogin so that call reads it.
                    skipDialog.dismiss();
                    activity.channel = "facebook";
                    activity.startLogin();
                    EventReporter.logEvent("event_accreditFb_fail_dialog_retry_click");
                    return;
                }
            case 11:
                {
                    // The video history page's delete menu: the page removes the row and its record.
                    MiMessageVideoHistoryFragment fragment = (MiMessageVideoHistoryFragment) target;
                    fragment.deleteHistory(item);
                    return;
                }
            case 12:
                {
                    MineBlackListActivity activity = (MineBlackListActivity) target;
                    User user = (User) item;
                    // A null user gives a null id, which is passed on unchanged to the unblock
                    // request and both events.
                    String entityID;
                    if (user != null) {
                        entityID = user.getEntityID();
                    } else {
                        entityID = null;
                    }
                    androidx.activity.e_2.f("target_jid", entityID, "event_blacklist_page_recover_click");
                    ApiHelper helper = ApiHelper.INSTANCE;
                    LifecycleTransformer scope = activity.bindUntilDestroy();
                    // The callback is tracked by the activity before the request starts. This way
                    // it is tracked even if unblockUser answers at once.
                    UnblockCallback callback = new UnblockCallback(activity, entityID);
                    activity.trackCallback(callback);
                    helper.unblockUser(scope, entityID, callback);
                    // targetJid ends up equal to entityID, so it is also null for a null user.
                    if (user != null) {
                        targetJid = user.getEntityID();
                    }
                    // The event records the current user's jid and the unblocked jid. It also
                    // records whether UIHelper.isAnchor holds for that jid, sent as the string
                    // "true" or "false".
                    AnalyticsParams params = EventReporter.newParams();
                    params.put("jid", UserManager.Companion.getJid());
                    params.put("target_jid", targetJid);
                    params.put("is_goddess", String.valueOf(UIHelper.isAnchor(targetJid)));
                    EventReporter.logEventWithParams("event_block_list_unblock_dialog_show", params);
                    return;
                }
            case 13:
                {
                    StoryModel story = (StoryModel) target;
                    StoryItemDelegate delegate = (StoryItemDelegate) item;
                    String publisherJid = story.publisher;
                    // Stories of the current user get no panel
                    if (!TextUtils.equals(publisherJid, UserManager.Companion.getJid())) {
                        // TextUtils.equals also treats two null jids as equal. A story with no
                        // publisher is therefore skipped whenever the current jid is null too.
                        delegate.block.onAvatarClicked(story);
                    }
                    return;
                }
            default:
                // The customer-service SDK's FAQ rows (AgentFaqAdapter) handle their own clicks
                // inside the SDK; no app caller builds this case.
                return;
        }
    }
}
