/*
 * Handles clicks for several unrelated screens in one View.OnClickListener. The constructor stores
 * a kind code and two untyped objects. onClick switches on the code, casts target and payload to
 * the types that case expects, and runs that screen's action. A kind that does not match the
 * objects passed fails with a ClassCastException at click time, not at construction. Kinds 0 to 5,
 * 7 and 8 have their own cases. Every other value, including 6, runs the upgrade-install action in
 * the default branch.
 */
package app.chat.handlers2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import analytics.EventReporter;


import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.chat.MiMessageChatActivity;
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.rendanex.video.live.chat.module.chat.header.MessageChatHeader;
import com.rendanex.video.live.chat.module.login.ConfirmDialog;
import com.rendanex.video.live.chat.module.login.LoginActivity;
import com.rendanex.video.live.chat.module.story.gift.StorySendGiftActivity;
import com.rendanex.video.live.chat.module.upgrade.MiMigrateDialogActivity;
import com.rendanex.video.live.chat.module.upgrade.migrate.MigrateViewModel;
import com.rendanex.video.live.chat.ui.widgets.BaseDialog;
import com.rendanex.video.live.chat.utility.UIHelper;


import app.databinding.InfoPanelBinding;

import dialog.LogoutReminderDialog;
import dialog.ReportDialog;

import app.chat.ui.BaseMessageHolder;

import app.chat.message.CardMessage;
import app.chat.message.BaseMessage;
import app.chat.prop.StoryItemListener;

import app.chat.model.ChatMessageModel;

import tracking.AnalyticsParams;

import kotlin.jvm.internal.Ref;

/**
 * Click listener shared by several screens; {@code kind} selects the action.
 */
public final class ChatClickListener implements View.OnClickListener {

    /**
     * Second object of the pair. Its type depends on kind: the option, a message model, a
     * Runnable, the activity, a Ref holder or a binding.
     */
    public final Object payload;
    /**
     * Object the action runs on, such as a binder, fragment, holder, card, header, dialog or
     * activity. onClick casts it for each case.
     */
    public final Object target;
    public final int kind;

    /**
     * Nothing here checks that kind matches the target and payload types. That pairing is the
     * caller's duty.
     */
    public ChatClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Dispatches on kind. Each case returns right after its action, so no case falls through to
     * another.
     */
    @Override
    public final void onClick(View view) {
        // Only case 8 uses this. It becomes the story's publisher, or an empty string when that is
        // missing.
        String publisher = null;
        switch (kind) {
            case 0:
                {
                    SelectItemBinder adapter = (SelectItemBinder) target;
                    AppItem option = (AppItem) payload;
                    // The option goes to the binder's callback with a null view.
                    adapter.getClickListener().onItemClick(option, null);
                    return;
                }
            case 1:
                {
                    MiAbsMessageFragment fragment = (MiAbsMessageFragment) target;
                    ChatMessageModel messageModel = (ChatMessageModel) payload;
                    FragmentActivity activity = fragment.getActivity();
                    // A fragment that is no longer attached to an activity has no FragmentManager
                    // to show the dialog in, so the click is dropped.
                    if (activity != null) {
                        // The reported text is the message's content (a text message).
                        String content = messageModel instanceof BaseMessage ? ((BaseMessage) messageModel).getContent() : null;
                        String targetJid = fragment.targetJid;
                        // The avatar stays null when the conversation or its profile is null. Both
                        // are checked before reading the URL.
                        String avatar = fragment.mConversationModel != null && fragment.mConversationModel.profile != null
                                ? fragment.mConversationModel.profile.getAvatarUrl() : null;
                        ReportDialog reportFragment = new ReportDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("target_jid", targetJid);
                        bundle.putString("source", "chatroom");
                        bundle.putString("avatar", avatar);
                        reportFragment.setArguments(bundle);
                        reportFragment.hintText = content;
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        // The arguments carry target_jid, source "chatroom" and the avatar. The
                        // message text is set on the instance as hintText before show.
                        reportFragment.show(supportFragmentManager, "ReportFragment");
                    }
                    return;
                }
            case 2:
                {
                    BaseMessageHolder holder = (BaseMessageHolder) target;
                    ChatMessageModel message = (ChatMessageModel) payload;
                    // A tapped card row goes to the chat as a row click.
                    StoryItemListener listener = holder.onItemClickListener;
                    // Holders without a listener ignore the tap.
                    if (listener != null) {
                        listener.onItemBound(message, view);
                    }
                    return;
                }
            case 3:
                {
                    CardMessage message = (CardMessage) target;
                    // Cards without an action URL neither open anything nor report an event.
                    // Otherwise the URL is opened first and then logged under
                    // event_web_message_click.
                    if (!TextUtils.isEmpty(message.getActionUrl())) {
                        UIHelper.openUrl(view.getContext(), message.getActionUrl());
                        String url = message.getActionUrl();
                        AnalyticsParams params = EventReporter.createBaseParams();
                        params.put("url", url);
                        EventReporter.reportEvent("event_web_message_click", params);
                    }
                    return;
                }
            case 4:
                {
                    MessageChatHeader header = (MessageChatHeader) target;
                    // Here the header is the target and the hosting Activity is the payload. Both
                    // are passed with the tapped view to MessageChatHeader.blockUser.
                    MessageChatHeader.blockUser((Activity) payload, header, view);
                    return;
                }
            case 5:
                {
                    BaseDialog dialog = (LogoutReminderDialog) target;
                    Runnable runnable = (Runnable) payload;
                    // The dialog is dismissed before the follow-up Runnable runs. A null Runnable
                    // just closes the dialog.
                    dialog.dismissDialog();
                    if (runnable != null) {
                        runnable.run();
                    }
                    return;
                }
            case 7:
                {
                    DialogFragment skipDialog = (ConfirmDialog) target;
                    LoginActivity activity = (LoginActivity) payload;
                    // Both the skip dialog and the activity's migrate dialog close with state loss
                    // allowed, so the click does not throw if the activity state is already saved.
                    skipDialog.dismissAllowingStateLoss();
                    DialogFragment currentDialog = activity.getMigrateDialog();
                    if (currentDialog != null) {
                        currentDialog.dismissAllowingStateLoss();
                    }
                    // The flag is cleared even when the activity had no migrate dialog.
                    activity.dialogShowing = false;
                    return;
                }
            case 8:
                {
                    Activity activity = (StorySendGiftActivity) target;
                    Ref.ObjectRef storyInfoHolder = (Ref.ObjectRef) payload;
                    String anchorId = activity.getIntent().getStringExtra("INTENT_STORY_ANCHOR_ID");
                    String source = activity.getIntent().getStringExtra("INTENT_STORY_SOURCE");
                    // Opens the chat with the story's anchor. A missing source extra falls back to
                    // "moments_all".
                    MiMessageChatActivity.start(activity, anchorId, "give_rose_success",
                            source == null ? "moments_all" : source);
                    // The holder's element may be null. In that case publisher stays null until
                    // the empty-string default below.
                    VCProto.StoryInfo storyInfo = (VCProto.StoryInfo) storyInfoHolder.element;
                    if (storyInfo != null) {
                        publisher = storyInfo.publisher;
                    }
                    // Both values default to "", so reportGiveRoseSuccessMsgClick never receives null, even
                    // without story info or a story id.
                    String storyId = "";
                    if (publisher == null) {
                        publisher = "";
                    }
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        String extraStoryId = intent.getStringExtra("INTENT_STORY_ID");
                        if (extraStoryId != null) {
                            storyId = extraStoryId;
                        }
                    }
                    EventReporter.reportGiveRoseSuccessMsgClick(publisher, storyId);
                    return;
                }
            default:
                {
                    // Every kind not listed above lands here. The objects must then be the migrate
                    // activity and its info panel binding.
                    MiMigrateDialogActivity activity = (MiMigrateDialogActivity) target;
                    InfoPanelBinding dataBinding = (InfoPanelBinding) payload;
                    // The click is logged first. Install starts only when the activity has a view
                    // model, but the progress bar is shown either way (0 is View.VISIBLE).
                    EventReporter.logEvent("event_upgrade_force_dialog_install_click");
                    MigrateViewModel viewModel = activity.getViewModel();
                    if (viewModel != null) {
                        viewModel.startInstall();
                    }
                    dataBinding.progressBar.setVisibility(0);
                    return;
                }
        }
    }
}
