/*
 * Hooks dialog dismissal to the home recommendation presenter: each dismissal calls advanceState
 * on the presenter given at construction.
 */
package app.chat.handlers;

import android.content.DialogInterface;
import com.rendanex.video.live.chat.module.home.RecommendPresenter;
import kotlin.jvm.internal.Intrinsics;
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final RecommendPresenter host;

    public DialogDismissListener(RecommendPresenter recommendPresenter) {
        this.host = recommendPresenter;
    }

    /* Forwards the dialog dismissal to the host */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        RecommendPresenter rtp = host;
        // A null presenter is only caught here, at dismissal, by a NullPointerException, not at
        // construction.
        Intrinsics.checkNotNullParameter(rtp, "this$0");
        rtp.advanceState();
    }
}
