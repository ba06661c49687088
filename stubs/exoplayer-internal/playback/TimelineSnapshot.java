// Stand-in for ExoPlayer 2 internals that a player lambda merged into the app's androidx.activity.h_2 (case 3)
// reaches under these names (its progressive media period finishing preparation): the members that case touches.
package playback;

/** A single-window timeline: period and window durations, their offsets, seekable, dynamic, and the tag. */
public final class TimelineSnapshot {
    public final long periodDurationUs;
    public final long windowDurationUs;
    public final long windowPositionInPeriodUs;
    public final long windowDefaultStartPositionUs;
    public final boolean isSeekable;
    public final boolean isDynamic;
    public final Object tag;

    public TimelineSnapshot(long periodDurationUs, long windowDurationUs, long windowPositionInPeriodUs,
                            long windowDefaultStartPositionUs, boolean isSeekable, boolean isDynamic, Object tag) {
        this.periodDurationUs = periodDurationUs;
        this.windowDurationUs = windowDurationUs;
        this.windowPositionInPeriodUs = windowPositionInPeriodUs;
        this.windowDefaultStartPositionUs = windowDefaultStartPositionUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.tag = tag;
    }
}
