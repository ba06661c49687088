/*
 * Routes a dialog's dismissal by an integer type: type 0 passes the target and the dialog to
 * FaceLayout.playTopOnDismiss, and any other value treats the target as a RecommendPresenter and
 * advances its state.
 */
package app.matching.faceconnect;

import android.content.DialogInterface;

import com.rendanex.video.live.chat.module.faceu.FaceLayout;
import com.rendanex.video.live.chat.module.home.RecommendPresenter;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    /**
     * The target is cast only when the dialog is dismissed, so a target that does not match the
     * type throws ClassCastException at that point.
     */
    public final Object target;

    public DialogDismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                FaceLayout.playTopOnDismiss((FaceLayout) this.target, dialogInterface);
                break;
            default: {
                RecommendPresenter presenter = (RecommendPresenter) this.target;
                presenter.advanceState();
                break;
            }
        }
    }
}
