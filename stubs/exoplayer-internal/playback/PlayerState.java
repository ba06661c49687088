// Stand-in for ExoPlayer 2 internals that a player lambda merged into the app's androidx.activity.h_2 (case 3)
// reaches under these names (its progressive media period finishing preparation): the members that case touches.
package playback;

/** The owner of the period: the duration and liveness last announced, and where timelines go. */
public abstract class PlayerState {
    public long positionUs;
    public boolean isLive;
    public Object window;

    public abstract void onTimelineChanged(TimelineSnapshot timeline, Object manifest);
}
