/*
 * Click handler whose integer type picks the action: type 0 passes the view to
 * FaceItemView.onEmptyClick, and any other value reports event_me_information and starts
 * MineEditActivity through its launcher, using the clicked view's context.
 */
package app.matching.faceconnect;

import android.content.Context;
import android.view.View;

import com.rendanex.video.live.chat.module.faceu.FaceItemView;
import com.rendanex.video.live.chat.module.mine.edit.MineEditActivity;
import com.rendanex.video.live.chat.module.mine.MineFragment;

import analytics.EventReporter;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;

    public ViewClickListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                FaceItemView.onEmptyClick(v);
                break;
            default: {
                // The event is reported before the launch, so it is still sent if starting the
                // activity then fails.
                EventReporter.reportSimpleEvent("event_me_information");
                Context context = v.getContext();
                MineEditActivity.MineEditLauncher.start(context);
                break;
            }
        }
    }
}
