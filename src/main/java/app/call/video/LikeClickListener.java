/*
 * Handles the like button of a video evaluation dialog. The first click records the choice in
 * analytics, sends a positive evaluation for the target jid, and then posts a runnable built on
 * the dialog to run 400 ms later. Later clicks do nothing because they all check one shared flag.
 */
package app.call.video;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.d1_2;

import analytics.EventReporter;
import app.cachekey.CommonUtils;
import app.databinding.IconTitleBinding;
import com.rendanex.video.live.chat.module.api.ApiProvider;

public final class LikeClickListener implements View.OnClickListener {
    /**
     * Held through a Kotlin Ref, so the flag set here is seen by any other code that holds the
     * same ref object.
     */
    private final kotlin.jvm.internal.Ref.BooleanRef clicked;

    private final IconTitleBinding dialogLayoutBinding;

    private final AlertDialog dialog;

    private final String targetJid;

    private final String videoType;

    public LikeClickListener(kotlin.jvm.internal.Ref.BooleanRef clicked, String jid, String videoType, IconTitleBinding dialogLayout2Binding, AlertDialog dialog) {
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

        // The flag is set before any other work, so a second click is ignored even while the
        // dialog is still shown.
        if (!this.clicked.element) {
            this.clicked.element = true;

            tracking.AnalyticsParams<String, Object> params = EventReporter.createBaseParams();
            String jid = targetJid;
            String type = videoType;
            params.put("target_jid", jid);
            params.put("result", "like");
            params.put("video_type", type);
            // Uses the same event name as the unlike path, so only the result value tells the two
            // apart.
            EventReporter.reportEvent("event_evaluation_result", params);

            // The true argument marks this as a like for jid. The request's result and errors are
            // handled by the shared subscribe helper.
            io.reactivex.Observable observable = ApiProvider.INSTANCE.requestEvaluate(jid, true);
            com.facebook.r_2 mapper = new com.facebook.r_2(3);
            com.facebook.s_2 consumer = new com.facebook.s_2(5);
            CommonUtils.subscribeWithErrorHandler(observable, mapper, consumer);

            d1_2 runnable = new d1_2(dialog, 12);
            // Posted on the binding's root view, so the runnable runs on the UI thread after 400
            // ms instead of inside this click.
            binding.getRoot().postDelayed(runnable, 400L);
        }
    }
}
