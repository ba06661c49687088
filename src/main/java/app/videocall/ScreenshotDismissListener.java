/*
 * Dialog dismiss listener that drops the cached video screenshot and hides the frame that
 * displayed it, undoing what the report flow in VideoChatTask set up.
 */
package app.videocall;

import android.content.DialogInterface;
import android.view.View;

import app.databinding.LiveFragmentBinding;

import com.rendanex.video.live.chat.utility.BitmapCache;

public final class ScreenshotDismissListener implements DialogInterface.OnDismissListener {
    public final LiveFragmentBinding binding;

    public ScreenshotDismissListener(LiveFragmentBinding liveFragmentBinding) {
        this.binding = liveFragmentBinding;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        LiveFragmentBinding liveFragmentBinding = this.binding;
        // The cached screenshot is removed before the frame is hidden.
        BitmapCache.getInstance().bitmaps.remove("video_screenshot");
        liveFragmentBinding.appearFrame.changeVisibility(View.GONE);
    }
}
