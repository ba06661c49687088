// Stand-in for ExoPlayer 2 internals that a player lambda merged into the app's app.task.DispatchTask (case 4)
// reaches under these names (a video renderer's event dispatcher telling its listener the renderer was enabled).
package video;

import decoder.DecoderStats;

public final class RendererEvents {
    public interface Listener {
        void onEnabled(DecoderStats stats);
    }

    /** Hands a renderer's events to its listener. */
    public static final class Dispatcher {
        public final Listener listener;

        public Dispatcher(Listener listener) {
            this.listener = listener;
        }
    }
}
