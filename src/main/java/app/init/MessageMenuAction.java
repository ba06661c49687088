/*
 * Serves two unrelated callbacks from one pair of fields. The first builds the bottom-sheet menu
 * for a text message in a chat fragment; the second loads a batch of stored transport events
 * inside a synchronization guard. For the menu, messageModel holds the ChatMessageModel and
 * scheduler holds the MiAbsMessageFragment. For execute, messageModel holds the AppLogger and
 * scheduler holds the TransportContext.
 */
package app.init;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.rendanex.video.live.chat.ui.widgets.BottomSelectDialog;

import app.payment2.ClickRouter;
import chatmenu.CopyClickListener;
import chat.listeners.ActionClickListener;
import chatmenu.ReportClickListener;
import runtime.Checks;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import app.chat.model.ChatMessageModel;
import app.chat.model.MessageType;
import com.google.android.datatransport.runtime.TransportContext;

public final class MessageMenuAction implements SynchronizationGuard.CriticalSection, BottomSelectDialog.DialogReadyListener {
    public final Object messageModel;
    public final Object scheduler;

    public MessageMenuAction(Object messageModel2, Object fragment) {
        this.messageModel = messageModel2;
        this.scheduler = fragment;
    }

    @Override // BottomSelectDialog.DialogReadyListener
    public final void onDialogReady(BottomSelectDialog dialog) {
        ChatMessageModel message = (ChatMessageModel) this.messageModel;
        MiAbsMessageFragment fragment = (MiAbsMessageFragment) this.scheduler;
        Checks.requireParam(message, "$messageModel");
        Checks.requireParam(fragment, "this$0");
        Checks.requireParam(dialog, "dialog");
        dialog.applyReportBackground();
        dialog.addLargeSpacer();
        if (message.type == MessageType.ReceivedText) {
            String report = fragment.getString(R.string.report);
            dialog.addColoredOption(R.color.white_alpha_80, R.drawable.bg_0afffffff_r12, new ReportClickListener(fragment, message, 1), report);
            dialog.addSmallSpacer();
        }
        String copy = fragment.getString(R.string.copy);
        dialog.addColoredOption(R.color.white_alpha_80, R.drawable.bg_0afffffff_r12, new CopyClickListener(message, fragment), copy);
        dialog.addSmallSpacer();
        String delete = fragment.getString(R.string.delete);
        dialog.addColoredOption(R.color.color_ffff2e2e, R.drawable.bg_0afffffff_r12, new ActionClickListener(0, fragment, message), delete);
        dialog.addSmallSpacer();
        dialog.addButtonOption(fragment.getString(R.string.cancel), new ClickRouter(dialog, 3));
    }

    @Override // jobs.Jobs.Job
    public final Object execute() {
        AppLogger logger = (AppLogger) this.messageModel;
        TransportContext context = (TransportContext) this.scheduler;
        return logger.eventStore.loadBatch(context);
    }
}
