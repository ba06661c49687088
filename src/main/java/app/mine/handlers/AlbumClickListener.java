/*
 * Opens the video and photo viewer for a user's album when a header image is clicked. The album
 * list and current position live in Ref holders shared with the code that built the listener. Each
 * click therefore reads their current contents and may fill in the list itself.
 */
package app.mine.handlers;

import android.content.Context;
import android.view.View;

import co.chatsdk.core.types.AnchorVideoInfo;

import com.rendanex.video.live.chat.module.mine.VideoPhotoActivity;

import kotlin.jvm.internal.Ref;
import runtime.Checks;

import java.util.ArrayList;

public final /* synthetic */ class AlbumClickListener implements View.OnClickListener {

    public final /* synthetic */ Ref.ObjectRef albums;
    public final /* synthetic */ AnchorVideoInfo videoInfo;
    public final /* synthetic */ Ref.IntRef albumPosition;
    public final /* synthetic */ String firstImage;
    public final /* synthetic */ String jid;
    public final /* synthetic */ MineHeaderImageFragment owner;

    public /* synthetic */ AlbumClickListener(MineHeaderImageFragment owner, Ref.ObjectRef albums, String firstImage, Ref.IntRef albumPosition, AnchorVideoInfo videoInfo, String jid) {

        this.owner = owner;
        this.albums = albums;
        this.firstImage = firstImage;
        this.albumPosition = albumPosition;
        this.videoInfo = videoInfo;
        this.jid = jid;
    }

    @Override
    public final void onClick(View view) {

        MineHeaderImageFragment fragment = owner;
        Checks.checkNotNullParameter(fragment, "this$0");
        Ref.ObjectRef albums = this.albums;
        Checks.checkNotNullParameter(albums, "$albums");
        Ref.IntRef albumPosition = this.albumPosition;
        Checks.checkNotNullParameter(albumPosition, "$currentAlbumPosition");
        Context context = fragment.getContext();
        // A detached fragment has no context, so the click then does nothing.
        if (context != null) {
            Object arrayList = albums.element;
            // A null or empty album is replaced in the shared holder by a one-item list of
            // firstImage, so the viewer gets at least one entry and later clicks reuse that same
            // list.
            if (arrayList == null || ((ArrayList) arrayList).size() < 1) {
                ArrayList<String> arrayList2 = new ArrayList<>();
                albums.element = arrayList2;
                arrayList2.add(firstImage);
            }

            VideoPhotoActivity.VideoPhotoLauncher.INSTANCE.start(context, albumPosition.element, videoInfo, (ArrayList) albums.element, jid);
        }
    }
}
