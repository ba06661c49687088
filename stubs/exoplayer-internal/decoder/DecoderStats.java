// Stand-in for ExoPlayer 2 internals that a player lambda merged into the app's app.task.DispatchTask (case 4)
// reaches under these names: the decoder counters a renderer hands its listener when enabled.
package decoder;

public final class DecoderStats {
}
