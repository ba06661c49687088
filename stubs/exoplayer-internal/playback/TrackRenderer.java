// Stand-in for ExoPlayer 2 internals that a player lambda merged into the app's androidx.activity.h_2 (case 3)
// reaches under these names (its progressive media period finishing preparation): the members that case touches.
package playback;

import com.google.android.exoplayer2.Format;

/** A track being read: its format once known, else null. */
public interface TrackRenderer {
    Format getFormat();
}
