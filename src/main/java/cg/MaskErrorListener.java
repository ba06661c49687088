/*
 * Error listener for a video player: whenever playback reports an error, it reveals the given mask
 * image view and puts the configured error image on it.
 */
package cg;

import android.view.View;
import android.widget.ImageView;

import com.rendanex.video.live.chat.ui.widgets.video.VideoPlayer;

import runtime.Checks;

public final class MaskErrorListener implements VideoPlayer.ErrorListener {

    public final ImageView maskView;
    public final int errorImageRes;

    public MaskErrorListener(ImageView maskView, int errorImageRes) {
        this.maskView = maskView;
        this.errorImageRes = errorImageRes;
    }

    @Override
    public void onError(VideoPlayer player, String message) {
        ImageView mask = maskView;
        Checks.checkNotNullParameter(mask, "$mask");
        
        // Visibility is set only when it differs, while the image is set again on every error.
        if (mask.getVisibility() != View.VISIBLE) {
            mask.setVisibility(View.VISIBLE);
        }
        mask.setImageResource(errorImageRes);
    }
}
