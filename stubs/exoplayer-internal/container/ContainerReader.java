// Stand-in for ExoPlayer 2 internals that a lambda merged into the app's app.task.MultiCallback reaches under these
// names (an extractors factory): a reader of one media container format.
package container;

public interface ContainerReader {
}
