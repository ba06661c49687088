/*
 * Opens the video and photo viewer when a profile header video is clicked, passing the captured
 * video info, photo list and jid. Unlike the album listener, the start index is fixed at 0 and the
 * photo list is passed exactly as captured, with no fallback entry.
 */
package app.mine.handlers;

import android.content.Context;
import android.view.View;

import co.chatsdk.core.types.AnchorVideoInfo;

import com.rendanex.video.live.chat.module.mine.VideoPhotoActivity;

import runtime.Checks;

import java.util.ArrayList;

public final /* synthetic */ class VideoClickListener implements View.OnClickListener {

    public final /* synthetic */ AnchorVideoInfo videoInfo;
    public final /* synthetic */ ArrayList photos;
    public final /* synthetic */ String jid;
    public final /* synthetic */ MineHeaderVideoFragment fragment;

    public /* synthetic */ VideoClickListener(MineHeaderVideoFragment fragment, AnchorVideoInfo videoInfo, ArrayList photos, String jid) {

        this.fragment = fragment;
        this.videoInfo = videoInfo;
        this.photos = photos;
        this.jid = jid;
    }

    @Override
    public final void onClick(View view) {

        MineHeaderVideoFragment fragment = this.fragment;
        Checks.checkNotNullParameter(fragment, "this$0");
        AnchorVideoInfo videoInfo = this.videoInfo;
        Checks.checkNotNullParameter(videoInfo, "$video");
        String jid = this.jid;
        Checks.checkNotNullParameter(jid, "$jid");
        // requireContext throws IllegalStateException when the fragment is not attached, whereas
        // the album listener's getContext lets such a click pass silently.
        Context context = fragment.requireContext();
        Checks.checkNotNullExpressionValue(context, "requireContext()");
        VideoPhotoActivity.VideoPhotoLauncher.INSTANCE.start(context, 0, videoInfo, photos, jid);
    }
}
