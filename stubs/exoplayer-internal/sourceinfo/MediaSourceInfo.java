// Stand-in for ExoPlayer 2 internals that a player lambda merged into the app's androidx.activity.h_2 (case 3)
// reaches under these names (its progressive media period finishing preparation): the members that case touches.
package sourceinfo;

/** What the media source knows once prepared. */
public interface MediaSourceInfo {
    long getDurationUs();

    boolean isLive();
}
