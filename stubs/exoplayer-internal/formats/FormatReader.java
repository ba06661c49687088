// Stand-in for ExoPlayer 2 internals that a lambda merged into the app's app.task.MultiCallback reaches under these
// names (an extractors factory): the one container reader it makes, built with its flags and a timestamp adjuster.
package formats;

import container.ContainerReader;

public final class FormatReader implements ContainerReader {
    public final int flags;
    public final Object timestampAdjuster;

    public FormatReader(int flags, Object timestampAdjuster) {
        this.flags = flags;
        this.timestampAdjuster = timestampAdjuster;
    }
}
