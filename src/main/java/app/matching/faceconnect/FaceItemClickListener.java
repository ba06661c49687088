/*
 * Forwards a click to a FaceItemView: type 0 calls onHeartClick and any other type calls
 * onPlayClick, each with the clicked view.
 */
package app.matching.faceconnect;

import android.view.View;

import com.rendanex.video.live.chat.module.faceu.FaceItemView;

public final class FaceItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so an instance sends every click to the same handler.
     */
    public final int type;
    public final FaceItemView view;

    public FaceItemClickListener(FaceItemView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                this.view.onHeartClick(v);
                break;
            default:
                this.view.onPlayClick(v);
                break;
        }
    }
}
