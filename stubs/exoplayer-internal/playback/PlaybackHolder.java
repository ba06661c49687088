// Stand-in for ExoPlayer 2 internals that a player lambda merged into the app's androidx.activity.h_2 (case 3)
// reaches under these names (its progressive media period finishing preparation): the members that case touches.
package playback;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroupArray;

import sourceinfo.MediaSourceInfo;

/** A media period being prepared: its source, track readers, state and listeners. */
public class PlaybackHolder {
    public boolean released;
    public boolean prepared;
    public boolean readyToPrepare;
    public MediaSourceInfo source;
    public TrackRenderer[] renderers = new TrackRenderer[0];
    public LoadControl loadControl;
    public long durationUs = C.TIME_UNSET;
    public long requestedPositionUs = -1;
    public boolean hasVideoOrAudio;
    public int playbackState;
    public TrackInfo trackInfo;
    public Object owner;
    public MediaSourceHolder.SourceInfoListener listener;

    /** Told when preparation is done, so loading can stop holding the period back. */
    public interface LoadControl {
        void onPrepared();
    }

    /** The prepared tracks: the source info, its track groups, and which are audio or video. */
    public static final class TrackInfo {
        public final MediaSourceInfo sourceInfo;
        public final TrackGroupArray tracks;
        public final boolean[] audioVideoFlags;

        public TrackInfo(MediaSourceInfo sourceInfo, TrackGroupArray tracks, boolean[] audioVideoFlags) {
            this.sourceInfo = sourceInfo;
            this.tracks = tracks;
            this.audioVideoFlags = audioVideoFlags;
        }
    }
}
