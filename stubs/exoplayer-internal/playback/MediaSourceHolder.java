// Stand-in for ExoPlayer 2 internals that a player lambda merged into the app's androidx.activity.h_2 (case 3)
// reaches under these names (its progressive media period finishing preparation): the members that case touches.
package playback;

/** Where a prepared period reports that its source info is in. */
public final class MediaSourceHolder {
    private MediaSourceHolder() {
    }

    public interface SourceInfoListener {
        void onSourceInfoRefreshed(PlaybackHolder holder);
    }
}
