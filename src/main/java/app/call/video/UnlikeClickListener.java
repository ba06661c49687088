/*
 * Handles the unlike button of the evaluation dialog and mirrors LikeClickListener. The first
 * click reports an unlike analytics event, sends a negative evaluation for the target jid, and
 * posts a runnable built on the dialog to run 400 ms later. The shared clicked flag turns every
 * later click into a no-op.
 */
package app.call.video;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import analytics.EventReporter;
import app.cachekey.CommonUtils;
import app.databinding.IconTitleBinding;
import com.rendanex.video.live.chat.module.api.ApiProvider;

public final class UnlikeClickListener implements View.OnClickListener {
    /**
     * A Kotlin Ref, so any other code holding the same object sees the flag once this listener
     * sets it.
     */
    private final kotlin.jvm.internal.Ref.BooleanRef clicked;
    private final IconTitleBinding dialogLayoutBinding;
    private final AlertDialog dialog;
    private final String targetJid;
    private final String videoType;

    public UnlikeClickListener(kotlin.jvm.internal.Ref.BooleanRef clicked, String jid, String videoType, IconTitleBinding dialogLayout2Binding, AlertDialog dialog) {
        this.clicked = clicked;
        this.targetJid = jid;
        this.videoType = videoType;
        this.dialogLayoutBinding = dialogLayout2Binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.clicked, "$clicked");
        IconTitleBinding binding = this.dialogLayoutBinding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$dialogLayout2Binding");
        AlertDialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");

        // The flag is checked and set first, so only one click does any work.
        if (!this.clicked.element) {
            this.clicked.element = true;

            tracking.AnalyticsParams<String, Object> params = EventReporter.createBaseParams();
            String jid = targetJid;
            String type = videoType;
            params.put("target_jid", jid);
            params.put("result", "unlike");
            params.put("video_type", type);
            // Shares the event name with the like path, so the result value is what distinguishes
            // them.
            EventReporter.reportEvent("event_evaluation_result", params);

            // The false argument marks this as a negative evaluation for jid, in contrast to true
            // on the like path.
            io.reactivex.Observable observable = ApiProvider.INSTANCE.requestEvaluate(jid, false);
            com.facebook.r_2 mapper = new com.facebook.r_2(3);
            com.facebook.s_2 consumer = new com.facebook.s_2(5);
            CommonUtils.subscribeWithErrorHandler(observable, mapper, consumer);

            androidx.emoji2.text.m_2 runnable = new androidx.emoji2.text.m_2(dialog, 10);
            // Deferred by 400 ms on the root view's UI thread instead of running inside the click.
            binding.getRoot().postDelayed(runnable, 400L);
        }
    }
}
